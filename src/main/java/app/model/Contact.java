package app.model;

/** Who an offer comes from, as the offer screens read it: autoAccept when the offer is taken without asking. */
public class Contact {
    public boolean autoAccept;
}

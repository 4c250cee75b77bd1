package app.envelopes;

/** Routes a feed's envelopes; gives what the routing makes. */
public interface EnvelopeRouter {
    Object route(Object feed);
}

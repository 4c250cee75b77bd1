package app.model;

/** A legal text (terms, policy) shown in its section. */
public class LegalText {
}

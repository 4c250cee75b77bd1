package messaging;

/** A feed of items: next gives the following one. */
public interface Feed {
    Object next();
}

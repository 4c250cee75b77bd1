package domain;

/** A message payload: its body. */
public final class Payload {
    public Object body;
}

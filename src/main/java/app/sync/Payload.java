package app.sync;

/** A value an Encoder writes. */
public class Payload {
}

package app.messaging;

/** A message as a screen shows it. */
public interface MessageModel {
}

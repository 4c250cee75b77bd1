/*
 * Message event kinds, each with a fixed number, 0 to 2, returned by getNumber instead of its
 * ordinal.
 */
package app.messaging;

import app.encoding.NumberedValue;

public enum MessageEventType implements NumberedValue {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int value;

  MessageEventType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}

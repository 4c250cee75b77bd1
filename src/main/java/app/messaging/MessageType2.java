/*
 * Message kinds, each with a fixed number, 0 to 3, returned by getNumber instead of its ordinal.
 */
package app.messaging;

import app.encoding.NumberedValue;

public enum MessageType2 implements NumberedValue {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int value;

  MessageType2(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}

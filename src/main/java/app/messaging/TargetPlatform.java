/*
 * Target platforms, each with a fixed number, 0 to 3, returned by getNumber.
 */
package app.messaging;

import app.encoding.NumberedValue;

public enum TargetPlatform implements NumberedValue {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int value;

  TargetPlatform(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}

/*
 * Pairs a fixed start value with an end value that can be changed after construction.
 */
package app.booking;

import app.time.TimeDefaults;

public final class TimeSpan {
   public final long startMillis;
   public long endMillis;

   public TimeSpan(final TimeSpan timeSpan) {
      this(timeSpan.startMillis, timeSpan.endMillis);
   }

   /**
    * Defaults to a start of 60 and the shared default end.
    */
   public TimeSpan() {
      this(60L, TimeDefaults.defaultEnd);
   }

   public TimeSpan(final long startMillis, final long endMillis) {
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }
}

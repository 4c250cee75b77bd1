package app.log;

import app.logging.Logger2;

/** A logger that can also report a problem that was caught (logged with its stack trace). */
public class AppLogger extends Logger2 {
    public AppLogger(String tag) {
        super(tag);
    }

    public void report(Throwable problem) {
        logException(problem);
    }
}

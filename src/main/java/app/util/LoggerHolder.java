package app.util;

import app.log.Logger;

/** The app's shared logger, as the offer screens reach it. */
public final class LoggerHolder {
    public static final Logger logger = Logger.instance;

    private LoggerHolder() {
    }
}

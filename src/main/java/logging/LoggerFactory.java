package logging;

/** Makes loggers named for a class. */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return Logger.of(type);
    }
}

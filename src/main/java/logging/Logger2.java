package logging;

/** The app's tagged logger under the name these files use. */
public class Logger2 extends app.logging.Logger2 {
    public Logger2(String tag) {
        super(tag);
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(type.getSimpleName());
    }
}

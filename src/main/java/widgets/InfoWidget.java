package widgets;

/** The swipe info handle of a driver map screen. */
public interface InfoWidget {
}

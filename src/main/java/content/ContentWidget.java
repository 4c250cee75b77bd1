package content;

/** The content handle of the custom integration screen. */
public interface ContentWidget {
}

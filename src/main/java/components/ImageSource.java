package components;

/** The picture handle of the custom integration screen. */
public interface ImageSource {
}

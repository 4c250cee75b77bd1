package app.viewfields;

/** A screen's model as its screen makes it (createState). */
public interface ScreenModel {
}

package components;

/** A button handle of a screen, as the screens' lazy views hand it out (ViewFieldFunction). */
public interface Controller {
}

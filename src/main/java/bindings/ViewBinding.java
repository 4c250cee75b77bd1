package bindings;

/** The widgets of one screen, as its view binds them. */
public abstract class ViewBinding {
}

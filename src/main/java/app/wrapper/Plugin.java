package app.wrapper;

/** A plugin the wrapper registry is built with. */
public interface Plugin {
}

package renderers;

/** Draws the markers a map layer adds, each handed to accept. */
public interface Renderer extends java.util.function.Consumer<Object> {
}

package loading;

/** Loads a model for a registry. */
public interface ModelLoader {
}

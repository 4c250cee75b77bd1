package loading;

/** Holds the loading configuration. */
public interface ConfigHolder {
}

package app.driver.services;

/** Told when the remote config was updated. */
public interface ConfigListener {
}

package app.lifecycle;

/** The settings a payment service's dependencies are built with; no caller reads one yet. */
public interface Config {
}

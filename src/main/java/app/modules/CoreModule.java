package app.modules;

/** The core module's bindings. */
public class CoreModule {
}

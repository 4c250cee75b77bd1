package app.di.factory;

/** Makes what a screen's container binds. */
public interface FactoryProvider {
    Object get();
}

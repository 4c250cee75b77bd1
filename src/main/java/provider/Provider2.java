package provider;

/** Provides a value (a dagger Provider). */
public interface Provider2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}

package app.driver.services;

/** Holds what work is handed to (a view, a listener). */
public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}

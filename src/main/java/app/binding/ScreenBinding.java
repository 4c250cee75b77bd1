package app.binding;

import app.dispatch2.ViewModel;

import java.util.function.Supplier;

/** A screen's view model, made by its factory the first time it is asked for. */
public final class ScreenBinding implements ViewModel {
    public final Supplier factory;
    private Object model;

    public ScreenBinding(Supplier factory) {
        this.factory = factory;
    }

    public Object get() {
        if (model == null) {
            model = factory.get();
        }
        return model;
    }
}

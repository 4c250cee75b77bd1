package app.di;

/** Provides what a module gives: its provider's value. */
public class ModuleProvider implements Kg.c_2<Object> {
    public final javax.inject.Provider<?> module;

    public ModuleProvider(javax.inject.Provider<?> module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.get();
    }
}

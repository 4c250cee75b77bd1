package app.dispatch;

/**
 * One of several small builders merged into one class; kind picks which. As a lazy value's initializer
 * (DriverDefaults) a kind without a branch here throws.
 */
public final class DescriptorElementBuilder implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public DescriptorElementBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No builder of kind " + kind);
    }
}

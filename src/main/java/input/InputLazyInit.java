package input;

import kotlin.jvm.functions.Function0;

/** Makes the input connection state of its owner on first use. The kind is kept as given. */
public final class InputLazyInit implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public InputLazyInit(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new android.view.inputmethod.BaseInputConnection(
                (android.view.View) ((app.driver.services.TypedHolder) owner).data, false);
    }
}

package initializers;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/** Gives the application context on first use. The kind is kept as given. */
public final class ContextInitializer implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getApplicationContext();
    }
}

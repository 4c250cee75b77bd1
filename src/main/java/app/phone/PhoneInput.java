package app.phone;

import app.context.AppContext;
import java.util.function.BiConsumer;

/** The phone field of a form: where its formatting rules come from and who hears the field change. */
public final class PhoneInput {
    public final AppContext context;
    public final BiConsumer<String, String> fieldListener;

    public PhoneInput(AppContext context, BiConsumer<String, String> fieldListener) {
        this.context = context;
        this.fieldListener = fieldListener;
    }
}

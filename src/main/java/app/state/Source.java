package app.state;

import java.util.Objects;

/** A handle that shows a value (a text, or an icon); null shows nothing. */
public class Source extends Settings {
    public Object value;

    public Source(ViewState state, Object binder) {
        super(state, binder);
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            state.changed(this);
        }
    }
}

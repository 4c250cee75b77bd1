package controls;

import android.view.View;
import android.widget.EditText;

import widgets.ScreenModel;

import java.util.function.Function;

/** A field whose text the user edits; each edit comes out on valueChanges. */
public class ValueField extends TextView {
    private boolean showing;

    public ValueField(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setValue(String value) {
        setText(value);
    }

    @Override
    public void bind(View root) {
        super.bind(root);
        if (view instanceof EditText) {
            ((EditText) view).addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (!showing) {
                        valueChanges.e(s.toString());
                    }
                }
            });
        }
    }

    @Override
    protected void render() {
        // Showing the model's own text on the field is no edit of the user's.
        showing = true;
        try {
            super.render();
        } finally {
            showing = false;
        }
    }
}

package app.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import java.util.function.Consumer;

/** A text field of a dialog: its value, hint, the pattern the value must match and its input type; onChange hears each edit. */
public class TextInput {
    public final EditText field;
    public String pattern;
    public Consumer<String> onChange;

    public TextInput(EditText field) {
        this.field = field;
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChange != null) {
                    onChange.accept(s.toString());
                }
            }
        });
    }

    public void setValue(String value) {
        field.setText(value);
    }

    public void setHint(String hint) {
        field.setHint(hint);
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /** Android's InputType flags for the field. */
    public void setInputKind(int inputType) {
        field.setInputType(inputType);
    }
}

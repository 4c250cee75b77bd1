/*
 * A control whose input type, hint and error are stored by the setters and pushed to its EditText
 * by render; until an EditText is found they are only kept.
 */
package widgets;

import android.widget.EditText;

import controls.ValueField;

import java.util.function.Function;

/** A text input: its typed text comes out on textChanges. */
public class TextInput extends ValueField {
    /**
     * The same stream object as valueChanges, under another name.
     */
    public final Qh.h_2<Object> textChanges = valueChanges;
    private Integer inputType;
    private String hint;
    private String error;

    public TextInput(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
        render();
    }

    public void setHint(String hint) {
        this.hint = hint;
        render();
    }

    public void setError(String error) {
        this.error = error;
        render();
    }

    public String getError() {
        return error;
    }

    public void focus() {
        // Does nothing before the view is found.
        if (view != null) {
            view.requestFocus();
        }
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            if (inputType != null) {
                edit.setInputType(inputType);
            }
            // The layout's hint stays while the screen sets none.
            if (hint != null) {
                edit.setHint(hint);
            }
            // Set on each render, so a null error clears a shown one.
            edit.setError(error);
        }
    }
}

package app.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

/**
 * One input of a form: its text, its error, and the text the user types, as a stream of
 * Optionals (empty for no text). Setting the text from code does not count as typing.
 */
public final class FormField {
    public final TextState textState = new TextState();
    public final PublishSubject<Optional<String>> changes = PublishSubject.create();
    public final EditText editText;
    public String error;
    private boolean settingText;

    public FormField(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!settingText) {
                        type(s.toString());
                    }
                }
            });
        }
    }

    /** What the user typed: kept as the field's text and handed on to the listeners. */
    public void type(String text) {
        textState.value = text;
        changes.onNext(Optional.ofNullable(text == null || text.isEmpty() ? null : text));
    }

    public void setInputText(String text) {
        textState.value = text;
        if (editText != null && !editText.getText().toString().equals(text == null ? "" : text)) {
            settingText = true;
            editText.setText(text);
            editText.setSelection(editText.getText().length());
            settingText = false;
        }
    }

    public void setError(String error) {
        this.error = error;
        if (editText != null) {
            editText.setError(error);
        }
    }

    /** The field's current text. */
    public static final class TextState {
        public Object value;
    }
}

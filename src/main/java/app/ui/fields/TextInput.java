package app.ui.fields;

import app.ui.Value;

/** A text field of a screen model: its label, its description and its input type (android.text.InputType). */
public class TextInput {
    public final Value<String> label = new Value<>(null);
    public final Value<String> description = new Value<>(null);
    public final Value<Integer> inputType = new Value<>(0);

    public void setLabel(String text) {
        label.set(text);
    }

    public void setDescription(String text) {
        description.set(text);
    }

    public void setInputType(int type) {
        inputType.set(type);
    }
}

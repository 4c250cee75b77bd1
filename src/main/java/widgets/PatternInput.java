package widgets;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import java.util.function.Function;

/** A text input that takes only text matching its pattern, and only digits when digitsOnly is set. */
public class PatternInput extends TextInput {
    public final Control.State<String> pattern = new Control.State<>(null, this::render);
    public final Control.State<Boolean> digitsOnly = new Control.State<>(Boolean.FALSE, this::render);

    public PatternInput(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    @Override
    protected void render() {
        super.render();
        if (!(view instanceof EditText)) {
            return;
        }
        EditText field = (EditText) view;
        if (Boolean.TRUE.equals(digitsOnly.get())) {
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        String regex = pattern.get();
        // An edit whose result would not match the pattern is refused (the old text stays).
        field.setFilters(regex == null ? new InputFilter[0] : new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
            return result.matches(regex) ? null : dest.subSequence(dstart, dend);
        }});
    }
}

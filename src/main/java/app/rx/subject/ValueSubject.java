package app.rx.subject;

import app.rx.ValueListener;

/** A setting's value as a state: each change heard becomes its new value. */
public class ValueSubject extends StateSubject implements ValueListener {
    @Override
    public void onChange(Object value) {
        post(value);
    }
}

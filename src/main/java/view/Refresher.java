package view;

import java.util.function.Function;

/** A screen's progress overlay: schedule shows it with what it says, clear hides it. */
public class Refresher extends app.widgets.Settings2 {
    public Refresher(Object owner, Function finder) {
        super(owner, finder);
    }

    public void schedule(Object progress) {
        setValue(progress);
        setVisible(true);
    }

    public void clear() {
        setVisible(false);
        setValue(null);
    }
}

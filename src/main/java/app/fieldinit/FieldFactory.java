package app.fieldinit;

import android.view.View;

import java.util.function.Function;

/**
 * Finds a part of the location list screen by its tag: 23 its title, 24 the toggle, 25 the list,
 * any other kind the save button.
 */
public final class FieldFactory implements Function {
    public final int kind;

    public FieldFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object root) {
        String tag = kind == 23 ? "title" : kind == 24 ? "toggle" : kind == 25 ? "list" : "saveButton";
        return ((View) root).findViewWithTag(tag);
    }
}

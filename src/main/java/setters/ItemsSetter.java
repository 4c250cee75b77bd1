package setters;

import android.view.View;

import java.util.function.Function;

/** Finds the side menu's main list in its view (kind 29 of the menu's finders). */
public final class ItemsSetter implements Function {
    public final int kind;

    public ItemsSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object root) {
        return ((View) root).findViewWithTag("menuList");
    }
}

package menu;

import android.view.View;

import java.util.function.Function;

/** Finds a part of the side menu's view: kind 0 its second list, any other kind its fold button. */
public final class MenuBinder implements Function {
    public final int kind;

    public MenuBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object root) {
        return ((View) root).findViewWithTag(kind == 0 ? "secondMenuList" : "menuToggle");
    }
}

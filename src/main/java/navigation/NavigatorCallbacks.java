package navigation;

import app.presentation.StateEvent;

import java.util.function.Consumer;

/** Navigation a screen's event asks for, by kind: 21 the profile screen is left (its page is taken off). */
public final class NavigatorCallbacks implements Consumer<Navigator> {
    public final StateEvent event;
    public final int kind;

    public NavigatorCallbacks(StateEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Navigator navigator) {
        if (kind != 21) {
            throw new IllegalArgumentException("kind " + kind);
        }
        java.util.List<pages.PageStack.Entry> entries = navigator.getPageStack().getEntries();
        if (!entries.isEmpty()) {
            entries.remove(entries.size() - 1);
        }
    }
}

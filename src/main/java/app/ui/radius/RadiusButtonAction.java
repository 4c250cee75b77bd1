package app.ui.radius;

import app.events4.RadiusAction;
import app.events4.RadiusEvent;

/**
 * A hold button's press or release on the working radius screen, handed on as its action: kind 0
 * starts growing the radius, 1 stops, 2 starts shrinking it, 3 stops.
 */
public final class RadiusButtonAction implements Runnable {
    public final RadiusEditView view;
    public final int kind;

    public RadiusButtonAction(RadiusEditView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.context.actions.accept(new RadiusEvent(RadiusAction.values()[kind + 1], null));
    }
}

package app.map.panel;

import app.binding.TextBinding;
import app.model.Event;

/** The label on the map saying when the driver reaches the pickup: where it stands, its text, whether shown. */
public final class EtaDisplay {
    public Event point;
    public String currentText;
    public TextBinding textBinding;
    public boolean visible;

    public void setPoint(Event point) {
        this.point = point;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

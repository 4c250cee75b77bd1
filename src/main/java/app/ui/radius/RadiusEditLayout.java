/*
 * Creates each control as a final field owned by this model and bound by its own tag; the back
 * button is inherited from ToolbarScreenModel.
 */
package app.ui.radius;

import app.widget.HoldButton;
import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.Label;
import widgets.ScreenModel;

/** The working radius screen's controls: title, the radius shown, the hold-to-change buttons and save. */
public class RadiusEditLayout extends ToolbarScreenModel {
    /**
     * These initializers run only after super(presenter) returns, so none of these fields exist
     * while the parent constructor runs.
     */
    public final Label title = new Label(this, ScreenModel.tagged("title"));
    public final Label radiusValue = new Label(this, ScreenModel.tagged("radius"));
    public final HoldButton increaseButton = new HoldButton(this, ScreenModel.tagged("increase"));
    public final HoldButton decreaseButton = new HoldButton(this, ScreenModel.tagged("decrease"));
    public final Button saveButton = new Button(this, ScreenModel.tagged("save"));

    public RadiusEditLayout(BasePresenter presenter) {
        super(presenter);
    }
}

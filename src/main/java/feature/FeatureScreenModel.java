package feature;

import base.BasePresenter;
import screens.ToolbarScreenModel;
import widgets.Button;
import widgets.ImageView;
import widgets.Label;

/** A new feature's screen: title, description, picture and a button to try it. The presenter creates the controls. */
public final class FeatureScreenModel extends ToolbarScreenModel {
    public Label title;
    public Label description;
    public Button tryButton;
    public ImageView image;

    public FeatureScreenModel(BasePresenter presenter) {
        super(presenter);
    }
}

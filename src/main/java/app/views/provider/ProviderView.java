package app.views.provider;

import app.views.ControlRef;
import base.BasePresenter;

/** The provider choice as the options screen sets it up: its title and what binds its provider rows. */
public abstract class ProviderView extends app.profile.binding.ProfileBinding {
    public final ControlRef actionButton = new ControlRef(() -> null);

    protected ProviderView(BasePresenter presenter) {
        super(presenter);
    }
}

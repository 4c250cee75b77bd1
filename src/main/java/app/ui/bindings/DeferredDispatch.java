/*
 * Runnable that casts the presenter's viewModel to PresenterState and calls storeItems(null) on
 * one of its ItemsProperty fields, the one fixed by kind at construction.
 */
package app.ui.bindings;

import app.profile.ProfileSettingsPresenter;

/**
 * Clears one of the presenter state's item properties, chosen by {@link #kind}.
 */
public final class DeferredDispatch implements Runnable
{
    public final int kind;
    public final ProfileSettingsPresenter presenter;

    public DeferredDispatch(final ProfileSettingsPresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 4, and any value outside 0 to 3, targets primaryLoader; a viewModel that is not
            // a PresenterState throws ClassCastException in every branch.
            default: {
                ((PresenterState)this.presenter.viewModel).primaryLoader.storeItems(null);
                return;
            }
            case 3: {
                ((PresenterState)this.presenter.viewModel).paymentLoader.storeItems(null);
                return;
            }
            case 2: {
                ((PresenterState)this.presenter.viewModel).notifyLoader.storeItems(null);
                return;
            }
            case 1: {
                ((PresenterState)this.presenter.viewModel).statusLoader.storeItems(null);
                return;
            }
            case 0: {
                ((PresenterState)this.presenter.viewModel).driverLoader.storeItems(null);
            }
        }
    }
}

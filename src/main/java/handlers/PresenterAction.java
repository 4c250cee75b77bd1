package handlers;

import app.driver.details.RadiusEditPresenter;
import app.driver.details.SettingsPresenter;

/**
 * The detail screens' completion steps. Kind 17: the floating-button screen is done, so the
 * settings list is built again (that item follows the overlay permission). Other kinds (19): the
 * working radius is saved, so its editor closes.
 */
public final class PresenterAction implements Task {
    public final Object presenter;
    public final int kind;

    public PresenterAction(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17:
                ((SettingsPresenter) this.presenter).buildChecklist();
                return;
            default:
                ((RadiusEditPresenter) this.presenter).close();
                return;
        }
    }
}

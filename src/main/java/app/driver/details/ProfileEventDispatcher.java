/*
 * Callback for ProfilePresenter whose kind picks one view message. Kind 0 shows progress, and kind
 * 1 forwards the received value as a delete-profile failure. Kind 2 shows the company name, which
 * it reads from the data manager rather than from the received value. Any other kind asks the view
 * for delete confirmation.
 */
package app.driver.details;

import model.CompanyInfo;
import app.events.ProfileEvent;

public final class ProfileEventDispatcher implements th.f_2 {

    public final int kind;
    public final ProfilePresenter presenter;

    public ProfileEventDispatcher(ProfilePresenter presenter_, int kind) {
        this.kind = kind;
        this.presenter = presenter_;
    }

    @Override
    public final void accept(Object data_) {
        switch (kind) {
            case 0: {
                presenter.sendToView(ProfileEvent.SHOW_PROGRESS, Boolean.TRUE);
                break;
            }
            case 1: {
                presenter.sendToView(ProfileEvent.SHOW_DELETE_PROFILE_FAILURE, data_);
                break;
            }
            case 2: {
                presenter.sendToView(ProfileEvent.SHOW_COMPANY_NAME,
                        ((CompanyInfo) presenter.dataManager().companyInfo).name);
                break;
            }
            default: {
                presenter.notifyView(ProfileEvent.REQUEST_DELETE_PROFILE_CONFIRMATION);
            }
        }
    }
}

package app.views;

import android.content.Context;

import app.bindings.SuccessBinding;
import app.localization.Localization;
import app.presentation.Presenter;
import app.view.ViewContext;
import com.lanviren.taxi.driver.R;
import icons.IconProvider;

/**
 * The view side of a success screen (kind 11: registration completed): the binding its screen
 * fills, with the icons and texts it takes them from.
 */
public final class SuccessView implements Presenter {
    public final ViewContext viewContext;
    public final int kind;
    public final Object binding = new SuccessBinding();
    public final IconProvider icons;
    public final Localization localization;

    public SuccessView(ViewContext viewContext, int kind) {
        this.viewContext = viewContext;
        this.kind = kind;
        Context context = viewContext.getContext();
        this.icons = new IconProvider(context);
        this.localization = new Localization(context);
    }

    public RegistrationStrings registrationStrings() {
        return new RegistrationStrings();
    }

    /** The registration screens' texts. */
    public final class RegistrationStrings {
        public String successMessage() {
            return viewContext.getContext().getString(R.string.signin_registration_success);
        }

        public String contactUsLabel() {
            return viewContext.getContext().getString(R.string.signin_contact_us);
        }
    }
}

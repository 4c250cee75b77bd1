/*
 * Supplies one of four screens, chosen by the selector fixed at construction, each given the
 * boolean flag. Selectors 0 to 2 read an AppContext from a ContextHolder, while any other selector
 * expects a ProfileStep and builds a profile selection screen from the session's profile list. If
 * the stored object is not the type the selector expects, get throws ClassCastException. Each get
 * builds a new screen.
 */
package app.ui.factory;

import app.sorting.ComparatorByIndex;

import app.profile.ProfileMode;

import app.data.ProfileList;

import app.screens.BaseScreen;
import app.screens.ProfileFilter;
import app.screens.ProfileSelectScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.driver.details.AccountEditPresenter;
import app.driver.details.SettingsScreen;
import app.driver.details.VehicleEditPresenter;

import app.context.AppContext;

import app.driver.controller.ProfileStep;

import app.navigation.TransitionType;

public final class ControllerFactory implements Supplier {
    public final int switching_field;
    public final Object this_array_id;
    public final boolean params;

    public ControllerFactory(int i, Object obj, boolean flag) {
        this.switching_field = i;
        this.this_array_id = obj;
        this.params = flag;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                AppContext context = ((ContextHolder) this.this_array_id).context;
                boolean flag = this.params;
                VehicleEditPresenter vehicleScreen = new VehicleEditPresenter(context, flag);
                // The chained assignment sets both layoutDirection and backTransition to
                // LEFT_TO_RIGHT.
                vehicleScreen.layoutDirection = vehicleScreen.backTransition = TransitionType.LEFT_TO_RIGHT;
                return vehicleScreen;
            case 1:
                AppContext context2 = ((ContextHolder) this.this_array_id).context;
                boolean flag2 = this.params;
                // The settings screen gets the flag followed by two false arguments, and only its
                // layoutDirection is changed.
                SettingsScreen settingsScreen = new SettingsScreen(context2, flag2, false, false);
                settingsScreen.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                return settingsScreen;
            case 2:
                return new AccountEditPresenter(((ContextHolder) this.this_array_id).context, this.params);
            default:
                ProfileList profileList = ((ProfileStep) this.this_array_id).getSession().profiles;
                AppContext appContext = ((ProfileStep) this.this_array_id).controller.context;
                ProfileSelectScreen selectScreen = new ProfileSelectScreen(appContext);
                selectScreen.stage = TransitionType.LEFT_TO_RIGHT;
                selectScreen.filter = new ProfileFilter(5);
                // An empty list throws. A single profile is logged and the screen still opens. Two
                // or more profiles go on with no log entry.
                int count = profileList.count();
                if (count == 0) {
                    throw new RuntimeException("Start SelectProfileController without profiles");
                } else if (count == 1) {
                    selectScreen.logger.log("Start SelectProfileController with single profile");
                }
                // Copying the profiles means sorting never reorders the session's own list, and a
                // null profiles field gives an empty list.
                List arrayList = profileList.profiles != null ? new ArrayList(profileList.profiles) : new ArrayList();
                arrayList.sort(new ComparatorByIndex(6));
                // The null entry is added after sorting, so it never reaches the comparator and
                // ends up last: two sorted profiles become [first, second, null], but only when
                // both allowEmpty and params are true.
                if (profileList.allowEmpty && this.params) {
                    arrayList.add(null);
                }
                selectScreen.showProfiles(ProfileMode.SHOW_PROFILES, arrayList);
                return selectScreen;
        }
    }
}

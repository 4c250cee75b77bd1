/*
 * Function that maps a DriverOnTheWayActivity to one of its lazily held collaborators. The
 * selector given at construction decides which field apply() reads, so one class can stand in for
 * many distinct accessor functions. Each call casts the input, reads the chosen LazyValue field
 * and returns its getValue() result cast to the expected view, binder or store type. The same
 * instance always reads the same field, because the selector is final.
 */
package app.driver.binding;

import app.lazy.LazyValue;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import java.util.function.Function;

import app.driver.ui.OnTheWayBadgeView;
import app.driver.ui.OnTheWayBadgeView2;
import app.driver.ui.OnTheWayBannerItem;
import app.driver.ui.OnTheWayBannerView;
import app.driver.ui.OnTheWayAnimatedView;
import app.driver.ui.OnTheWayFooterView;
import app.driver.ui.OnTheWayMenuView;
import app.driver.ui.OnTheWayPanelView;
import app.driver.ui.OnTheWayProgressView;
import app.driver.ui.OnTheWayRouteView;
import app.driver.ui.OnTheWayStatusView;
import app.driver.ui.OnTheWayTextItem;
import app.driver.ui.OnTheWayTimerItem;
import app.driver.ui.OnTheWayToggleItem;
import app.driver.ui.OnTheWayToolbarView;
import app.driver.ui.ActivityThemeResolver;
import app.driver.ui.FallbackIconSlotView;
import app.driver.ui.FallbackIconValueView;
import app.driver.ui.SlideToActionColorBinding;
import app.driver.ui.SlideToActionTextBinding;

import app.widgets.Binder;
import app.widgets.Store;

public final class ActivityFieldMapper implements Function {
    /**
     * Index of the activity field to read; 0 to 28 name specific fields, and every other value
     * reads chatBinder.
     */
    public final int selector;

    public ActivityFieldMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        // The cast runs before the switch, so every selector needs a DriverOnTheWayActivity input,
        // and any other object makes apply throw ClassCastException before a field is read.
        DriverOnTheWayActivity activity = (DriverOnTheWayActivity) ((ActivityHost) obj);
        // Cases return the field's getValue() result unchanged except for the cast, so a LazyValue
        // whose value is of another type throws ClassCastException here rather than at the caller.
        switch (selector) {
            case 0:
                // Example: selector 0 returns the banner item, and selector 13 returns the
                // slide-to-action text binding held in slideToActionTextBinding.
                return (OnTheWayBannerItem) ((LazyValue) activity.bannerItem).getValue();
            case 1:
                return (Binder) ((LazyValue) activity.arrivalBinder).getValue();
            case 2:
                return (OnTheWayFooterView) ((LazyValue) activity.footerView).getValue();
            case 3:
                return (Store) ((LazyValue) activity.addressStore).getValue();
            case 4:
                return (OnTheWayMenuView) ((LazyValue) activity.menuView).getValue();
            case 5:
                return (Binder) ((LazyValue) activity.routeBinder).getValue();
            case 6:
                return (OnTheWayAnimatedView) ((LazyValue) activity.animatedView).getValue();
            case 7:
                return (OnTheWayBannerView) ((LazyValue) activity.bannerView).getValue();
            case 8:
                return (Store) ((LazyValue) activity.etaStore).getValue();
            case 9:
                return (Store) ((LazyValue) activity.distanceStore).getValue();
            case 10:
                return (FallbackIconValueView) ((LazyValue) activity.fallbackIconValueView).getValue();
            case 11:
                return (OnTheWayTimerItem) ((LazyValue) activity.timerItem).getValue();
            case 12:
                return (OnTheWayProgressView) ((LazyValue) activity.progressView).getValue();
            case 13:
                return (SlideToActionTextBinding) ((LazyValue) activity.slideToActionTextBinding).getValue();
            case 14:
                return (ActivityThemeResolver) ((LazyValue) activity.themeResolver).getValue();
            case 15:
                return (FallbackIconSlotView) ((LazyValue) activity.fallbackIconSlotView).getValue();
            case 16:
                return (OnTheWayToggleItem) ((LazyValue) activity.toggleItem).getValue();
            case 17:
                return (Store) ((LazyValue) activity.fareStore).getValue();
            case 18:
                return (SlideToActionColorBinding) ((LazyValue) activity.slideToActionColorBinding).getValue();
            case 19:
                return (OnTheWayStatusView) ((LazyValue) activity.statusView).getValue();
            case 20:
                return (OnTheWayBadgeView2) ((LazyValue) activity.secondaryBadgeView).getValue();
            case 21:
                return (Store) ((LazyValue) activity.commentStore).getValue();
            case 22:
                return (OnTheWayBadgeView) ((LazyValue) activity.badgeView).getValue();
            case 23:
                return (Binder) ((LazyValue) activity.callBinder).getValue();
            case 24:
                return (OnTheWayToolbarView) ((LazyValue) activity.toolbarView).getValue();
            case 25:
                return (OnTheWayPanelView) ((LazyValue) activity.panelView).getValue();
            case 26:
                return (OnTheWayTextItem) ((LazyValue) activity.textItem).getValue();
            case 27:
                return (Store) ((LazyValue) activity.paymentStore).getValue();
            case 28:
                return (OnTheWayRouteView) ((LazyValue) activity.routeView).getValue();
            // Any selector outside 0 to 28, such as 29 or -1, reaches this branch and returns the
            // chat binder.
            default:
                return (Binder) ((LazyValue) activity.chatBinder).getValue();
        }
    }
}

/*
 * A single Function whose behaviour is picked by caseIndex. A few cases format server addresses or
 * strings, two build order-cancel events and one builds a label-sorted collection. Most cases cast
 * the input view interface to its concrete activity and return the value of one of its LazyValue
 * fields. Each case expects a specific input type, and a mismatch throws ClassCastException.
 */
package connection;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;

import java.util.Comparator;
import java.util.function.Function;

import components.Controller;
import components.ImageSource;
import components.Navigator;
import components.StateWidget;
import components.Store;
import components.UserConfig;
import content.ContentWidget;
import app.data.CancelReason;
import app.driver.ui.DriverMapBaseActivity;
import driverviews.DriverView;
import driverviews.PreorderView;
import text.ErrorCodeMapper;
import app.events4.OrderAction;
import app.events4.OrderEvent;
import integration.IntegrationView;
import lazy.LazyValue;
import picker.MessageItem;
import picker.RegionPickerView;
import regions.ListComponent;
import screens.DriverScreen;
import servers.ServerUrl;
import text.SortedItems;
import widgets.ActionWidget;
import widgets.InfoWidget;

public final class ViewFieldFunction implements Function {
    /**
     * Any value outside 0 to 28, including negatives, selects the default case.
     */
    public final int caseIndex;

    public ViewFieldFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object other) {
        return switch (caseIndex) {
            // Passes the address to ErrorCodeMapper.join with a double-quote string on each side;
            // ConnectionManager uses this case to log the URL list. Cases 8 and 9 do the same.
            case 0 -> ErrorCodeMapper.join("\"", ((ServerUrl) other).getAddress(), "\"");
            // The input must be a RegionPickerActivity; implementing RegionPickerView alone fails
            // the second cast.
            case 1 -> (UserConfig) ((LazyValue) ((RegionPickerActivity) (RegionPickerView) other).userConfig).getValue();
            case 2 -> (ListComponent) ((LazyValue) ((RegionPickerActivity) (RegionPickerView) other).listComponent).getValue();
            case 3 -> ((MessageItem) other).id;
            case 4 -> (String) ((MessageItem) other).label.get();
            // The plus is escaped because it is a regex quantifier; only the first one is removed,
            // e.g. "+44" becomes "44" and "++1" becomes "+1".
            case 5 -> ((String) other).replaceFirst("\\+", "");
            // Uses the default locale's lowercasing rules.
            case 6 -> ((String) other).toLowerCase();
            // Ignores the input and builds SortedItems ordered by each MessageItem's label, read
            // through case 4.
            case 7 -> new SortedItems(Comparator.comparing(new ViewFieldFunction(4)));
            case 8 -> ErrorCodeMapper.join("\"", ((ServerUrl) other).getAddress(), "\"");
            case 9 -> ErrorCodeMapper.join("\"", ((ServerUrl) other).getAddress(), "\"");
            // Cases 10 to 12 need a CustomIntegrationActivity and cases 13 to 16 a
            // DriverAssignedPreorderActivity.
            case 10 -> (ImageSource) ((LazyValue) ((CustomIntegrationActivity) (IntegrationView) other).imageSource).getValue();
            case 11 -> (ContentWidget) ((LazyValue) ((CustomIntegrationActivity) (IntegrationView) other).contentWidget).getValue();
            case 12 -> (ActionWidget) ((LazyValue) ((CustomIntegrationActivity) (IntegrationView) other).actionWidget).getValue();
            case 13 -> (Controller) ((LazyValue) ((DriverAssignedPreorderActivity) (PreorderView) other).primaryController).getValue();
            case 14 -> (Controller) ((LazyValue) ((DriverAssignedPreorderActivity) (PreorderView) other).secondaryController).getValue();
            case 15 -> (Store) ((LazyValue) ((DriverAssignedPreorderActivity) (PreorderView) other).store).getValue();
            case 16 -> (StateWidget) ((LazyValue) ((DriverAssignedPreorderActivity) (PreorderView) other).stateWidget).getValue();
            // The input is the free-text reason; case 18 takes a CancelReason instead.
            case 17 -> new OrderEvent(OrderAction.CANCEL_ORDER_WITH_CUSTOM_REASON, (String) other);
            case 18 -> new OrderEvent(OrderAction.CANCEL_ORDER_WITH_REASON, (CancelReason) other);
            // The input must be a DriverScreen.
            case 19 -> ((DriverScreen) (DriverView) other).getContent();
            // Cases 20 to 28 and the default all read LazyValue fields of DriverMapBaseActivity,
            // so the input must be that activity.
            case 20 -> (InfoWidget) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).swipeView).getValue();
            case 21 -> (Controller) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).drawerLayout).getValue();
            case 22 -> (Navigator) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).scrollView).getValue();
            case 23 -> (Navigator) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).sheetView).getValue();
            case 24 -> (Navigator) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).indicatorView).getValue();
            case 25 -> (Navigator) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).bannerView).getValue();
            case 26 -> (Store) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).bottomSheetView).getValue();
            case 27 -> (Store) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).pagerView).getValue();
            case 28 -> (Store) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).headerView).getValue();
            default -> (Store) ((LazyValue) ((DriverMapBaseActivity) (DriverView) other).footerView).getValue();
        };
    }
}

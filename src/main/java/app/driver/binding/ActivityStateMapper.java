/*
 * Function that serves several screens at once: the selector given at construction picks both the
 * type the input is cast to and what apply() returns. Most selectors read a LazyValue field from a
 * driver on-the-way, identity-code, list-page or payment activity and return its getValue() result
 * cast to a store, binder, view or list type. Two selectors instead wrap a String input in a
 * password CallEvent. Because each cast sits inside its case, the caller must pass the input type
 * that matches the selector, or apply throws ClassCastException.
 */
package app.driver.binding;

import app.verification.CodeVerificationContract;

import app.lazy.LazyValue;

import app.contacts.ContactView;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;

import java.util.function.Function;

import app.input.CallEvent;
import app.input.CallEventType;

import app.driver.ui.OnTheWayMarkerView;
import app.driver.ui.OnTheWayPaymentView;
import app.driver.ui.OnTheWayViewController;
import app.driver.ui.PaymentMethodView;
import app.driver.ui.PaymentSummaryView;

import app.lists.ItemList;
import app.lists.PagedList;

import app.widgets.Binder;
import app.widgets.Coordinator;
import app.widgets.Presenter;
import app.widgets.Store;

import app.state.ViewState;

import app.listpage.ListPageHost;
import app.payment.PaymentHost;

public final class ActivityStateMapper implements Function {
    /**
     * Chooses the branch in apply; it is final, so one instance always expects the same input
     * type.
     */
    public final int selector;

    public ActivityStateMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors fall in bands: 0 to 5 take a DriverOnTheWayActivity, 6 to 11 an
        // IdentityCodeActivity, 12 and 13 a String, 14 to 16 a ListPageActivity, and 17 upward,
        // along with any negative value, a DriverPaymentActivity.
        switch (this.selector) {
            case 0:
                // The object passes through ActivityHost before the concrete activity cast, so it
                // must satisfy both types.
                return (OnTheWayPaymentView) ((LazyValue) ((DriverOnTheWayActivity) ((ActivityHost) obj)).paymentView).getValue();
            case 1:
                return (OnTheWayMarkerView) ((LazyValue) ((DriverOnTheWayActivity) ((ActivityHost) obj)).markerView).getValue();
            case 2:
                return (Store) ((LazyValue) ((DriverOnTheWayActivity) ((ActivityHost) obj)).passengerStore).getValue();
            case 3:
                return (OnTheWayViewController) ((LazyValue) ((DriverOnTheWayActivity) ((ActivityHost) obj)).viewController).getValue();
            case 4:
                return (Store) ((LazyValue) ((DriverOnTheWayActivity) ((ActivityHost) obj)).orderStore).getValue();
            case 5:
                return (ItemList) ((LazyValue) ((DriverOnTheWayActivity) ((ActivityHost) obj)).itemList).getValue();
            case 6:
                // Here the input must be an IdentityCodeActivity that also implements
                // CodeVerificationContract.
                return (Store) ((LazyValue) ((IdentityCodeActivity) ((CodeVerificationContract) obj)).codeStore).getValue();
            case 7:
                return (ViewState) ((LazyValue) ((IdentityCodeActivity) ((CodeVerificationContract) obj)).viewState).getValue();
            case 8:
                return (Store) ((LazyValue) ((IdentityCodeActivity) ((CodeVerificationContract) obj)).messageStore).getValue();
            case 9:
                return (ContactView) ((LazyValue) ((IdentityCodeActivity) ((CodeVerificationContract) obj)).contactView).getValue();
            case 10:
                return (Coordinator) ((LazyValue) ((IdentityCodeActivity) ((CodeVerificationContract) obj)).coordinator).getValue();
            case 11:
                return (Store) ((LazyValue) ((IdentityCodeActivity) ((CodeVerificationContract) obj)).resendStore).getValue();
            case 12:
                // The input is the text itself. Example: selector 12 with "abc" yields a CallEvent
                // of type INPUT_CURRENT_PASSWORD carrying "abc", and a null input passes the cast
                // and is carried as null.
                return new CallEvent(CallEventType.INPUT_CURRENT_PASSWORD, (String) obj);
            case 13:
                // Same as selector 12 but tagged INPUT_MERGE_PASSWORD, so the caller can tell the
                // two password inputs apart by event type.
                return new CallEvent(CallEventType.INPUT_MERGE_PASSWORD, (String) obj);
            case 14:
                // Selectors 14 to 16 read the list page's title store, empty-state store and paged
                // list.
                return (Store) ((LazyValue) ((ListPageActivity) ((ListPageHost) obj)).titleStore).getValue();
            case 15:
                return (Store) ((LazyValue) ((ListPageActivity) ((ListPageHost) obj)).emptyStore).getValue();
            case 16:
                return (PagedList) ((LazyValue) ((ListPageActivity) ((ListPageHost) obj)).pagedList).getValue();
            case 17:
                // From here the input must be a DriverPaymentActivity that also implements
                // PaymentHost.
                return (Presenter) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).presenter).getValue();
            case 18:
                return (Store) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).amountStore).getValue();
            case 19:
                return (Binder) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).confirmBinder).getValue();
            case 20:
                return (Binder) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).cancelBinder).getValue();
            case 21:
                return (Binder) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).topUpBinder).getValue();
            case 22:
                return (Store) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).balanceStore).getValue();
            case 23:
                return (PaymentSummaryView) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).paymentSummaryView).getValue();
            case 24:
                return (Store) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).titleStore).getValue();
            case 25:
                return (Store) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).descriptionStore).getValue();
            case 26:
                return (Binder) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).withdrawBinder).getValue();
            case 27:
                return (Binder) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).historyBinder).getValue();
            case 28:
                return (PaymentMethodView) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).paymentMethodView).getValue();
            // Selectors 29 and above, and every negative value, return the payment activity's item
            // list.
            default:
                return (ItemList) ((LazyValue) ((DriverPaymentActivity) ((PaymentHost) obj)).itemList).getValue();
        }
    }
}

/*
 * Turns an Integer handed to a Consumer into a navigation call on the owner's host. The type
 * number fixed at construction chooses the destination. For types 0 to 15 the host is cast to
 * ActivityHost, and from 16 on to DriverHost. The host is then used either as a Navigator, to open
 * a numbered screen or an activity class with a transition, or as ActivityOverlayCallbacks, to
 * open a driver activity. In every branch the accepted number is passed straight through as the
 * second argument. Nothing changes after construction, so one instance can be called again and
 * again.
 */
package app.screen.factory;

import app.navigation.TransitionType;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;
import com.lanviren.taxi.driver.view.DriverFloatingButtonActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import java.util.function.Consumer;

import app.ui.factory.ActionRunner;

import app.host.ActivityHost;
import app.session.DriverHost;
import app.ui.overlay.ActivityOverlayCallbacks;
import app.navigation.Navigator;

/**
 * Implements the raw Consumer, so accept takes an Object, and callers must pass an Integer because
 * every branch casts and unboxes it.
 */
public class NavigationConsumer implements Consumer {

    /**
     * Selects the branch in accept. Any value above 28, and any negative value, falls to the
     * default branch, which opens UserInfoActivity.
     */
    public final int type;
    /**
     * Its host field is read each time accept runs, not when the consumer is built, so the host in
     * use at that moment is the one that gets cast.
     */
    public final ActionRunner owner;

    /**
     * Takes the owner first and the branch number second, and only stores them.
     */
    public NavigationConsumer(ActionRunner owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        int type = this.type;
        // An argument that is not an Integer throws ClassCastException here. A null passes this
        // cast but throws NullPointerException when the chosen branch calls intValue.
        Integer num = (Integer) o;
        // Each case makes one call and returns, so nothing falls through. For example, type 9 with
        // the value 3 calls openActivity(NotificationsActivity.class, 3, RIGHT_TO_LEFT).
        switch (type) {
            // Types 0, 12 and 15 make the same call: openScreen with the number, on an
            // ActivityHost.
            case 0:
                ((Navigator) ((ActivityHost) owner.host)).openScreen(((Integer) num).intValue());
                return;
            // Among the ActivityHost activity branches, this one and types 2, 9 and 11 use
            // RIGHT_TO_LEFT. All the others use FROM_BOTTOM.
            case 1:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(CreditCardsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 2:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(TopUpConfirmationActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 3:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(CustomIntegrationActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 4:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(TopUpStatusActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            // Types 5 and 7 are identical: both open PaymentWithCodeActivity with FROM_BOTTOM.
            case 5:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(PaymentWithCodeActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 6:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(FlocashPaymentActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 7:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(PaymentWithCodeActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 8:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(Card3DSecureActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 9:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(NotificationsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            // NotificationDetailsActivity is reached two ways: type 10 uses FROM_BOTTOM and type
            // 11 uses RIGHT_TO_LEFT.
            case 10:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(NotificationDetailsActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 11:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(NotificationDetailsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 12:
                ((Navigator) ((ActivityHost) owner.host)).openScreen(((Integer) num).intValue());
                return;
            case 13:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(ProfileDeletionActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 14:
                ((Navigator) ((ActivityHost) owner.host)).openActivity(PixDetailsActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 15:
                ((Navigator) ((ActivityHost) owner.host)).openScreen(((Integer) num).intValue());
                return;
            // From here on the host is cast to DriverHost, and a host of another type throws
            // ClassCastException. Each branch then uses that host as a Navigator or as
            // ActivityOverlayCallbacks, depending on the call it makes.
            case 16:
                ((Navigator) ((DriverHost) owner.host)).openActivity(TransactionsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            // The driver-package activities (types 17, 18, 19, 23, 24, 26 and 28) go through
            // openDriverActivity instead of openActivity, all with RIGHT_TO_LEFT.
            case 17:
                ((ActivityOverlayCallbacks) ((DriverHost) owner.host)).openDriverActivity(DriverVehicleInfoActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 18:
                ((ActivityOverlayCallbacks) ((DriverHost) owner.host)).openDriverActivity(DriverFloatingButtonActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 19:
                ((ActivityOverlayCallbacks) ((DriverHost) owner.host)).openDriverActivity(DriverSelectChannelsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 20:
                ((Navigator) ((DriverHost) owner.host)).openScreen(((Integer) num).intValue());
                return;
            case 21:
                ((Navigator) ((DriverHost) owner.host)).openActivity(GetInTouchActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            // TopUpActivity is the only DriverHost destination that uses FROM_BOTTOM.
            case 22:
                ((Navigator) ((DriverHost) owner.host)).openActivity(TopUpActivity.class, ((Integer) num).intValue(), TransitionType.FROM_BOTTOM);
                return;
            case 23:
                ((ActivityOverlayCallbacks) ((DriverHost) owner.host)).openDriverActivity(DriverBackgroundRestrictionsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 24:
                ((ActivityOverlayCallbacks) ((DriverHost) owner.host)).openDriverActivity(DriverSubscriptionDetailsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 25:
                ((Navigator) ((DriverHost) owner.host)).openActivity(ListPageActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 26:
                ((ActivityOverlayCallbacks) ((DriverHost) owner.host)).openDriverActivity(DriverPreorderOfferActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 27:
                ((Navigator) ((DriverHost) owner.host)).openActivity(TransactionDetailsActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            case 28:
                ((ActivityOverlayCallbacks) ((DriverHost) owner.host)).openDriverActivity(DriverAssignedPreorderActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
            default:
                ((Navigator) ((DriverHost) owner.host)).openActivity(UserInfoActivity.class, ((Integer) num).intValue(), TransitionType.RIGHT_TO_LEFT);
                return;
        }
    }
}

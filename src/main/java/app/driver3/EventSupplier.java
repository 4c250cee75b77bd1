/*
 * Produces one fixed value per integer variant, chosen in get() by a switch. Variant 0 returns the
 * current elapsed-realtime reading as a Long, and variant 3 returns null. Variant 20 returns
 * whatever ByteUtils.just makes of the CompletedResult singleton. Every other variant builds a
 * fresh result or event object that pairs an action constant with a payload, which is null except
 * for the photo source in image requests. The variant is fixed at construction and get() keeps no
 * other state, so repeated calls give equivalent objects, except variant 0, whose value moves with
 * time.
 */
package app.driver3;

import android.os.SystemClock;

import app.clock.ClockModule;

import app.events4.CreditCardAction;
import app.events4.GenericExitEvent;
import app.events4.OrderAction;
import app.events4.OrderEvent;
import app.events4.ProfileAction;
import app.events4.ProfileEvent;
import app.events4.WalletAction;
import app.events4.WalletEvent;
import app.telemetry.ByteUtils;
import app.work2.PhotoSource;

import java.util.function.Supplier;

import app.dialogs.ConfirmAction;
import app.dialogs.ConfirmResult;
import app.query.QueryMode;
import app.query.QueryResult;
import app.dialogs.CallAction;
import app.dialogs.CallResult;
import app.dialogs.SuccessAction;
import app.dialogs.SuccessResult;
import app.dialogs.ThreeDsAction;
import app.dialogs.ThreeDsResult;

import app.prompts.DialogAction;
import app.prompts.DialogEvent;

import app.results.CompletedResult;

public final class EventSupplier implements Supplier {
    // Selects which value this supplier produces.
    public final int variant;

    public EventSupplier(int i) {
        this.variant = i;
    }

    /**
     * The ClockModule argument is not stored; this constructor only fixes variant 0, so get()
     * returns the elapsed-realtime clock reading.
     */
    public EventSupplier(ClockModule clockModule) {
        this.variant = 0;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // elapsedRealtime counts milliseconds since boot, including deep sleep, so it
                // keeps rising when the wall clock is changed.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 1:
                return new CallResult(CallAction.CALL_WARNING_ACCEPTED, null);
            case 2:
                return new ThreeDsResult(ThreeDsAction.CANCEL_3DS, null);
            case 3:
                return null;
            case 4:
                return new QueryResult(QueryMode.GOTO_APP_SETTINGS, null);
            case 5:
                return new QueryResult(QueryMode.SHOW_DOCUMENT_IMAGE, null);
            case 6:
                // Variants 6 and 10 build identical camera OBTAIN_IMAGE results, and variants 7
                // and 11 identical gallery ones.
                return new QueryResult(QueryMode.OBTAIN_IMAGE, PhotoSource.CAMERA);
            case 7:
                return new QueryResult(QueryMode.OBTAIN_IMAGE, PhotoSource.GALLERY);
            case 8:
                return new QueryResult(QueryMode.DELETE_DOCUMENT, null);
            case 9:
                return new QueryResult(QueryMode.LOGOUT_CONFIRMED, null);
            case 10:
                return new QueryResult(QueryMode.OBTAIN_IMAGE, PhotoSource.CAMERA);
            case 11:
                return new QueryResult(QueryMode.OBTAIN_IMAGE, PhotoSource.GALLERY);
            case 12:
                return new SuccessResult(SuccessAction.SUCCESS_CONFIRMED, null);
            case 13:
                return new WalletEvent(WalletAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
            case 14:
                return new ProfileEvent(ProfileAction.LOGOUT_CONFIRMED, null);
            case 15:
                return new ProfileEvent(ProfileAction.CONFIRM_DELETE_ACCOUNT, null);
            case 16:
                return new ConfirmResult(ConfirmAction.CONFIRM_CALL, null);
            case 17:
                return new DialogEvent(DialogAction.SHOW_APP_SETTINGS, null);
            case 18:
                return new DialogEvent(DialogAction.PENDING_CARD_AGREED, null);
            case 19:
                return new DialogEvent(DialogAction.EXIT, null);
            case 20:
                // Unlike the other branches, this does not construct a result directly but
                // delegates to ByteUtils.just with the shared CompletedResult instance.
                return ByteUtils.just(CompletedResult.INSTANCE);
            case 21:
                // Variants 21 and 22 give the same EXIT order event, and variants 23, 25, 26 and
                // 27 the same DECIDED_NOT_TO_CANCEL_ORDER event.
                return new OrderEvent(OrderAction.EXIT, null);
            case 22:
                return new OrderEvent(OrderAction.EXIT, null);
            case 23:
                return new OrderEvent(OrderAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
            case 24:
                return new OrderEvent(OrderAction.CANCEL_ORDER_FROM_WARNING, null);
            case 25:
                return new OrderEvent(OrderAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
            case 26:
                return new OrderEvent(OrderAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
            case 27:
                return new OrderEvent(OrderAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
            case 28:
                return new GenericExitEvent(CreditCardAction.EXIT_WITH_OFFER_DISPOSED_CONFIRM, null);
            default:
                return new GenericExitEvent(CreditCardAction.ADD_CREDIT_CARD, null);
        }
    }
}

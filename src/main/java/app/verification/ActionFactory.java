/*
 * Creates a new value on each get call, chosen by the kind fixed at construction. Most kinds pair
 * an action constant with an optional argument, passing null where the action takes none. The
 * presenter's merge choice dialog uses kinds 0 and 1 for its agree and exit buttons. A few kinds
 * return a plain collection instead of an event, and any kind without a case falls back to a
 * toggle exit event.
 */
package app.verification;

import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Supplier;

import app.events.FlowAction;
import app.events.CallEventType;
import app.events.CallEvent;
import app.signup.SignUpAction;
import app.events.QueryResult;
import app.events.QueryResultType;

import app.keys.ItemKey;

import app.domain.SearchType;

import app.toggles.ToggleEvent;
import app.toggles.ToggleEventType;
import app.nodes.ToggleNode;
import app.nodes.ToggleSource;

import app.events4.FundsErrorReason;
import app.events4.ExtendedDetailsAction;
import app.events4.FundsErrorEvent;
import app.events4.ApprovalAction;
import app.events4.ApprovalEvent;
import app.events4.OrderCancellationAction;
import app.events4.OrderCancellationEvent;
import app.events4.RecipientSearchAction;
import app.events4.RecipientSearchEvent;
import app.events4.OnlineSettingsAction;
import app.events4.OnlineSettingsEvent;

import app.work2.PhotoSource;

public final class ActionFactory implements Supplier {
	/**
	 * Selects the branch in get; it is fixed, so every call on one instance builds the same kind
	 * of value.
	 */
	public final int kind;

	public ActionFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object get() {
		// Every branch builds a new object, so callers never receive an instance that another call
		// also returned.
		switch (this.kind) {
			case 0:
				return new CallEvent(CallEventType.AGREE_TO_MERGE, null);
			case 1:
				return new CallEvent(CallEventType.EXIT, null);
			case 2:
				return new FundsErrorEvent(ExtendedDetailsAction.PAYMENT_WITH_CHANGE, null);
			case 3:
				return new FundsErrorEvent(ExtendedDetailsAction.PAYMENT_WITHOUT_CHANGE, null);
			case 4:
				return new FundsErrorEvent(ExtendedDetailsAction.REPORT, FundsErrorReason.NO_FUNDS);
			case 5:
				return new FundsErrorEvent(ExtendedDetailsAction.REPORT, FundsErrorReason.WRONG_TOTAL);
			case 6:
				return new FlowAction(SignUpAction.SAVE, null);
			case 7:
				return new FlowAction(SignUpAction.GOTO_APP_SETTINGS, null);
			case 8:
				// Kinds 8 and 10 carry the same action and differ only in the photo source, camera
				// or gallery.
				return new FlowAction(SignUpAction.OBTAIN_IMAGE, PhotoSource.CAMERA);
			case 9:
				return new FlowAction(SignUpAction.LOGOUT_CONFIRMED, null);
			case 10:
				return new FlowAction(SignUpAction.OBTAIN_IMAGE, PhotoSource.GALLERY);
			case 11:
				return new FlowAction(SignUpAction.DELETE_CURRENT_AVATAR, null);
			case 12:
				// Kind 12 returns a new empty set rather than an event.
				return new HashSet();
			case 13:
				// Kinds 13 and 14 wrap the same approval action in a custom query result and
				// differ only in the Boolean flag, false or true.
				return new QueryResult(QueryResultType.CUSTOM, new ApprovalEvent(ApprovalAction.CONFIRM_APPROVAL_REQUIRED, Boolean.FALSE));
			case 14:
				return new QueryResult(QueryResultType.CUSTOM, new ApprovalEvent(ApprovalAction.CONFIRM_APPROVAL_REQUIRED, Boolean.TRUE));
			case 15:
				return new ToggleNode(ToggleSource.EXIT, null);
			case 16:
				return new OrderCancellationEvent(OrderCancellationAction.EXIT, null);
			case 17:
				return new OrderCancellationEvent(OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
			case 18:
				return new OrderCancellationEvent(OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
			case 19:
				return new OrderCancellationEvent(OrderCancellationAction.EXIT, null);
			case 20:
				return new OrderCancellationEvent(OrderCancellationAction.CANCEL_ORDER_FROM_WARNING, null);
			case 21:
				return new OrderCancellationEvent(OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
			case 22:
				return new OrderCancellationEvent(OrderCancellationAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
			case 23:
				return new RecipientSearchEvent(RecipientSearchAction.SET_SEARCH_TYPE, SearchType.BY_VEHICLE_NUMBER);
			case 24:
				return new RecipientSearchEvent(RecipientSearchAction.SET_SEARCH_TYPE, SearchType.BY_PHONE_NUMBER);
			case 25:
				return new RecipientSearchEvent(RecipientSearchAction.DISMISS_SET_SEARCH_TYPE, null);
			case 26:
				// Kind 26 builds a lookup from each ItemKey's key to the constant itself; if two
				// constants shared a key, the one later in values() order would win.
				HashMap hashMap = new HashMap<>();
				for (ItemKey screenIntentFilterType : ItemKey.values()) {
					hashMap.put(screenIntentFilterType.key, screenIntentFilterType);
				}
				return hashMap;
			case 27:
				return new OnlineSettingsEvent(OnlineSettingsAction.ADD_TO_CALENDAR, null);
			case 28:
				return new OnlineSettingsEvent(OnlineSettingsAction.ADD_CREDIT, null);
			// Any kind without a case, including negative kinds and kinds above 28, yields a
			// toggle exit event instead of failing.
			default:
				return new ToggleEvent(ToggleEventType.EXIT, null);
		}
	}
}

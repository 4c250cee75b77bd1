/*
 * Function whose kind, fixed at construction, picks one of thirty projections of its input. Most
 * cast the input to a screen activity and return getValue() of one of its members, some unwrap a
 * holder field, two turn a CVV string into an event, and one ignores the input and builds a map.
 * An input of the wrong type for the kind throws ClassCastException, and any kind from 29 upward
 * or below 0 takes the default branch.
 */
package app.presentation;

import app.cards.ActionEvent;
import app.cards.ActionType;
import app.cards.FilterNode;
import app.cards.FilterNodeSource;


import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import app.driver.details.SideMenuItem;

import app.text.IndexedPair;
import app.text.StringUtils;

import app.parsing.ParsedValue;

import app.values.ValueSource;
import app.data.ValueWrapper;

import app.payloads.PayloadHolder;

import app.sidemenu.SideMenuHolder;

import app.topup.TopUpHost;

import app.topupconfirmation.TopUpConfirmationHost;

import app.topupstatus.TopUpStatusHost;

public final class FieldExtractor implements Function {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        switch(this.kind) {
            case 0:
                // Kinds 0 to 4 need an input that is both a ScreenRouter and a
                // DriverSendCreditActivity, or the double cast throws.
                result = ((DriverSendCreditActivity)((ScreenRouter)input)).store.getValue();
                break;
            case 1:
                result = ((DriverSendCreditActivity)((ScreenRouter)input)).paymentFlow.getValue();
                break;
            case 2:
                result = ((DriverSendCreditActivity)((ScreenRouter)input)).config.getValue();
                break;
            case 3:
                result = ((DriverSendCreditActivity)((ScreenRouter)input)).secondaryStore.getValue();
                break;
            case 4:
                result = ((DriverSendCreditActivity)((ScreenRouter)input)).coordinator.getValue();
                break;
            case 5:
                // Unboxes nothing but calls toString, so a null input throws NullPointerException;
                // for example, 42 gives "42".
                result = ((Integer)input).toString();
                break;
            case 6:
                result = ((TopUpActivity)((TopUpHost)input)).store.getValue();
                break;
            case 7:
                result = ((TopUpActivity)((TopUpHost)input)).presenter.getValue();
                break;
            case 8:
                result = ((TopUpActivity)((TopUpHost)input)).cardForm.getValue();
                break;
            case 9:
                result = ((TopUpActivity)((TopUpHost)input)).paymentFlow.getValue();
                break;
            case 10:
                result = ((TopUpActivity)((TopUpHost)input)).coordinator.getValue();
                break;
            case 11:
                result = ((TopUpActivity)((TopUpHost)input)).flow.getValue();
                break;
            case 12:
                // Identity cast: the same Long object is returned, and null passes through.
                result = (Long)input;
                break;
            case 13:
                String cvvText = (String)input;
                // The CVV text is normalized before wrapping; kind 22 does the same but builds a
                // FilterNode instead of an ActionEvent.
                result = new ActionEvent(ActionType.SET_CVV, StringUtils.normalize(cvvText));
                break;
            case 14:
                result = (ParsedValue)((IndexedPair)input).value;
                break;
            case 15:
                // Returns the entry's value, not its key; a non-String value throws
                // ClassCastException.
                result = (String)((Map.Entry)input).getValue();
                break;
            case 16:
                result = ((ValueWrapper)input).value;
                break;
            case 17:
                result = ((ValueSource)input).value();
                break;
            case 18:
                result = ((TopUpConfirmationActivity)((TopUpConfirmationHost)input)).store.getValue();
                break;
            case 19:
                result = ((TopUpConfirmationActivity)((TopUpConfirmationHost)input)).flow.getValue();
                break;
            case 20:
                result = ((TopUpConfirmationActivity)((TopUpConfirmationHost)input)).taskInfo.getValue();
                break;
            case 21:
                result = ((TopUpConfirmationActivity)((TopUpConfirmationHost)input)).retry.getValue();
                break;
            case 22:
                String confirmCvvText = (String)input;
                result = new FilterNode(FilterNodeSource.SET_CVV, StringUtils.normalize(confirmCvvText));
                break;
            case 23:
                // Kinds 23 and 24 perform the same projection.
                result = (SideMenuItem)((SideMenuHolder)input).item;
                break;
            case 24:
                result = (SideMenuItem)((SideMenuHolder)input).item;
                break;
            case 25:
                // Ignores input; each call returns a new empty map whose keys iterate in
                // descending natural order, so keys 1, 3, 2 come out as 3, 2, 1.
                result = new TreeMap(Collections.reverseOrder());
                break;
            case 26:
                result = ((PayloadHolder)input).value;
                break;
            case 27:
                result = ((TopUpStatusActivity)((TopUpStatusHost)input)).presenter.getValue();
                break;
            case 28:
                result = ((TopUpStatusActivity)((TopUpStatusHost)input)).store.getValue();
                break;
            default:
                // Reached for any kind outside 0 to 28, including negatives, so the input must
                // then be a TopUpStatusActivity.
                result = ((TopUpStatusActivity)((TopUpStatusHost)input)).flow.getValue();
        }

        return result;
    }
}

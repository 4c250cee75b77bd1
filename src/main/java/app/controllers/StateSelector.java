/*
 * Maps one input to one derived value as a java.util.function.Function, with the branch fixed by
 * caseIndex at construction. Most cases cast the input to a particular activity, read one of its
 * LazyValue fields and return getValue(). Other cases unpack an element of an IndexedPair, read a
 * field, or test a Resources, Configuration or String input. An input of the wrong type for the
 * chosen case fails with a ClassCastException.
 */
package app.controllers;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

import app.bars.ActionBarWidget;
import app.bars.ChatBarWidget;
import app.cards.CardFormWidget;
import app.chat.ChatHost;
import app.contact.GetInTouchHost;
import app.events.LocationStatusModel;
import app.feedback.FeedbackHost;
import app.geo.GeoData;
import app.keys.ItemKey;
import app.model.OfferData;
import app.panels.PanelWidget;
import app.payment.CardHost;
import app.rx.bridge.SingletonHolder;
import app.sectionlist.SectionPoint;
import app.util.lazy.LazyValue;
import app.util.pairs.IndexedPair;
import app.wallet.CreditHost;
import app.widgets.ButtonWidget;
import app.widgets.InputWidget;
import app.widgets.ListWidget;
import app.widgets.TextWidget;
import app.widgets.TitleWidget;
import app.work2.WorkItem;

import java.util.function.Function;

public final
class StateSelector
    implements Function
{
    /**
     * Set once in the constructor. Indexes 0 to 28 select listed cases; every other value,
     * negative ones included, reaches the default case.
     */
    public final int caseIndex;

    public
    StateSelector(
        final int caseIndex )
    {
        this.caseIndex = caseIndex;
    }

    @Override
    public final
    Object
    apply(
        final Object arg )
    {
        switch ( caseIndex )
        {
            // Returns a Configuration, which is the input type case 1 expects, so the two cases
            // can be chained.
            case 0: return ((Resources)arg)
                    .getConfiguration();
            // Returns a boxed Boolean that is true when the layout direction is 0, the value
            // Android uses for left-to-right.
            case 1: return ((Configuration)arg)
                    .getLayoutDirection() == 0;
            // Cases 2 to 6 read widgets from the credit info activity. The input must pass both
            // casts: first to CreditHost, then to DriverCreditInfoActivity.
            case 2: return (TitleWidget)((LazyValue)((DriverCreditInfoActivity)(CreditHost)
                    arg).titleWidget).getValue();
            case 3: return (PanelWidget)((LazyValue)((DriverCreditInfoActivity)(CreditHost)
                    arg).panelWidget).getValue();
            case 4: return (TextWidget)((LazyValue)((DriverCreditInfoActivity)(CreditHost)
                    arg).firstTextWidget).getValue();
            case 5:
                return (TextWidget)((LazyValue)((DriverCreditInfoActivity)(CreditHost)
                    arg).secondTextWidget).getValue();
            case 6: return (ActionBarWidget)((LazyValue)((DriverCreditInfoActivity)(CreditHost)
                    arg).actionBarWidget).getValue();
            // Cases 7, 10, 16 and 22 read the second element of an IndexedPair; this case also
            // goes one step further and returns its status.
            case 7: return ((LocationStatusModel)((IndexedPair)arg).second).status;
            // Cases 8 and 9 need an input that is both a FeedbackHost and a
            // FeedbackTopicsActivity.
            case 8: return (TitleWidget)((LazyValue)((FeedbackTopicsActivity)(FeedbackHost)arg)
                    .titleWidget).getValue();
            case 9: return (ActionBarWidget)((LazyValue)((FeedbackTopicsActivity)(FeedbackHost)arg)
                    .actionBarWidget).getValue();
            case 10: return (OfferData)((IndexedPair)arg).second;
            // Cases 11 to 13 read the chat activity's list, button and chat bar widgets.
            case 11: return (ListWidget)((LazyValue)((ChatActivity)(ChatHost)
                    arg).listWidget).getValue();
            case 12: return (ButtonWidget)((LazyValue)((ChatActivity)(ChatHost)
                    arg).buttonWidget).getValue();
            case 13: return (ChatBarWidget)((LazyValue)((ChatActivity)(ChatHost)
                    arg).chatBarWidget).getValue();
            case 14:
                {
                    final SingletonHolder holder = (SingletonHolder)arg;
                    return null;
                }
                
            // True only for strings longer than 300 characters: 301 gives true and exactly 300
            // gives false. A null input throws.
            case 15: return ((String)arg).length() > 300;
            case 16: return (GeoData)((IndexedPair)arg).second;
            // Cases 17 to 20 read two title widgets and two action bars from the get-in-touch
            // activity.
            case 17: return (TitleWidget)((LazyValue)((GetInTouchActivity)(GetInTouchHost)arg)
                    .firstTitleWidget).getValue();
            case 18: return (TitleWidget)((LazyValue)((GetInTouchActivity)(GetInTouchHost)arg)
                    .secondTitleWidget).getValue();
            case 19: return (ActionBarWidget)((LazyValue)((GetInTouchActivity)(GetInTouchHost)arg)
                    .firstActionBarWidget).getValue();
            case 20: return (ActionBarWidget)((LazyValue)((GetInTouchActivity)(GetInTouchHost)arg)
                    .secondActionBarWidget).getValue();
            // The only pair case that reads the first element instead of the second.
            case 21: return ((SectionPoint)((IndexedPair)arg).first).positionInSection;
            case 22: return (WorkItem)((IndexedPair)arg).second;
            case 23: return ((ItemKey)arg).value;
            // Cases 24 to 28 and the default all read widgets from the add-card activity.
            case 24: return (TitleWidget)((LazyValue)((AddCreditCardActivity)
                    (CardHost)arg).titleWidget).getValue();
            case 25: return (InputWidget)((LazyValue)((AddCreditCardActivity)
                    (CardHost)arg).inputWidget).getValue();
            case 26: return (CardFormWidget)((LazyValue)((AddCreditCardActivity)
                    (CardHost)arg).cardFormWidget).getValue();
            case 27: return (ButtonWidget)((LazyValue)((AddCreditCardActivity)
                    (CardHost)arg).firstButtonWidget).getValue();
            case 28: return (ButtonWidget)((LazyValue)((AddCreditCardActivity)
                    (CardHost)arg).secondButtonWidget).getValue();
            // Serves index 29 and any index not listed above, so such an index still requires an
            // AddCreditCardActivity input.
            default: return (ListWidget)((LazyValue)((AddCreditCardActivity)
                    (CardHost)arg).listWidget).getValue();
        }
    }
}

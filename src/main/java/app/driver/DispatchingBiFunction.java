/*
 * A single BiFunction class whose behaviour is chosen by the int kind fixed at construction. Kinds
 * 0 to 2 compare two RecordItems by a timestamp and return an Integer, which suits
 * ChainedComparator. Kind 3 tests two ItemKeys for equality and returns a Boolean. Every other
 * kind casts the first argument to a specific key, query or action type and pairs it with the
 * second argument in a new value or event object. An argument of the wrong type for the chosen
 * kind fails with ClassCastException at the cast.
 */
package app.driver;

import app.events4.AmountDoneAction;
import app.events4.AmountDoneEvent;
import app.events4.ChannelAction;
import app.events4.ChannelEvent;
import app.events4.CreditCardAction;
import app.events4.EstimationOfferAction;
import app.events4.EstimationOfferEvent;
import app.events4.ExitAction;
import app.events4.ExitEvent;
import app.events4.ExitOnlyScreenAction;
import app.events4.ExitOnlyScreenEvent;
import app.events4.GenericExitEvent;
import app.events4.OfferDecision;
import app.events4.OfferDecisionEvent;
import app.events4.OrderAction;
import app.events4.OrderEvent;
import app.events4.ProfileAction;
import app.events4.ProfileEvent;
import app.events4.TrialAction;
import app.events4.TrialEvent;
import app.events4.WalletAction;
import app.events4.WalletEvent;

import app.state2.AvatarAction;
import app.state2.AvatarEvent;

import app.logging.Logger2;

import app.model.ItemKey;

import app.ids.Ids;

import app.records.RecordItem;

import app.queries.ClientQuery;
import app.queries.ClientQueryBound;
import app.queries.DoneQuery;
import app.queries.DoneQueryBound;
import app.queries.HandleQuery;
import app.queries.HandleQueryBound;
import app.queries.PageQuery;
import app.queries.PageQueryBound;
import app.queries.QueryMode;
import app.queries.QueryResult;
import app.queries.RequestQuery;
import app.queries.RequestQueryBound;
import app.queries.StoreQuery;
import app.queries.StoreQueryBound;

import app.fields.FieldKey;
import app.fields.FieldValue;

import app.options.OptionKey;
import app.options.OptionValue;

import app.params.FilterKey;
import app.params.FilterValue;
import app.params.ParamKey;
import app.params.ParamValue;
import app.params.SettingKey;
import app.params.SettingValue;
import app.params.SortKey;
import app.params.SortValue;

import java.util.Objects;
import java.util.function.BiFunction;

public final class DispatchingBiFunction implements BiFunction {
    /**
     * Values outside 0 to 27, including negative ones, fall to the default case and build an
     * AvatarEvent.
     */
    public final int kind;

    public DispatchingBiFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Read on every call but used only by kinds 26 and 27, as the action of the outer
        // GenericExitEvent.
        CreditCardAction creditCardAction = CreditCardAction.CUSTOM;
        switch (this.kind) {
            case 0:
                RecordItem recordItem = (RecordItem) obj;
                RecordItem recordItem2 = (RecordItem) obj2;
                // Negating the comparison puts the newest createdAt first: createdAt 200 against
                // 100 gives -(1) = -1, so the 200 record sorts ahead.
                return Integer.valueOf(-Long.compare(recordItem.createdAt(), recordItem2.createdAt()));
            case 1:
                RecordItem recordItem3 = (RecordItem) obj;
                RecordItem recordItem4 = (RecordItem) obj2;
                // Not negated, so the oldest updatedAt sorts first.
                return Integer.valueOf(Long.compare(recordItem3.updatedAt(), recordItem4.updatedAt()));
            case 2:
                RecordItem recordItem5 = (RecordItem) obj;
                RecordItem recordItem6 = (RecordItem) obj2;
                // Newest endedAt first; endedAt is a nullable Long, and longValue() on null fails,
                // so this kind needs both records to have an endedAt.
                return Integer.valueOf(-Long.compare(recordItem5.endedAt().longValue(), recordItem6.endedAt().longValue()));
            case 3:
                ItemKey itemKey = (ItemKey) obj;
                ItemKey itemKey2 = (ItemKey) obj2;
                Logger2 logger2 = Ids.logger;
                // Ids go through Ids.sameId and keys through Objects.equals, so two null keys
                // count as equal.
                return Boolean.valueOf(Ids.sameId(itemKey.id, itemKey2.id) && Objects.equals(itemKey.key, itemKey2.key));
            case 4:
                // From here on each case has the shape new X((Type) obj, obj2); the second
                // argument is passed without a cast, so its type is not checked here.
                return new FieldValue((FieldKey) obj, obj2);
            case 5:
                return new ExitEvent((ExitAction) obj, obj2);
            case 6:
                return new ClientQueryBound((ClientQuery) obj, obj2);
            case 7:
                return new StoreQueryBound((StoreQuery) obj, obj2);
            case 8:
                return new OptionValue((OptionKey) obj, obj2);
            case 9:
                return new TrialEvent((TrialAction) obj, obj2);
            case 10:
                return new QueryResult((QueryMode) obj, obj2);
            case 11:
                return new ChannelEvent((ChannelAction) obj, obj2);
            case 12:
                return new PageQueryBound((PageQuery) obj, obj2);
            case 13:
                return new WalletEvent((WalletAction) obj, obj2);
            case 14:
                return new RequestQueryBound((RequestQuery) obj, obj2);
            case 15:
                return new SettingValue((SettingKey) obj, obj2);
            case 16:
                return new ProfileEvent((ProfileAction) obj, obj2);
            case 17:
                return new DoneQueryBound((DoneQuery) obj, obj2);
            case 18:
                return new ParamValue((ParamKey) obj, obj2);
            case 19:
                return new AmountDoneEvent((AmountDoneAction) obj, obj2);
            case 20:
                return new FilterValue((FilterKey) obj, obj2);
            case 21:
                return new ExitOnlyScreenEvent((ExitOnlyScreenAction) obj, obj2);
            case 22:
                return new HandleQueryBound((HandleQuery) obj, obj2);
            case 23:
                return new SortValue((SortKey) obj, obj2);
            case 24:
                return new OrderEvent((OrderAction) obj, obj2);
            case 25:
                // Kind 25 uses the caller's CreditCardAction directly, while 26 and 27 build an
                // inner event and nest it under the fixed CUSTOM action.
                return new GenericExitEvent((CreditCardAction) obj, obj2);
            case 26:
                return new GenericExitEvent(creditCardAction, new EstimationOfferEvent((EstimationOfferAction) obj, obj2));
            case 27:
                return new GenericExitEvent(creditCardAction, new OfferDecisionEvent((OfferDecision) obj, obj2));
            default:
                return new AvatarEvent((AvatarAction) obj, obj2);
        }
    }
}

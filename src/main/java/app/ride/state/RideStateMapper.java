/*
 * Function whose kind picks both the transform and the meaning of the two captured objects source
 * and context. Kinds 0 and 1 price a fare: 0 rebuilds a FareEstimate with a merchant-adjusted
 * price and 1 turns a percentage increment into a FareQuote. Kinds 2, 4 and the default wrap an
 * item with display helpers into a list-row model, and kind 3 adds a dated order to the source
 * SortedList.
 */
package app.ride.state;

import app.data.ContactEntry;
import app.data.FareQuote;

import app.model.Merchant;
import app.model.Money;
import app.model.PriceIncrement;
import app.model.PricingRule;

import app.util.ListEntry;
import app.util.ReadStatus;
import app.util.SortedList;
import app.util.StringUtils;

import app.events.OrderListModel;

import app.cart.CartItem;
import app.cartview.CartItemModel;
import app.chat.ConversationItem;
import app.util.IndexedPair;
import app.fare.FareEstimate;
import app.history.DatedOrder;
import app.history.HistoryItem;
import app.history.HistoryPresenter;
import app.keys.LongKeyExtractor;
import app.logging.Logger2;
import app.order.ChatConversation;
import app.order.OrderRecord;
import app.order.OrderRepository;
import app.settings.DisplaySettings;
import app.sorting.ValueComparator;
import app.text.DateFormatter;
import app.text.PriceFormatter;
import app.text.TextFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.function.Function;

public final class RideStateMapper implements Function {
    public final int kind;
    public final Object source;
    public final Object context;

    public RideStateMapper(int kind, Object source, Object context) {
        this.kind = kind; this.source = source; this.context = context;
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 0: {
                FareEstimate estimate = (FareEstimate) t;
                Money bestFare = estimate.price;
                Logger2 logger = PriceCalculator.logger;
                Money adjusted = null;
                // A null price skips adjustment and the copy carries a null price.
                if (bestFare != null) {
                    ArrayList<Merchant> merchants = (ArrayList<Merchant>) context;
                    // Null or empty merchant list: fees are applied once with no merchant;
                    // otherwise once per merchant, dropping null results.
                    boolean noMerchants = StringUtils.isNullOrEmpty(merchants);
                    ContactEntry notificationSettings = (ContactEntry) source;
                    if (noMerchants) {
                        adjusted = PriceCalculator.applyAdditionalFees(notificationSettings, bestFare, null);
                    } else {
                        ArrayList<Money> candidates = new ArrayList<>();
                        for (Merchant merchant : merchants) {
                            Money candidate = PriceCalculator.applyAdditionalFees(notificationSettings, bestFare, merchant);
                            if (candidate != null) {
                                candidates.add(candidate);
                            }
                        }
                        // The result is the first candidate in ValueComparator(2) order, or null
                        // when every merchant yields null.
                        Collections.sort(candidates, new ValueComparator(2));
                        if (candidates.size() > 0) {
                            adjusted = candidates.get(0);
                        }
                    }
                }
                // Every other field is copied from the input, which is left unchanged.
                return new FareEstimate(adjusted, estimate.fareInfo, estimate.estimated,
                        estimate.breakdown, estimate.factor);
            }
            case 1: {
                PriceIncrement increment = (PriceIncrement) t;
                long amount = increment.base;
                int initialStatus = ReadStatus.initial;
                // percentage clamped to 0..100 and turned into a fraction
                double percent = Math.max(0.0, Math.min(100.0, increment.percent)) / 100.0;
                Money price = (Money) context;
                if (percent >= 0.0) {
                    // With base 100, price 2000 and 25 percent, amount is 100 + round(2000 * 0.25)
                    // = 600.
                    amount += Math.round(price.amount.longValue() * percent);
                }
                // A negative total, for example from a negative base, yields null instead of a
                // quote.
                if (amount >= 0L) {
                    PricingRule pricingRule = (PricingRule) source;
                    FareQuote quote = new FareQuote();
                    quote.kind = pricingRule.kind;
                    // The quote keeps the context price's currency and the pricing rule's kind and
                    // details.
                    quote.price = new Money(amount, price.currency);
                    quote.increment = increment;
                    quote.details = pricingRule.details;
                    return quote;
                }
                return null;
            }
            case 2: {
                // Kind 2: source is the display settings, context the text formatter.
                ChatConversation conversation = (ChatConversation) t;
                TextFormatter formatter = (TextFormatter) context;
                DisplaySettings settings = (DisplaySettings) source;
                return new ConversationItem(conversation, settings, formatter);
            }
            case 3: {
                Long timestamp = (Long) t;
                // Builds a fresh list ordered by the LongKeyExtractor(2) key, wraps the
                // repository's current record and the timestamp in a DatedOrder, adds an entry
                // holding it and the fresh list's items to the captured source list, and returns
                // the fresh list.
                Comparator comparator = Comparator.comparingLong(new LongKeyExtractor(2));
                SortedList sortedList = new SortedList(comparator);
                OrderRecord record = ((OrderRepository) context).getRecord();
                long time = timestamp;
                DatedOrder datedOrder = new DatedOrder(record, time);
                ArrayList items = (ArrayList) sortedList.items;
                ListEntry entry = new ListEntry(datedOrder, items);
                ((SortedList) source).add(entry);
                return sortedList;
            }
            case 4: {
                IndexedPair entry = (IndexedPair) t;
                HistoryPresenter presenter = (HistoryPresenter) source;
                OrderRecord record = (OrderRecord) entry.first;
                int index = (Integer) entry.second;
                // Selection is reference identity with the model's selectedOrder, not equals.
                boolean selected = ((OrderListModel) context).selectedOrder == entry.first;
                DisplaySettings settings = presenter.getDisplaySettings();
                DateFormatter dateFormatter = presenter.context.getDateFormatter();
                return new HistoryItem(record, index, selected, settings, dateFormatter);
            }
            default: {
                // Default kind: source is the price formatter and context the text formatter.
                CartItem cartItem = (CartItem) t;
                PriceFormatter priceFormatter = (PriceFormatter) source;
                TextFormatter textFormatter = (TextFormatter) context;
                return new CartItemModel(cartItem, priceFormatter, textFormatter);
            }
        }
    }
}

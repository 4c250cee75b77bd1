/*
 * Runs one of 30 small state changes chosen by an integer kind, each applied to a target object
 * with a payload argument. The branches feed session messages and failure reports, update a keyed
 * map of payout states, store device identifiers as tags, format a phone field, count down shared
 * handles, release queued chunks and keep the item maps of several providers. The caller must pair
 * each kind with the matching target and payload types: every branch casts both without checks, so
 * a mismatched pair fails with ClassCastException when run() executes, not when the task is built.
 */
package app.driver;

import app.data.ConfirmedGroup;

import app.model.AccountId;
import app.model.PayoutRecord;

import app.text.Texts;

import app.work2.BaseScreen;

import app.providers.AccountFilter;
import app.providers.AccountVisitor;
import app.providers.CardProvider;
import app.providers.DpsProvider;
import app.providers.FlagProvider;
import app.providers.FollowerProvider;
import app.providers.FpmProvider;
import app.providers.NestedProvider;
import app.providers.PaymentGroupProvider;
import app.providers.SampleProvider;
import app.providers.TransitProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.session.SessionManager2;

import app.context.AppContext;

import app.geo.Country;

import app.driver.services.TypedHolder;

import app.rx.disposables.Message;

import app.util.HexStyle;
import app.util.HexStyles;
import app.util.StringUtils;

import app.actions.PendingAction;

import app.records.DeviceIds;
import app.records.PayoutState;

import app.tags.TagStore;

import app.bridge.MultiWrapper;

import app.phone.PhoneInput;

import app.components.ComponentBuilder;

import app.numbers.PhoneHelper;

import app.handles.SharedHandle;

import app.dispatch.ChunkQueue;

import app.window.Chunk;

import app.screens.ScreenRegistry;

import app.session.di.MessageHandlerRegistry;

import messaging.IncomingMessage;

import app.groups.PaymentGroup;

import app.state.TaggedHolder;

import app.driver.model.StepWithItems;

import app.payment.EntryKey;

import app.listeners.SessionListener;

import app.followers.FollowerItem;

import app.dps.DpsItem;

import app.transit.TransitItem;

import app.fpm.FpmItem;

import app.nested.NestedItem;

import app.samples.SampleItem;

import app.functions.SwitchFunction;

import app.tasks.Callback;

public final class DispatchTask implements Callback
{
    /**
     * Selects the branch in run(); 0 to 28 have their own cases and any other value takes the
     * default, sample-removal branch.
     */
    public final int kind;
    /**
     * The object the chosen branch reads or changes; its expected type differs per kind.
     */
    public final Object target;
    /**
     * The argument for the chosen branch, such as a message holder, an error, a list of records or
     * an account id.
     */
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                SessionManager2 session = (SessionManager2) target;
                // The message is read from the reference when the task runs, not when it is built,
                // so whatever was stored last is handled and a cleared (null) reference makes this
                // a no-op.
                Message message = (Message) ((AtomicReference) payload).get();
                if (message != null)
                {
                    session.timeSource.handle(message);
                }
                break;
            case 1:
                SessionManager2 failingSession = (SessionManager2) target;
                HexStyle hexStyle = HexStyles.defaultStyle;
                StringBuilder builder = Texts.builderOf("[#sh_");
                Object[] hashParts = new Object[2];
                Throwable error = (Throwable) payload;
                // Hashing the stack trace together with the exception class name gives the same
                // tag for a repeated failure of the same kind and place, and a different tag when
                // either differs.
                hashParts[0] = Arrays.hashCode(error.getStackTrace());
                hashParts[1] = error.getClass().getName();
                int hash = Objects.hash(hashParts);
                // append the hash as eight hex digits, most significant first
                for (int digit = 0; digit < 8; digit++)
                {
                    // Each pass shifts the wanted nibble to the bottom and masks it with 0xf; for
                    // hash 0x0000ABCD the indexes used are 0,0,0,0,10,11,12,13, so leading zeros
                    // are kept and the tag always has eight digits.
                    int shifted = hash >>> 28 - digit * 4;
                    if (shifted != 0 || digit >= 0)
                    {
                        builder.append(StringUtils.HEX_DIGITS[shifted & 0xf]);
                    }
                }
                String tag = builder.append(']').substring(0);
                // The status is set before the listener hears of the failure, and it is set even
                // when no listener is attached.
                failingSession.setStatus(4);
                SessionListener listener = failingSession.listener;
                if (listener != null)
                {
                    listener.report(tag, false);
                }
                break;
            case 2:
                // The action runs only while the flag is still false, so setting the flag before
                // this task runs suppresses it.
                if (!((AtomicBoolean) target).get())
                {
                    PendingAction action = (PendingAction) payload;
                    action.execute();
                }
                break;
            case 3:
                TypedHolder holder = (TypedHolder) target;
                // The payout state is looked up by the string payload; an unknown key changes
                // nothing and sends no map update.
                PayoutState state = (PayoutState) ((LinkedHashMap) holder.data).get((String) payload);
                if (state != null)
                {
                    state.stale = true;
                    state.pending = false;
                    holder.sendMap();
                }
                break;
            case 4:
                // The map's contents are replaced wholesale and no update is sent here; list order
                // becomes map order, and for a repeated record id the later state wins but keeps
                // the first one's position.
                LinkedHashMap states = (LinkedHashMap) ((TypedHolder) target).data;
                states.clear();
                for (PayoutRecord record : (List<PayoutRecord>) payload)
                {
                    states.put(record.id, new PayoutState(record));
                }
                break;
            case 5:
                TypedHolder typedHolder = (TypedHolder) target;
                LinkedHashMap stateMap = (LinkedHashMap) typedHolder.data;
                PayoutState update = (PayoutState) payload;
                PayoutState existing = (PayoutState) stateMap.get(((PayoutState) payload).record.id);
                // A known id is updated in place, keeping its object and its place in the map, and
                // it is marked loaded and not stale; an unknown id is added at the end. Either way
                // the map is sent afterwards.
                if (existing != null)
                {
                    existing.data = update.data;
                    existing.loaded = true;
                    existing.stale = false;
                } else
                {
                    stateMap.put(update.record.id, update);
                }
                typedHolder.sendMap();
                break;
            case 6:
                MultiWrapper wrapper = (MultiWrapper) target;
                DeviceIds ids = (DeviceIds) payload;
                String installationId = ids.installationId.toString();
                TagStore tagStore = (TagStore) wrapper.target;
                // Five device identifiers are stored under fixed tag names; the installation id is
                // first turned into a string and the other four are stored as given.
                tagStore.put("INSTALLATION_ID_TAG", installationId);
                tagStore.put("APPSFLYER_DEVICE_ID_TAG", ids.appsFlyerDeviceId);
                tagStore.put("ADVERTISING_ID_TAG", ids.advertisingId);
                tagStore.put("OS_VERSION_TAG", ids.osVersion);
                tagStore.put("FIREBASE_APP_INSTANCE_ID_TAG", ids.firebaseAppInstanceId);
                break;
            case 7:
                PhoneInput phoneInput = (PhoneInput) target;
                AppContext context = phoneInput.context;
                // A formatter is looked up for the context's country and region code; when none is
                // found, formatPhone gets null for it. The raw input is trimmed before formatting
                // and the result is reported as the "phone" field.
                ComponentBuilder formatter = ((PhoneHelper) context.helper).lookup((Country) context.country, (String) context.regionCode);
                String formattedPhone = StringUtils.formatPhone(formatter != null ? formatter.build() : null, ((String) payload).trim());
                phoneInput.fieldListener.accept("phone", formattedPhone);
                break;
            case 8:
                SharedHandle handle = (SharedHandle) target;
                // Reference counting: only the decrement that reaches exactly zero removes the
                // handle from its owner's map, so a count that goes below zero never triggers a
                // second removal.
                if (((AtomicInteger) payload).decrementAndGet() == 0)
                {
                    handle.owner.handles.remove(handle.key);
                }
                break;
            case 9:
                ChunkQueue queue = (ChunkQueue) target;
                Chunk chunk = (Chunk) payload;
                // The flag is set while holding the queue's lock so the change is made under the
                // same lock as other access to it, and drain() is then called after the lock is
                // released.
                synchronized (queue.lock)
                {
                    chunk.removable = true;
                }
                queue.drain();
                break;
            case 10:
                ScreenRegistry screenRegistry = (ScreenRegistry) target;
                screenRegistry.screens.remove((BaseScreen) payload);
                break;
            case 11:
                ((MessageHandlerRegistry) target).dispatcher.dispatch((IncomingMessage) payload);
                break;
            case 12:
                CardProvider cardProvider = (CardProvider) target;
                // Each card item is passed to a visitor of mode 0 built with the provider and the
                // account id.
                cardProvider.items.forEach(new AccountVisitor(0, cardProvider, (AccountId) payload));
                break;
            case 13:
                HashMap cardItems = ((CardProvider) target).items;
                TaggedHolder step = (StepWithItems) payload;
                // Card items are keyed by the entry's group id, so a later step for the same group
                // replaces the earlier one.
                cardItems.put(((EntryKey) step.value).groupId, step);
                break;
            case 14:
                HashMap pendingGroups = ((PaymentGroupProvider) target).pendingGroups;
                PaymentGroup group = (PaymentGroup) payload;
                pendingGroups.put(group.id, group);
                break;
            case 15:
                PaymentGroupProvider groupProvider = (PaymentGroupProvider) target;
                HashMap confirmed = groupProvider.confirmedGroups;
                ConfirmedGroup confirmedGroup = (ConfirmedGroup) payload;
                // Confirming moves the group out of the pending map and into the confirmed map,
                // then all confirmed groups are published.
                confirmed.put(confirmedGroup.id, confirmedGroup);
                groupProvider.pendingGroups.remove(confirmedGroup.id);
                Collection confirmedValues = groupProvider.confirmedGroups.values();
                groupProvider.observer.publish(confirmedValues);
                break;
            case 16:
                PaymentGroupProvider removingProvider = (PaymentGroupProvider) target;
                HashMap confirmedMap = removingProvider.confirmedGroups;
                AccountId removedAccount = (AccountId) payload;
                // The account id is removed as a key from both maps, and the remaining confirmed
                // groups are published even when nothing was removed.
                confirmedMap.remove(removedAccount);
                removingProvider.pendingGroups.remove(removedAccount);
                Collection remainingValues = removingProvider.confirmedGroups.values();
                removingProvider.observer.publish(remainingValues);
                break;
            case 17:
                HashMap followerEntries = ((FollowerProvider) target).items;
                AccountId removedFollower = (AccountId) payload;
                // Each removal branch for a provider filters its entries with the account id and
                // its own mode, 0 through 5 across the six providers.
                followerEntries.entrySet().removeIf(new AccountFilter(removedFollower, 0));
                break;
            case 18:
                HashMap followerItems = ((FollowerProvider) target).items;
                FollowerItem followerItem = (FollowerItem) payload;
                followerItems.put(((EntryKey) followerItem.payload).groupId, followerItem);
                break;
            case 19:
                HashMap dpsItems = ((DpsProvider) target).items;
                DpsItem dpsItem = (DpsItem) payload;
                dpsItems.put(((EntryKey) dpsItem.payload).groupId, dpsItem);
                break;
            case 20:
                HashMap dpsEntries = ((DpsProvider) target).items;
                AccountId removedDps = (AccountId) payload;
                dpsEntries.entrySet().removeIf(new AccountFilter(removedDps, 1));
                break;
            case 21:
                HashMap transitItems = ((TransitProvider) target).items;
                TransitItem transitItem = (TransitItem) payload;
                transitItems.put(((EntryKey) transitItem.payload).groupId, transitItem);
                break;
            case 22:
                HashMap transitEntries = ((TransitProvider) target).items;
                AccountId removedTransit = (AccountId) payload;
                transitEntries.entrySet().removeIf(new AccountFilter(removedTransit, 2));
                break;
            case 23:
                HashMap fpmItems = ((FpmProvider) target).items;
                FpmItem fpmItem = (FpmItem) payload;
                fpmItems.put(((EntryKey) fpmItem.payload).groupId, fpmItem);
                break;
            case 24:
                HashMap fpmEntries = ((FpmProvider) target).items;
                AccountId removedFpm = (AccountId) payload;
                fpmEntries.entrySet().removeIf(new AccountFilter(removedFpm, 3));
                break;
            case 25:
                FlagProvider flagProvider = (FlagProvider) target;
                flagProvider.state.publish((Boolean) payload);
                break;
            case 26:
                NestedProvider nestedProvider = (NestedProvider) target;
                HashMap nestedItems = nestedProvider.items;
                NestedItem nestedItem = (NestedItem) payload;
                ((Map) nestedItems.computeIfAbsent(((EntryKey) nestedItem.payload).groupId, new SwitchFunction(26))).put(((EntryKey) nestedItem.payload).id, nestedItem);
                break;
            case 27:
                HashMap nestedEntries = ((NestedProvider) target).items;
                AccountId removedNested = (AccountId) payload;
                nestedEntries.entrySet().removeIf(new AccountFilter(removedNested, 4));
                break;
            case 28:
                HashMap sampleItems = ((SampleProvider) target).items;
                SampleItem sampleItem = (SampleItem) payload;
                sampleItems.put(((EntryKey) sampleItem.payload).groupId, sampleItem);
                break;
            // Any kind not matched above lands here, so the target must be a SampleProvider or the
            // cast fails.
            default:
                HashMap sampleEntries = ((SampleProvider) target).items;
                AccountId removedSample = (AccountId) payload;
                sampleEntries.entrySet().removeIf(new AccountFilter(removedSample, 5));
                break;
        }
    }
}

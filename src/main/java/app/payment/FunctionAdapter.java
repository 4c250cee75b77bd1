/*
 * Bundles many unrelated one-method callbacks behind one class, with each interface method
 * switching on the kind fixed at construction. One-argument apply cleans card text, restores
 * endpoints from JSON and builds fixed events; test, two-argument apply, dispatch, provide and
 * onCompleted do the same for predicates, combiners, list row binding, dependency lookup and
 * feature-switch callbacks. A kind that a method does not list falls into that method's default
 * branch, so a mismatched kind gives a cast error or an unrelated result. The only shared state
 * touched is static: ItemKey.BY_ID, the report feature registry and the hook and tracking
 * managers' enabled flags.
 */
package app.payment;

import android.content.Context;

import app.adapters.ActionAdapter;
import app.adapters.DependencyContainer;
import app.adapters.ResultMapper;
import app.adapters.TaskAdapter;

import app.driver.ui.DetailViewHolder;
import app.driver.ui.DualTextViewHolder;

import app.sectionlist.SectionDispatcher;
import app.sectionlist.SectionView;

import app.wrapper.ConnectionOwner;

import app.action.FlowAction;
import app.events2.LogoutAction;
import app.events2.LogoutEvent;
import app.signup.SignUpAction;
import actions.UpdateAction;
import actions.UpdateEvent;

import chain.Node;

import cipher.CipherConfig;
import cards.CardInput;
import cipher.ItemKey;

import codec.EndpointCodec;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import core.CrashGate;
import core.EventsInitializer;

import details.DetailItem;

import device.DeviceInfoTask;

import endpoint.Endpoint;

import endpoints.EndpointConfig;
import endpoints.EndpointParser;
import endpoints.ProxyState;

import errors.ThrowableClassifier;

import events.ChangeEvent;
import events.ChangeListener;

import features.FeatureCallback;
import features.FeatureRegistry;
import features.ReportFeature;

import functions.BiCombiner;
import functions.Combiner;
import functions.EqualityCheck;
import functions.Listener;

import hooks.HookManager;

import info.ContextReader;

import items.KeyedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;

import json.JsonList;
import json.JsonMap;

import library.ListAction;
import library.ListActionType;

import logging.Logger2;

import message.MessageItem;

import messages.MessageViewHolder;

import model.NamedEntry;
import model.ValueHolder;

import options.OptionItem;

import pages.Page;

import parse.Numbers;

import pinning.CertificatePins;

import profile.ProfileItem;

import profileui.ProfileViewHolder;

import safety.CrashShield;

import app.messages.MessageLevel;

import signals.Signal;

import app.image.ActivityState;

import strings.Concat;

import summary.SummaryItem;

import suppliers.LazyFactory;

import tasks.RunnableAdapter;

import tracking.TrackingManager;

import util.IndexedPair;
import util.StringUtils;

import views.Presenter;

// One class for many small callbacks; kind selects the behaviour.
public final class FunctionAdapter implements Combiner, Listener, SectionDispatcher, ConnectionOwner, BiCombiner, ContextReader, EqualityCheck, ChangeListener, FeatureCallback, Continuation {
    /**
     * Chooses the branch in each method that switches; then, read, matches and onChange give the
     * same behaviour for every kind.
     */
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Any kind not listed below reaches the default branch, which casts the input to
        // NamedEntry.
        switch (this.kind) {
            case 0: {
                // Strips spaces and cuts the text to 19 characters.
                String text = (String) ((Optional) input).orElse(null);
                Logger2 log = CardInput.LOG;
                // When nullIfBlank gives null, an empty Optional comes out. For example, "4111
                // 1111 1111 1111 1234" loses its spaces to become 20 digits, and the cut leaves
                // "4111111111111111123".
                String cleaned = StringUtils.nullIfBlank(text);
                if (cleaned != null) {
                    // replaceAll takes a regex, but a single space is literal, so only space
                    // characters go; tabs and other whitespace stay.
                    cleaned = cleaned.replaceAll(" ", "");
                    if (cleaned.length() > 19) {
                        cleaned = cleaned.substring(0, 19);
                    }
                }
                return Optional.ofNullable(cleaned);
            }
            case 4: {
                // Kind 4 ignores its input and always returns the Signal singleton.
                Logger2 log = ProxyState.LOG;
                return Signal.INSTANCE;
            }
            case 5: {
                // Restores an endpoint from its JSON form.
                String value = (String) input;
                CipherConfig cipherConfig = null;
                Endpoint endpoint = null;
                Logger2 log = EndpointParser.LOG;
                // A value for which nullIfBlank gives null skips parsing entirely, and the method
                // returns null.
                if (StringUtils.nullIfBlank(value) != null) {
                    JsonMap json = new JsonMap(value);
                    String scheme = json.getString("scheme", null);
                    String host = json.getString("host", null);
                    // A missing port is read as an empty string before parsing, and whatever
                    // parseInteger returns is passed on to Endpoint.create unchanged.
                    Integer port = Numbers.parseInteger(json.getString("port", ""));
                    String sni = json.getString("sni", null);
                    String hostHeader = json.getString("hostHeader", null);
                    String tlsStrategy = json.getString("tlsStrategy", null);
                    Object cipherValue = json.values.get("cipherInfo");
                    // cipherInfo counts only when the stored value is a nested JsonMap; a value of
                    // any other type is treated as absent.
                    JsonMap cipherInfo = cipherValue instanceof JsonMap ? (JsonMap) cipherValue : null;
                    String transport = json.getString("transport", null);
                    String ancestorId = json.getString("recordAncestorId", null);
                    String sourceInfo = json.getString("sourceInfo", null);
                    byte[][] hashes = EndpointCodec.decodeHashes(json.getString("certPublicKeyHashes", ""));
                    String certHostname = json.getString("certHostname", null);
                    // Pins are built when either the hashes or the hostname is present, so one of
                    // them may be null inside CertificatePins; with both missing the endpoint has
                    // no pins.
                    CertificatePins pins = (hashes == null && certHostname == null) ? null : new CertificatePins(hashes, certHostname);
                    // When Endpoint.create returns null, none of the fields below are set and null
                    // is returned.
                    endpoint = Endpoint.create(scheme, host, port, sni, hostHeader, EndpointCodec.decodeTlsStrategy(tlsStrategy), pins, null);
                    if (endpoint != null) {
                        endpoint.ancestorId = ancestorId;
                        endpoint.sourceInfo = sourceInfo;
                        if (cipherInfo != null) {
                            // A present cipherInfo has to carry a suites list, since its size is
                            // read without a check.
                            JsonList suites = cipherInfo.getList("suites");
                            String strategy = cipherInfo.getString("strategy", null);
                            ArrayList suiteList = new ArrayList();
                            int size = suites.items.size();
                            for (int index = 0; index < size; index++) {
                                int suiteId = suites.getInt(index);
                                // The id-to-suite map comes from orCompute with LazyFactory(26),
                                // and the result is stored back into ItemKey.BY_ID, so every later
                                // lookup reuses the same map.
                                ItemKey suite = (ItemKey) (ItemKey.BY_ID = (Map) StringUtils.orCompute(ItemKey.BY_ID, new LazyFactory(26))).get(suiteId);
                                if (suite != null) {
                                    suiteList.add(suite);
                                } else {
                                    // Unknown ids are logged and skipped, so the restored config
                                    // keeps only the known suites, in their stored order.
                                    EndpointParser.LOG.warn(Concat.join(suiteId, "Tried to deserialize not existing cipher: "));
                                }
                            }
                            cipherConfig = new CipherConfig(EndpointCodec.decodeCipherStrategy(strategy), suiteList);
                        }
                        // Without cipherInfo, cipherConfig is still null here, so the endpoint's
                        // cipher config is set to null.
                        endpoint.cipherConfig = cipherConfig;
                        endpoint.transport = transport;
                    }
                }
                if (endpoint != null) {
                    // Only endpoints built on this path are flagged as restored.
                    endpoint.restored = true;
                }
                return endpoint;
            }
            case 8:
                return new LogoutEvent(LogoutAction.EXIT, null);
            case 11:
                // Optional.get throws NoSuchElementException on an empty Optional, so kind 11
                // needs a present value.
                return new UpdateEvent(UpdateAction.AVAILABLE_SHOW_APP_UPDATE, ((Optional) input).get());
            case 16:
                return new FlowAction(SignUpAction.EMAIL_INPUT_COMPLETED, null);
            case 19:
                // Collections.emptyList returns a shared immutable list, so callers cannot add to
                // the result.
                return Collections.emptyList();
            case 20:
                return ((ValueHolder) input).value;
            case 22:
                return ((Page) input).content;
            default:
                NamedEntry entry = (NamedEntry) input;
                // Pairs the entry's name with its code, in that order.
                return new IndexedPair(entry.name, entry.code);
        }
    }

    /**
     * Always sets kind 5, so one-argument apply on this instance restores endpoints from JSON.
     */
    public FunctionAdapter(EndpointConfig config) {
        this.kind = 5;
    }

    @Override
    public boolean test(Object input) {
        switch (this.kind) {
            case 1:
                // Kind 1 and the default branch unbox the input, so a null Boolean throws
                // NullPointerException; the default returns the negation.
                return (Boolean) input;
            case 2:
                return ((OptionItem) input).selected;
            case 7: {
                // Only classifier results 3 and 4 pass; every other category gives false.
                int category = ThrowableClassifier.classify((Throwable) input);
                return category == 4 || category == 3;
            }
            default:
                return !(Boolean) input;
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 9:
                // Kind 9 ignores first; an empty Optional yields a CONFIRM_DELETE action with a
                // null payload.
                return new ListAction(ListActionType.CONFIRM_DELETE, ((Optional) second).orElse(null));
            default:
                // Links first to second by setting first.next and returns second, because an
                // assignment evaluates to the assigned value.
                return ((Node) first).next = (Node) second;
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores the task, including whether it failed, and always yields the boxed Integer 403.
        return 403;
    }

    @Override
    public String read(Context context) {
        // Features are checked in the order tv, watch, auto, embedded, and the first match wins,
        // so a device reporting several gets the earliest. With no match an empty string is
        // returned rather than null.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 24: {
                EventsInitializer eventsInitializer = EventsInitializer.INSTANCE;
                // Kind 24 registers the three report features only when the callback reports
                // enabled and CrashGate.isEnabled is true; otherwise it does nothing.
                if (enabled && CrashGate.isEnabled()) {
                    FeatureRegistry registry = FeatureRegistry.INSTANCE;
                    ReportFeature crashReport = ReportFeature.CrashReport;
                    // Registration runs in the order crash, error, then ANR, and each feature gets
                    // its own adapter instance.
                    FeatureRegistry.register(new TaskAdapter(11), crashReport);
                    ReportFeature errorReport = ReportFeature.ErrorReport;
                    FeatureRegistry.register(new ActionAdapter(11), errorReport);
                    ReportFeature anrReport = ReportFeature.AnrReport;
                    FeatureRegistry.register(new ResultMapper(12), anrReport);
                    return;
                }
                return;
            }
            case 27:
                // Kind 27 does nothing when CrashShield already flags DeviceInfoTask. An Exception
                // from getting the executor or submitting the task is swallowed, while any other
                // Throwable, such as an Error, is passed to CrashShield.handle.
                if (enabled && !CrashShield.isCrashing(DeviceInfoTask.class)) {
                    try {
                        try {
                            EventsInitializer.getExecutor().execute(new RunnableAdapter(6));
                        } catch (Exception unused) {
                            EventsInitializer eventsInitializer = EventsInitializer.INSTANCE;
                        }
                    } catch (Throwable error) {
                        CrashShield.handle(DeviceInfoTask.class, error);
                    }
                }
                return;
            case 28:
                if (enabled) {
                    HookManager hookManager = HookManager.INSTANCE;
                    if (CrashShield.isCrashing(HookManager.class)) {
                        return;
                    }
                    try {
                        // The static flag is set before start, so it stays true even when start
                        // throws; the throwable then goes to CrashShield, and later calls return
                        // early while isCrashing reports HookManager.
                        HookManager.enabled = true;
                        HookManager.INSTANCE.start();
                        return;
                    } catch (Throwable error) {
                        CrashShield.handle(HookManager.class, error);
                        return;
                    }
                }
                return;
            default:
                if (enabled) {
                    TrackingManager trackingManager = TrackingManager.INSTANCE;
                    if (CrashShield.isCrashing(TrackingManager.class)) {
                        return;
                    }
                    try {
                        // The default kind follows the same pattern as kind 28 for
                        // TrackingManager: the atomic flag is set before start, and any throwable
                        // is handed to CrashShield.
                        TrackingManager.enabled.set(true);
                        TrackingManager.start();
                        return;
                    } catch (Throwable error) {
                        CrashShield.handle(TrackingManager.class, error);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onChange(ChangeEvent event) {
    }

    @Override
    public void dispatch(Object item, SectionView view) {
        switch (this.kind) {
            // Kind 3 binds a message row, reading the state, text, level and footer from the
            // item's holders with get() at bind time, so the row shows the values held then.
            case 3: {
                MessageItem messageItem = (MessageItem) item;
                MessageViewHolder holder = (MessageViewHolder) view;
                Presenter presenter = holder.statePresenter;
                ActivityState activityState = (ActivityState) messageItem.activityState.get();
                presenter.show(activityState);
                holder.bodyView.setText((String) messageItem.text.get());
                holder.bodyView.setLevel((MessageLevel) messageItem.level.get());
                holder.footerText.setText((String) messageItem.footer.get());
                return;
            }
            case 14: {
                SummaryItem summaryItem = (SummaryItem) item;
                DualTextViewHolder dualTextViewHolder = (DualTextViewHolder) view;
                // Kinds 14 and 21 copy the item's fields directly onto the holder's views, without
                // any conversion.
                dualTextViewHolder.firstView.setText(summaryItem.title);
                dualTextViewHolder.secondView.setText(summaryItem.subtitle);
                return;
            }
            case 21: {
                DetailItem detailItem = (DetailItem) item;
                DetailViewHolder detailViewHolder = (DetailViewHolder) view;
                detailViewHolder.titleText.setText(detailItem.title);
                detailViewHolder.subtitleText.setText(detailItem.subtitle);
                detailViewHolder.selection.setValue(detailItem.selection);
                detailViewHolder.valueText.setText(detailItem.value);
                return;
            }
            default: {
                // The default kind expects a ProfileItem whose account supplies the title and
                // subtitle.
                ProfileItem profileItem = (ProfileItem) item;
                ProfileViewHolder profileViewHolder = (ProfileViewHolder) view;
                profileViewHolder.titleText.setText(profileItem.account.title);
                profileViewHolder.subtitleText.setText(profileItem.account.subtitle);
                return;
            }
        }
    }

    @Override
    public Object provide(DependencyContainer source) {
        switch (this.kind) {
            case 12:
                // Kind 12 delegates to the performance registrar with source. Any other kind
                // ignores source and casts the executor registrar's static value to
                // ScheduledExecutorService, which throws ClassCastException if that value has
                // another type.
                return FirebasePerfRegistrar.a(source);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override
    public boolean matches(Object first, Object second) {
        // Two items match when their keys are equal by equals, whatever their other fields hold; a
        // null key in first throws NullPointerException.
        return ((KeyedItem) first).key.equals(((KeyedItem) second).key);
    }
}

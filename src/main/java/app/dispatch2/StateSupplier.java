/*
 * Builds or reads one value on demand, with the int kind fixed at construction choosing a branch
 * in get and deciding how source is cast. Some branches read texts or fields off a holder, and
 * some fetch a ScreenBinder from a dependency container. Others create and configure screens or
 * presenters, several of which are also stored back on source. One branch hashes a fingerprint,
 * and the default picks the next child of an app-state router. Every result leaves through an
 * unchecked cast to T, so the caller must pair each kind with a matching T; otherwise a
 * ClassCastException appears where the value is used, not inside get.
 */
package app.dispatch2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import android.content.Context;

import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService;

import app.appstate.AppState;
import app.cache.CacheKey;
import app.cache.KeySource;
import app.chat.ChatSession;
import app.concurrent.Schedulers;
import app.config.ConfigHolder;
import app.connection.ConnectionMonitor;
import app.context.AppContext;
import app.core.CurrentItem;
import app.session.TransitionType;
import app.crypto.DigestHolder;
import app.inject.Provider;
import app.di.factory.FactoryProvider;
import app.di.ModuleProvider;
import app.digest.Digests;
import app.driver.controller.DriverController;
import app.steps.BaseStep;
import app.driver.details.NotificationsPresenter;
import app.driver.details.BaseScreen;
import app.driver.details.PaymentRouter;
import app.driver.details.RouterTwo;
import app.driver.details.TripRatingPresenter;
import app.factories.DemoScreenFactory;
import app.fingerprint.Fingerprint;
import app.fingerprint.FingerprintPart;
import app.info.ScreenInfo;
import app.joiners.ItemMapper;
import app.keys.KeyHolder;
import app.labels.LabelHolder;
import app.log.AppLogger;
import app.map.MapHolder;
import app.mappers.EntryMapper;
import app.ride.state.MappingFunction;
import app.objects.ObjectUtils;
import app.operations.ConfirmationAction;
import app.options.Options;
import app.order.ChatConversation;
import app.payment.PaymentHolder;
import app.router.DriverAppStateRouter;
import app.rx.Scheduler;
import app.scopes.Scopes;
import app.screen.BoundScreen;
import app.screen.ScreenFlow;
import app.screen.ScreenHolder;
import app.screen.ScreenModel;
import app.screen.ScreenModelView;
import app.screen.ScreenRouter;
import app.screen.ScreenView;
import app.settings.AppSettings;
import app.screen.model.CompanyList;
import navigation.ScreenSource;
import app.sessions.Session;
import app.mvi.ViewHost;
import app.state2.CompaniesAction;
import app.state2.InfoScreenAction;
import app.state2.ScreenTexts;
import app.util.Ordinals;
import app.util3.MessageFormatter;
import app.values.ValueBuilder;
import app.work2.BaseWorkScreen;
import app.work2.CompaniesScreen;
import app.work2.ScreenFactory;
import app.work2.WorkContext;
import app.work2.WorkContextHolder;
import app.work2.WorkPanel;
import app.work2.WorkScreen;
import app.work2.WorkTask;

/**
 * Supplies the value chosen by {@code kind}, built from or read off the source object.
 */
public final class StateSupplier<T> implements Supplier<T> {

    /**
     * Chooses the branch of get; 0 to 28 have cases, and every other value goes to the app-state
     * router branch.
     */
    private final int kind;
    /**
     * Object the branch reads from or builds on; its required runtime type changes with kind, and
     * a wrong type throws ClassCastException inside get.
     */
    private final Object source;

    public StateSupplier(WorkContext source, ViewHost key, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public StateSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public T get() {
        // Hoisted so the demo screen (16) and the progress screen (17) use the same constants.
        // child and result stay null unless the default branch assigns them.
        InfoScreenAction showUpdateSwitch = InfoScreenAction.SHOW_UPDATE_AVAILABLE_SWITCH;
        InfoScreenAction setTexts = InfoScreenAction.SET_TEXTS;
        BaseScreen child = null;
        Object result = null;
        switch (kind) {
            case 0:
                return (T) null;
            case 1: {
                // Builds the launch intent for the service's own package and marks it with the
                // MAIN action and the LAUNCHER category.
                Context context = (ForegroundNotificationService) source;
                AppLogger logger = ForegroundNotificationService.logger;
                return (T) context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                        .setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            }
            case 2:
                return (T) ((ConfigHolder) source).texts.get().configText();
            case 3: {
                Options options = new Options();
                options.enabled = true;
                return (T) options;
            }
            case 4:
                return (T) ((MapHolder) source).texts.get().mapText();
            case 5:
                return (T) ((PaymentHolder) source).texts.get().paymentText();
            case 6:
                return (T) ((KeyHolder) source).key;
            // Assembles an AppState from the session's messages and logger, an IO-backed scheduler
            // and a mapping function over the session; each call creates new instances.
            case 7: {
                Session session = (ChatSession) source;
                Scheduler scheduler = Scopes.create(Schedulers.io);
                MappingFunction mapping = new MappingFunction(session, 23);
                AppLogger logger = session.logger;
                List messages = session.messages;
                return (T) new AppState(messages, scheduler, mapping, logger);
            }
            // Kinds 8, 10, 11, 12 and 13 pull a ScreenBinder from the source's container. Kinds 8
            // and 10 run the same code, and 11 goes through a ModuleProvider holder instead of a
            // Provider.
            case 8:
                return (T) (ScreenBinder) ((Provider) ((WorkScreen) source).di.container.provider).get();
            case 9: {
                ItemSupplier supplier = (ItemSupplier) source;
                // Returns the supplier's value only when it is a CurrentItem and otherwise returns
                // null; get is called once for the check and again for the result.
                return (T) (supplier.get() instanceof CurrentItem ? (CurrentItem) supplier.get() : result);
            }
            case 10:
                return (T) (ScreenBinder) ((Provider) ((WorkScreen) source).di.container.provider).get();
            case 11:
                return (T) (ScreenBinder) ((ModuleProvider) ((WorkTask) source).di.container.holder).get();
            case 12:
                return (T) (ScreenBinder) ((Provider) ((WorkPanel) source).di.container.provider).get();
            case 13:
                return (T) (ScreenBinder) ((Provider) ((ScreenView) source).di.container.screenProvider).get();
            case 14: {
                // Creates a new ScreenView on the holder's host and stores it as holder.current
                // before returning it, so the holder always points at the latest one.
                ScreenHolder holder = (ScreenHolder) source;
                DriverController host = holder.host;
                return (T) (holder.current = new ScreenView(host));
            }
            case 15: {
                DriverController host = ((BaseStep) source).controller;
                CompanyList companyList = host.di.session.companyList;
                boolean exitAllowed = host.launchConfig.exitAllowed;
                AppContext context = host.context;
                CompaniesScreen screen = new CompaniesScreen(context);
                screen.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                screen.factory = new ScreenFactory(4);
                // Exit and logout are opposites: with exitAllowed true the screen gets ALLOW_EXIT
                // true and ALLOW_LOGOUT false, and with false the reverse.
                screen.setValue(CompaniesAction.ALLOW_EXIT, exitAllowed);
                screen.setValue(CompaniesAction.ALLOW_LOGOUT, !exitAllowed);
                // A null list, a null companies field and an empty list all lead to the
                // no-companies notification. Only a non-empty list is shown, and it returns before
                // the notification is triggered.
                if (companyList != null) {
                    ArrayList companies = companyList.companies;
                    if ((companies != null ? companies.size() : 0) != 0) {
                        ArrayList shownCompanies = companyList.companies;
                        screen.setValue(CompaniesAction.SHOW_COMPANIES, shownCompanies);
                        return (T) screen;
                    }
                }
                screen.trigger(CompaniesAction.SHOW_NO_COMPANIES_NOTIFICATION);
                return (T) screen;
            }
            case 16: {
                AppContext context = ((BaseStep) source).controller.context;
                // Demo info screen: the demo text goes in as the third ScreenTexts argument with
                // the second left null, the demo image is shown, the update switch is hidden and
                // OK is the only operation.
                BaseWorkScreen screen = new WorkScreen(context, 0);
                screen.factory = new DemoScreenFactory(28);
                String text = screen.texts.get().demoText();
                screen.setValue(setTexts, new ScreenTexts(2, null, text));
                screen.trigger(InfoScreenAction.SHOW_DEMO_IMAGE);
                screen.setValue(showUpdateSwitch, Boolean.FALSE);
                screen.setValue(InfoScreenAction.SHOW_OPERATIONS, Collections.singletonList(ConfirmationAction.OK));
                return (T) screen;
            }
            case 17: {
                ScreenFlow flow = (ScreenFlow) source;
                AppContext context = flow.host.context;
                // Progress screen with progress on and the update switch off. Its text fills the
                // second ScreenTexts argument, and the screen is also kept as flow.current.
                WorkScreen screen = new WorkScreen(context, 1);
                screen.factory = new ScreenFactory(2);
                screen.setValue(InfoScreenAction.SHOW_PROGRESS, Boolean.TRUE);
                String text = screen.texts.get().progressText();
                screen.setValue(setTexts, new ScreenTexts(1, text, null));
                screen.setValue(showUpdateSwitch, Boolean.FALSE);
                flow.current = screen;
                return (T) screen;
            }
            case 18: {
                ScreenModel model = (ScreenModel) source;
                AppContext context = model.host.context;
                ScreenSource screenSource = model.owner.screenSource;
                // The view and the model are linked both ways: the view receives the model, and
                // the model's view field points back to the view.
                ScreenModelView view = new ScreenModelView(model, context, screenSource);
                model.view = view;
                view.layoutDirection = TransitionType.DEFAULT_SYSTEM;
                return (T) view;
            }
            case 19:
                return (T) ((DriverController) source).pendingChild;
            case 20: {
                BaseWorkScreen screen = (BoundScreen) source;
                // Takes a binder from the screen's container factory and binds it to this screen
                // before returning it, so callers always get an already bound binder.
                ScreenBinder binder = (ScreenBinder) ((FactoryProvider) screen.di.container.factory).get();
                binder.bind(screen);
                return (T) binder;
            }
            case 21: {
                BaseWorkScreen host = ((ScreenHolder) source).host;
                AppSettings settings = host.state().settings;
                AppContext context = host.context;
                // Creates a new presenter on each call from the host's context and settings, with
                // fixed boolean and null arguments.
                return (T) new NotificationsPresenter(context, settings, false, false, true, null, true);
            }
            case 22: {
                ScreenRouter router = (ScreenRouter) source;
                AppContext context = router.host.context;
                ScreenInfo info = router.info;
                // Stores the new holder as router.child and returns that same instance.
                return (T) (router.child = new WorkContextHolder(context, info));
            }
            case 23:
                return (T) ((ConnectionMonitor) source).state.current();
            case 24: {
                CacheKey key = (CacheKey) source;
                // Combines the key's entries, each mapped by an EntryMapper, with the key's extra
                // value into one built value.
                ValueBuilder builder = new ValueBuilder(25);
                EntryMapper mapper = new EntryMapper(11);
                builder.addAll(key.entries, mapper);
                builder.add(key.extra);
                return (T) builder.build();
            }
            case 25:
                return (T) ((KeySource) source).create();
            case 26: {
                Fingerprint fingerprint = (Fingerprint) source;
                // Concatenates every part's bytes into one stream and digests the result. A null
                // part writes a single zero byte, so parts [A, null, B] hash bytes(A), 0, bytes(B)
                // in that order and a null slot still shifts the input.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                for (Object item : fingerprint.parts) {
                    byte[] bytes;
                    if (item != null) {
                        FingerprintPart part = (FingerprintPart) item;
                        // The part's bytes come from cachedBytes or from a kind-27 supplier over
                        // that part. The result is written back to cachedBytes, so later
                        // fingerprints can reuse it.
                        bytes = (byte[]) ObjectUtils.orElseGet(part.cachedBytes, new StateSupplier<byte[]>(part, 27));
                        part.cachedBytes = bytes;
                    } else {
                        bytes = null;
                    }
                    try {
                        if (bytes != null) {
                            stream.write(bytes);
                            continue;
                        }
                        stream.write(0);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                byte[] bytes = stream.toByteArray();
                Object defaults = Digests.DEFAULT;
                // The digest covers the whole concatenation and uses a DigestHolder created on
                // this call.
                return (T) ((MessageDigest) new DigestHolder(28).digest).digest(bytes);
            }
            case 27: {
                // Serialises one part as its names joined with ", ", then its value as text, then
                // its label, in that order.
                FingerprintPart part = (FingerprintPart) source;
                ValueBuilder builder = new ValueBuilder(25);
                ItemMapper mapper = new ItemMapper(5);
                builder.add(ObjectUtils.join(part.names, ", ", mapper));
                builder.add(MessageFormatter.stringOf(part.value));
                builder.add(part.label);
                return (T) builder.build();
            }
            case 28:
                return (T) ((LabelHolder) source).texts.get().labelText();
            default: {
                // Chooses the next child by the ordinal of the router state: 1 builds a RouterTwo,
                // 2 a PaymentRouter and 3 a TripRatingPresenter, each from the active order.
                DriverAppStateRouter router = (DriverAppStateRouter) source;
                int state = Ordinals.ordinal(router.state);
                AppContext context = router.context;
                AppLogger logger = router.logger;
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            ChatConversation activeOrder = router.activeOrder;
                            // In each of the three states, a missing active order is reported
                            // through the logger instead of thrown, and child stays null.
                            if (activeOrder == null) {
                                logger.report(new NullPointerException("DriverAppStateRouter can't createNextChildController(PAYMENT_STATUS), activeOrder == null"));
                            } else {
                                child = new TripRatingPresenter(context, activeOrder);
                                result = child;
                            }
                        }
                    } else {
                        ChatConversation activeOrder = router.activeOrder;
                        if (activeOrder == null) {
                            logger.report(new NullPointerException("DriverAppStateRouter can't createNextChildController(PAYMENT), activeOrder == null"));
                        } else {
                            child = new PaymentRouter(context, activeOrder, false);
                            result = child;
                        }
                    }
                } else {
                    ChatConversation activeOrder = router.activeOrder;
                    if (activeOrder == null) {
                        logger.report(new NullPointerException("DriverAppStateRouter can't createNextChildController(ON_THE_WAY), activeOrder == null"));
                    } else {
                        child = new RouterTwo(context, activeOrder);
                        result = child;
                    }
                }
                // router.child is assigned on every path, so any other ordinal or a missing order
                // clears the previous child to null; the same value is returned.
                router.child = child;
                return (T) result;
            }
        }
    }
}

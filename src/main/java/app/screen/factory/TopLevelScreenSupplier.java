/*
 * Serves as a factory for top-level and driver screens. get switches on the type number fixed at
 * construction and returns a new screen or presenter built with the component's appContext. Most
 * branches then set a result callback and/or a transition before returning: LEFT_TO_RIGHT,
 * TO_BOTTOM, or FADE for type 18. Types 6 and 25 also wire subjects from the new presenter's view
 * into an F0_2 observer and pass that observer to the presenter's own disposables. Nothing is
 * cached, so each call builds a new object.
 */
package app.screen.factory;

import Ch.g_2;

import Dh.F0_2;
import Dh.F_2;

import app.navigation.TransitionType;

import app.screen.BaseScreen;
import app.screen.ScreenCallback;
import app.screen.InfoScreen;

import app.telemetry.n_2;

import app.topup.ResultCallbacks;
import app.topup.TopUpOptionsScreen;
import app.topup.TopUpSheetScreen;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import app.driver.details.RadiusEditPresenter;
import app.driver.details.ActionPairFactory;
import app.driver.details.OrderDocumentsPresenter;
import app.driver.details.TransactionsPresenter;
import app.driver.details.RecipientSearchPresenter;
import app.driver.details.PreordersPresenter;
import app.driver.details.ChannelPickerScreen;
import app.driver.details.SettingsPresenter;
import app.driver.details.SideMenuCallback;
import app.driver.details.FunctionAdapter2;
import app.driver.details.SubscriptionPresenter;
import app.driver.details.SetTimePresenter;
import app.driver.details.ProfilePresenter;
import app.driver.details.ModeScreen;
import app.driver.details.RestrictionsScreen;
import app.driverscreens.ScreenConsumer;
import app.driver.details.ConfigurableScreen;
import app.driver.details.CreditPresenter;
import app.driver.details.StatusFlagsScreen;

import app.ui.factory.ActionRunner;

import app.component.AppComponent;

import qh.k;

import app.mapping.ValueMapper;
import app.mapping.StateMapper;

import app.combine.RepositoryCombiner;

import app.store.SettingsStore;
import app.store.StateStore;

import app.ride.state.ChatRepository;

public class TopLevelScreenSupplier implements Supplier {
    /**
     * Chooses the branch in get. Values above 27, and any negative value, fall to the default.
     */
    public final int type;
    /**
     * Its appContext is handed to every screen built here; in get it is read through an
     * AppComponent variable.
     */
    public final ActionRunner component;

    public TopLevelScreenSupplier(ActionRunner component, int i) {
        this.type = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Kept in locals because most branches use one of these two transitions.
        TransitionType bottom = TransitionType.TO_BOTTOM;
        TransitionType left = TransitionType.LEFT_TO_RIGHT;
        AppComponent c = this.component;
        switch (this.type) {
            case 0:
                {
                    BaseScreen screen = new TopUpOptionsScreen(c.appContext);
                    screen.resultCallback = new ResultCallbacks(0);
                    screen.transition = left;
                    return screen;
                }
            case 1:
                {
                    BaseScreen screen = new TopUpSheetScreen(c.appContext);
                    screen.transition = bottom;
                    return screen;
                }
            case 2:
                // Types 2, 10 and 22 return without setting a transition, so those objects keep
                // whatever default their class gives them.
                return new TransactionsPresenter(c.appContext, 1);
            case 3:
                {
                    // Types 3 and 26 produce identical screens, ModeScreen with 1 and
                    // LEFT_TO_RIGHT. Type 20 passes 0 instead and also attaches a ResultCallbacks.
                    BaseScreen screen = new ModeScreen(c.appContext, 1);
                    screen.transition = left;
                    return screen;
                }
            case 4:
                {
                    BaseScreen screen = new ChannelPickerScreen(c.appContext, false);
                    screen.transition = left;
                    return screen;
                }
            case 5:
                {
                    // RestrictionsScreen with false uses LEFT_TO_RIGHT here; type 10 passes true
                    // and sets no transition.
                    BaseScreen screen = new RestrictionsScreen(c.appContext, false);
                    screen.transition = left;
                    return screen;
                }
            case 6:
                {
                    SubscriptionPresenter presenter = new SubscriptionPresenter(c.appContext);
                    presenter.resultCallback = new ActionPairFactory(12);
                    // This view subject becomes the first of the three sources combined further
                    // down.
                    Qh.b_2 input = presenter.getView().inputSubject;

                    // First stream: both stores of the repository, combined by the first combiner.
                    ChatRepository repository = presenter.repository;
                    SettingsStore settingsStore = (SettingsStore) repository.settings;
                    n_2 settingsMapper = new n_2(23);
                    Qh.b_2 settingsSubject = settingsStore.subject;
                    k settingsStream = d3.g_2.w(new g_2(settingsSubject, settingsMapper, 1));
                    ValueMapper valueMapper = new ValueMapper(16);
                    k mappedSettings = d3.g_2.w(new F_2(settingsStream, valueMapper, 3));
                    n_2 stateMapper = new n_2(23);
                    Qh.b_2 stateSubject = ((StateStore) repository.state).subject;
                    k first = k.C(mappedSettings, d3.g_2.w(new g_2(stateSubject, stateMapper, 1)), new RepositoryCombiner(repository, 1)).w(Optional.empty());

                    // Second stream: the same stores, combined by the other combiner.
                    ChatRepository repository2 = presenter.repository;
                    // Reading the repository again yields the same field as above. The two streams
                    // differ only in their value mapper (ValueMapper here versus StateMapper
                    // below, both built with 16) and in the RepositoryCombiner number (1 versus
                    // 0).
                    SettingsStore settingsStore2 = (SettingsStore) repository2.settings;
                    n_2 settingsMapper2 = new n_2(23);
                    Qh.b_2 settingsSubject2 = settingsStore2.subject;
                    k settingsStream2 = d3.g_2.w(new g_2(settingsSubject2, settingsMapper2, 1));
                    StateMapper stateValueMapper = new StateMapper(16);
                    k mappedSettings2 = d3.g_2.w(new F_2(settingsStream2, stateValueMapper, 3));
                    n_2 stateMapper2 = new n_2(23);
                    Qh.b_2 stateSubject2 = ((StateStore) repository2.state).subject;
                    k second = k.C(mappedSettings2, d3.g_2.w(new g_2(stateSubject2, stateMapper2, 1)), new RepositoryCombiner(repository2, 0)).w(Optional.empty());

                    // Combines the view input with both streams and keeps the subscription with the screen.
                    FunctionAdapter2 combiner = new FunctionAdapter2(0);
                    // These checks throw NullPointerException before anything is combined, and the
                    // message names which of the three sources was null.
                    Objects.requireNonNull(input, "source1 is null");
                    Objects.requireNonNull(first, "source2 is null");
                    Objects.requireNonNull(second, "source3 is null");
                    v.b_2 arrayCombiner = new v.b_2(combiner, 2);
                    // The sources are passed in the same order as the source1 to source3 checks
                    // above: view input, first stream, second stream.
                    k combined = k.D(qh.e_2.D, arrayCombiner, input, first, second);
                    ScreenConsumer consumer = new ScreenConsumer(presenter, 8);
                    Of.c_2 onError = vh.e_2.f;
                    // Type 25 uses this same onError value.
                    F0_2 observer = new F0_2(consumer, onError);
                    combined.f(observer);
                    rh.c_2[] subscriptions = {observer};
                    presenter.disposables.b(subscriptions);
                    presenter.transition = left;
                    return presenter;
                }
            case 7:
                {
                    // ConfigurableScreen is built four ways: with false and LEFT_TO_RIGHT here,
                    // with true and TO_BOTTOM in type 9, with 0 and a ResultCallbacks in type 19,
                    // and with 2 plus click wiring in type 25.
                    BaseScreen screen = new ConfigurableScreen(c.appContext, false);
                    screen.transition = left;
                    return screen;
                }
            case 8:
                {
                    BaseScreen screen = new ProfilePresenter(c.appContext);
                    screen.resultCallback = new ActionPairFactory(14);
                    screen.transition = left;
                    return screen;
                }
            case 9:
                {
                    BaseScreen screen = new ConfigurableScreen(c.appContext, true);
                    screen.transition = bottom;
                    return screen;
                }
            case 10:
                return new RestrictionsScreen(c.appContext, true);
            case 11:
                {
                    // The same presenter class as type 2, but built with 0 instead of 1 and given
                    // LEFT_TO_RIGHT.
                    BaseScreen screen = new TransactionsPresenter(c.appContext, 0);
                    screen.transition = left;
                    return screen;
                }
            case 12:
                {
                    BaseScreen screen = new SettingsPresenter(c.appContext);
                    screen.resultCallback = new ActionPairFactory(9);
                    screen.transition = left;
                    return screen;
                }
            case 13:
                {
                    BaseScreen screen = new InfoScreen(c.appContext);
                    screen.resultCallback = new ScreenCallback(0);
                    screen.transition = left;
                    return screen;
                }
            case 14:
                {
                    BaseScreen screen = new PreordersPresenter(c.appContext);
                    screen.transition = left;
                    return screen;
                }
            case 15:
                {
                    // The side menu's profile entry: the driver profile screen (the one type 8 makes),
                    // closed by its cross as it slides to the bottom.
                    BaseScreen screen = new ProfilePresenter(c.appContext);
                    screen.transition = bottom;
                    return screen;
                }
            case 16:
                {
                    // CreditPresenter is always built with null. Type 16 uses LEFT_TO_RIGHT, while
                    // types 23 and 27 are identical and use TO_BOTTOM.
                    BaseScreen screen = new CreditPresenter(c.appContext, null);
                    screen.transition = left;
                    return screen;
                }
            case 17:
                {
                    BaseScreen screen = new SetTimePresenter(c.appContext);
                    // Gets the same ActionPairFactory number, 14, as the profile presenter made
                    // for type 8, but with TO_BOTTOM instead of LEFT_TO_RIGHT.
                    screen.resultCallback = new ActionPairFactory(14);
                    screen.transition = bottom;
                    return screen;
                }
            case 18:
                {
                    BaseScreen screen = new RadiusEditPresenter(c.appContext);
                    // The only branch in this supplier that uses FADE.
                    screen.transition = TransitionType.FADE;
                    return screen;
                }
            case 19:
                {
                    BaseScreen screen = new ConfigurableScreen(c.appContext, 0);
                    screen.resultCallback = new ResultCallbacks(24);
                    screen.transition = left;
                    return screen;
                }
            case 20:
                {
                    BaseScreen screen = new ModeScreen(c.appContext, 0);
                    screen.resultCallback = new ResultCallbacks(19);
                    screen.transition = left;
                    return screen;
                }
            case 21:
                {
                    BaseScreen screen = new StatusFlagsScreen(c.appContext);
                    screen.resultCallback = new ResultCallbacks(21);
                    screen.transition = left;
                    return screen;
                }
            case 22:
                return new RecipientSearchPresenter(c.appContext);
            case 23:
                {
                    BaseScreen screen = new CreditPresenter(c.appContext, null);
                    screen.transition = bottom;
                    return screen;
                }
            case 24:
                {
                    OrderDocumentsPresenter documents = new OrderDocumentsPresenter(c.appContext);
                    // editable is set to false before the presenter is returned, so it is already
                    // false when the caller first receives the object.
                    documents.editable = false;
                    documents.transition = left;
                    return documents;
                }
            case 25:
                {
                    ConfigurableScreen options = new ConfigurableScreen(c.appContext, 2);
                    options.resultCallback = new ActionPairFactory(11);
                    // Maps the view's click events and hands the results back to the screen.
                    Qh.b_2 clicks = options.getView().clickSubject;
                    // The SideMenuCallback built with 0 goes into F_2 as the mapper, and the one
                    // built with 1 goes into F0_2 as the consumer; both hold the same options
                    // screen.
                    SideMenuCallback mapper = new SideMenuCallback(options, 0);
                    k stream = d3.g_2.w(new F_2(clicks, mapper, 3));
                    SideMenuCallback consumer = new SideMenuCallback(options, 1);
                    Of.c_2 onError = vh.e_2.f;
                    F0_2 observer = new F0_2(consumer, onError);
                    stream.f(observer);
                    rh.c_2[] subscriptions = {observer};
                    options.disposables.b(subscriptions);
                    options.transition = left;
                    return options;
                }
            case 26:
                {
                    BaseScreen screen = new ModeScreen(c.appContext, 1);
                    screen.transition = left;
                    return screen;
                }
            case 27:
                {
                    BaseScreen screen = new CreditPresenter(c.appContext, null);
                    screen.transition = bottom;
                    return screen;
                }
            default:
                {
                    // Reached for type 28 and above, or any negative type. Type 4 builds the same
                    // class with false and LEFT_TO_RIGHT.
                    BaseScreen screen = new ChannelPickerScreen(c.appContext, true);
                    screen.transition = bottom;
                    return screen;
                }
        }
    }
}

package base;

import android.view.View;

import app.presentation.StateEvent;
import core.Formatters;
import icons.IconProvider;
import localization.AppStrings;
import mvp.PresenterContext;
import navigation.Navigator;
import strings.DriverStrings;
import texts.CommonTexts;
import widgets.ScreenModel;

import java.util.Optional;

/**
 * Base of the screen presenters that build their screen from widget models: createView makes the
 * model, attach binds it to the screen's views, then the screen's actions go to the context and
 * the context's state events come back through handleEvent.
 */
public abstract class BasePresenter implements app.dispatch2.ScreenModel {
    public final PresenterContext context;
    /** The context under the name the detail screens read it: their view host. */
    public final PresenterContext host;
    /** The orders, owner and payout screen of the presenters that open a payout screen. */
    public app.orders.OrderStore orderStore;
    public app.work4.OrderData owner;
    public app.work2.PayoutScreen screen;
    public final int flags;
    public final Formatters formatters;
    public final IconProvider icons;
    public final qh.q_2 mainScheduler;
    public ScreenModel view;
    /** The screen model under the names the detail screens read it; prepare() makes it before attach. */
    public ScreenModel binding;
    public ScreenModel layout;
    /** The icons, under the name the detail screens use. */
    public final IconProvider drawables;
    /** Where the screen's title comes from. */
    public final ScreenHeader titleSource;
    private final java.util.List<app.dispatch2.Dispatcher> consumers = new java.util.ArrayList<>();
    private io.reactivex.rxjava3.disposables.Disposable actionSubscription;
    private io.reactivex.rxjava3.disposables.Disposable stateSubscription;
    private DriverStrings driverStrings;
    private CommonTexts commonTexts;

    public BasePresenter(PresenterContext context, int flags) {
        this.host = context;
        this.context = context;
        this.flags = flags;
        this.formatters = new Formatters(context.context);
        this.icons = new IconProvider(context.context);
        this.drawables = icons;
        this.titleSource = new ScreenHeader(context.context);
        this.mainScheduler = context.mainScheduler;
        this.resources = new app.resources.ResourceProvider(context.context);
    }

    /** The screen's icons by name. */
    public final app.resources.ResourceProvider resources;

    /** Joins the title and subtitle the screen was opened with. */
    public final app.format.TitleFormatter titleFormatter() {
        return new app.format.TitleFormatter();
    }

    public abstract ScreenModel createView();

    public abstract qh.k createActions();

    public abstract void handleEvent(StateEvent event);

    /** The state events this screen reacts to; by default the context's. */
    public qh.k createStateStream() {
        return context.states;
    }

    /** Builds the screen model, binds it to root and starts the action and state streams. */
    public void attach(View root) {
        if (view == null) {
            view = createView();
        }
        view.bind(root);
        actionSubscription = createActions().rx().subscribe(context.actions::accept);
        stateSubscription = createStateStream().rx().subscribe(event -> handleEvent((StateEvent) event));
        app.time.TimeTick tick = new app.time.TimeTick(System.currentTimeMillis());
        for (app.dispatch2.Dispatcher consumer : consumers) {
            consumer.dispatch(tick);
        }
    }

    /** Makes the screen model now, so the screen can set up its controls before it is attached. */
    public final void prepare() {
        view = createView();
        binding = view;
        layout = view;
    }

    /** Hears each attach of the screen (a TimeTick of the moment) and, on detach, that it is gone. */
    public final void addConsumer(app.dispatch2.Dispatcher consumer) {
        consumers.add(consumer);
    }

    public void detach() {
        app.time.TimeTick tick = new app.time.TimeTick(System.currentTimeMillis());
        for (app.dispatch2.Dispatcher consumer : consumers) {
            consumer.clear(tick);
        }
        if (actionSubscription != null) {
            actionSubscription.dispose();
            actionSubscription = null;
        }
        if (stateSubscription != null) {
            stateSubscription.dispose();
            stateSubscription = null;
        }
        if (view != null) {
            view.unbind();
        }
    }

    public final DriverStrings driverStrings() {
        if (driverStrings == null) {
            driverStrings = new DriverStrings(context.context);
        }
        return driverStrings;
    }

    /** The screen's titles and confirm label in the app's language. */
    public final app.work2.BaseWorkScreen.Texts texts() {
        return new texts.ScreenTexts();
    }

    public final CommonTexts commonTexts() {
        if (commonTexts == null) {
            commonTexts = new CommonTexts(context.context);
        }
        return commonTexts;
    }

    public final DriverStrings getStrings() {
        return driverStrings();
    }

    public final DriverStrings strings() {
        return driverStrings();
    }

    public final ScreenHeader getHeader() {
        return titleSource.current();
    }

    /** Texts of system actions (open settings...). */
    public final AppStrings systemTexts() {
        return formatters.strings();
    }

    public final Optional<Navigator> navigator() {
        return context.navigator();
    }
}

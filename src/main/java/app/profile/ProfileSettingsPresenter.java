/*
 * Presents a profile settings screen: it builds a view model of input widgets, turns widget events
 * into sign-up actions, and turns incoming state events into widget updates or queued dialogs.
 * createViewModel builds a PresenterState whose widgets each read a distinct indexed activity
 * field, and disables two of them at first. bindEvents and both event handlers cast the inherited
 * state to PresenterState, so they rely on the model that createViewModel returns being installed
 * as that state. onAction unwraps CUSTOM section events itself, gates the email and phone enable
 * requests on the notificationsAllowed field, and passes every other action to applyUpdate.
 * applyUpdate picks a branch by action ordinal and reads engine and session text from the
 * inherited ride context.
 */
package app.profile;

import app.ui.bindings.ActivityFieldReader;
import app.ui.bindings.DeferredDispatch;
import app.ui.bindings.PresenterState;

import catalog.Choice;
import catalog.IconRef;

import styles.ButtonStyle;
import channel.ChannelAddress;

import app.binding.ComponentBuilder;

import app.data.ScreenConfig;

import app.driver.details.ActionPairFactory;

import dialog.ActionPlan;
import dialog.MessageRequest;
import dialog.PlanBuilder;
import app.dialogs.SelectionDialog;

import app.dispatch2.BaseViewModel;

import engine.RideEngine;

import events.SectionEvent;
import events.SectionKind;

import app.session.ChannelFallback;

import format.TextFormatter;

import app.handlers.ActionDispatcher;

import java.util.ArrayList;

import launcher.ActionLauncher;

import app.events4.PhotoLicenseAction;

import app.mvi.StateEvent;
import app.mvi.ViewHost;

import operators.FilteredStream;
import operators.MappedStream;

import app.payment.FunctionAdapter;
import app.payment.PixDispatcher;

import places.Place;

import presenter.ActionSource;
import presenter.BasePresenter;
import presenter.OptionChoice;
import presenter.OptionHandler;

import refresh.RefreshAction;

import app.ride.RideContext;

import route.RouteRequest;

import app.screen.model.ScreenContent;

import session.Session;

import app.signup.SignUpAction;

import app.state2.PhoneEvent;
import app.state2.ProfileAction;
import app.state2.ProfileScreenState;
import state.ProfileSnapshot;

import stream.DefaultRetry;

import app.driver3.EventSupplier;

import target.ActionTarget;

import app.telemetry.ByteUtils;

import app.verification.ActionFactory;

import view.ActionSink;
import view.FlagSource;
import view.LabelWidget;
import view.Refresher;

import widget.ActionQueue;
import widget.AlertState;
import app.widgets.Fetcher;
import app.widgets.Filter;
import widget.Loader;
import app.widgets.Settings2;
import app.widgets.Source;
import app.widgets.StateHolder;
import app.dispatch2.ViewModel;

/**
 * All widget access goes through the inherited state field cast to PresenterState, and engine text
 * comes from the inherited context field, so both must be set before any binding or event handling
 * runs.
 */
public final class ProfileSettingsPresenter extends BasePresenter {
    // Set by a custom section event; email and phone fields are only enabled while this is true
    public boolean notificationsAllowed;

    /**
     * Passes the host to BasePresenter unchanged and creates no state of its own.
     */
    public ProfileSettingsPresenter(ViewHost host) {
        super(host);
    }

    @Override
    public final ViewModel createViewModel() {
        // Each widget is given an ActivityFieldReader with its own index, and every index from 0
        // to 16 is used exactly once here; index 17 is used later for the image trigger in
        // bindEvents.
        PresenterState presenter = new PresenterState(this);
        // The chained assignment stores the loader on the model and also keeps a local reference,
        // so it can be disabled once every other field has been created.
        Fetcher fetcher = presenter.primaryLoader = presenter.createLoader(new ActivityFieldReader(0));
        Source source = presenter.secondaryLoader = new Source(presenter, new ActivityFieldReader(15));
        presenter.stateHolder = new StateHolder(presenter, new ActivityFieldReader(16));
        presenter.tripFilter = new Filter(presenter, new ActivityFieldReader(1));
        presenter.tertiaryLoader = new Source(presenter, new ActivityFieldReader(2));
        presenter.fareFilter = new Filter(presenter, new ActivityFieldReader(3));
        presenter.listLoader = new Loader(presenter, new ActivityFieldReader(4));
        presenter.driverLoader = presenter.createLoader(new ActivityFieldReader(5));
        presenter.paymentLoader = presenter.createLoader(new ActivityFieldReader(6));
        presenter.statusLoader = presenter.createLoader(new ActivityFieldReader(7));
        presenter.sortFilter = new Filter(presenter, new ActivityFieldReader(8));
        presenter.sectionLoader = new Loader(presenter, new ActivityFieldReader(9));
        presenter.notifyLoader = presenter.createLoader(new ActivityFieldReader(10));
        presenter.settingsHolder = new Settings2(presenter, new ActivityFieldReader(11));
        presenter.priceFilter = new Filter(presenter, new ActivityFieldReader(12));
        presenter.zoneFilter = new Filter(presenter, new ActivityFieldReader(13));
        presenter.alertState = new AlertState(presenter, new ActivityFieldReader(14));
        // Both start disabled until the state enables them
        source.setEnabled(false);
        fetcher.setEnabled(false);
        // The returned model is the object that bindEvents, onAction and applyUpdate later cast
        // back to PresenterState.
        return presenter;
    }

    @Override
    public final DefaultRetry bindEvents() {
        // The main builder collects every sign-up binding into a single stream; the license
        // binding uses a second builder further down.
        ComponentBuilder builder = new ComponentBuilder(this, new ActionSource(29));
        PresenterState presenter = (PresenterState) state;
        // Each bind ties one widget's events to one SignUpAction, and the whole set is merged into
        // the stream that build returns.
        builder.bind(presenter.exitSettings, SignUpAction.EXIT);
        builder.bind(presenter.saveSettings, SignUpAction.SAVE);
        // Both the state holder and the trip filter emit EDIT_AVATAR, so either widget starts the
        // same action.
        builder.bind(presenter.stateHolder, SignUpAction.EDIT_AVATAR);
        builder.bind(presenter.tripFilter, SignUpAction.EDIT_AVATAR);
        // Text inputs follow one pattern: bindWith sends the widget's changes through a
        // DeferredDispatch, and the next line adds the same observable after a map and a filter
        // step; the DeferredDispatch indices 0 to 4 differ across the five text bindings.
        builder.bindWith(presenter.paymentLoader, SignUpAction.NAME_CHANGED, new DeferredDispatch(this, 3));
        // Each text field's stream is mapped and then filtered before being added to the builder
        builder.add(ByteUtils.wrap(new FilteredStream(ByteUtils.wrap(new MappedStream(presenter.paymentLoader.observable, new PixDispatcher(14), 5)), new ActionDispatcher(15), 3)));
        builder.bind(presenter.fareFilter, SignUpAction.SELECT_REGION);
        builder.bindWith(presenter.driverLoader, SignUpAction.NATIONAL_NUMBER_CHANGED, new DeferredDispatch(this, 0));
        builder.add(ByteUtils.wrap(new FilteredStream(ByteUtils.wrap(new MappedStream(presenter.driverLoader.observable, new FunctionAdapter(15), 5)), new PixDispatcher(15), 3)));
        builder.bindWith(presenter.statusLoader, SignUpAction.EMAIL_CHANGED, new DeferredDispatch(this, 1));
        builder.add(ByteUtils.wrap(new FilteredStream(ByteUtils.wrap(new MappedStream(presenter.statusLoader.observable, new ActionDispatcher(16), 5)), new FunctionAdapter(16), 3)));
        builder.bind(presenter.sortFilter, SignUpAction.SELECT_EMERGENCY_REGION);
        builder.bindWith(presenter.notifyLoader, SignUpAction.EMERGENCY_NATIONAL_NUMBER_CHANGED, new DeferredDispatch(this, 2));
        builder.add(ByteUtils.wrap(new FilteredStream(ByteUtils.wrap(new MappedStream(presenter.notifyLoader.observable, new PixDispatcher(16), 5)), new ActionDispatcher(17), 3)));
        builder.bind(presenter.priceFilter, SignUpAction.DELETE_ACCOUNT);
        builder.bind(presenter.zoneFilter, SignUpAction.LOGOUT_REQUESTED);
        // The alert trigger is mapped through reader index 17 before it becomes SET_IMAGE.
        builder.bindMapped(presenter.alertState.trigger, SignUpAction.SET_IMAGE, new ActivityFieldReader(17));
        // Adding the action queue's pending stream here makes it part of the main builder's output
        // rather than the license stream.
        builder.add(presenter.actionQueue.pending);
        // The first build closes the sign-up bindings before the license builder is created.
        DefaultRetry merge = builder.build();
        // The license binding needs its own builder because it is created with
        // ActionPairFactory(20) instead of ActionSource(29) and emits PhotoLicenseAction.
        ComponentBuilder c = new ComponentBuilder(this, new ActionPairFactory(20));
        c.bindWith(presenter.primaryLoader, PhotoLicenseAction.LICENSE_CHANGED, new DeferredDispatch(this, 4));
        // Merging both builds gives the caller one stream carrying both sign-up and license
        // actions.
        return DefaultRetry.merge(merge, c.build());
    }

    @Override
    public final void onAction(StateEvent event) {
        PhoneEvent phoneEvent = (PhoneEvent) event;
        Enum action = phoneEvent.action;
        ProfileAction custom = ProfileAction.CUSTOM;
        // The boxed true is used as the enabled value when both conditions in the gating lines
        // below hold.
        boolean yes = true;
        Object payload = phoneEvent.payload;
        if (action == custom) {
            StateEvent sectionEvent = (SectionEvent) payload;
            int ordinal = ((SectionKind) sectionEvent.action).ordinal();
            ViewModel model = state;
            Object data = sectionEvent.payload;
            // The nested checks select the kind: 0 emits a flag, 1 stores notificationsAllowed, 2
            // sets text, 3 applies the region name, 4 shows a selection dialog, 5 starts the
            // launcher, and anything higher returns without effect.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // The PRIMARY style and the ride context are only needed by kinds 4
                            // and 5, so they are fetched inside this branch.
                            ButtonStyle channel = ButtonStyle.PRIMARY;
                            RideContext ctx = this.context;
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    return;
                                }
                                // Kind 5 uses the same launcher as applyUpdate case 26, but passes
                                // null as the first argument and the session account id as the
                                // second, addressed to the current ride id.
                                ActionQueue queue = ((PresenterState) model).actionQueue;
                                EventSupplier supplier = new EventSupplier(3);
                                String s = ctx.getEngine().getRideId();
                                ActionLauncher.launch(null, getSession().getAccountId(), new ActionTarget(supplier, new ChannelAddress(s, channel)), queue);
                                return;
                            }
                            // Kind 4 builds a selection dialog from the personal photo icon and
                            // the session's user id, email and phone number.
                            ActionSink sink = ((PresenterState) model).actionQueue;
                            ArrayList list = new ArrayList<>();
                            IconRef icon = icons.get("IC_PERSONAL_PHOTO");
                            String s = getSession().getUserId();
                            String s1 = getSession().getEmail();
                            String s3 = getSession().getPhoneNumber();
                            EventSupplier supplier = new EventSupplier(3);
                            ChannelAddress address = new ChannelAddress("", channel);
                            ActionTarget target = new ActionTarget(supplier, address);
                            // The only list entry pairs a ChannelFallback for this section event
                            // with the engine's alternate phone.
                            ChannelFallback fallback = new ChannelFallback(sectionEvent, 5);
                            String s4 = ctx.getEngine().getAlternatePhone();
                            ChannelAddress address1 = new ChannelAddress(s4, channel);
                            list.add(new ActionTarget(fallback, address1));
                            // SelectionDialog needs at least one selectable action, so an empty
                            // list throws a RuntimeException instead of showing a dialog.
                            if (list.size() != 0) {
                                sink.apply(new SelectionDialog(icon, s, s1, s3, list, target));
                                return;
                            }
                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                        }
                        ((PresenterState) model).primaryLoader.apply(getSession().getRegionName());
                        return;
                    }
                    ((PresenterState) model).primaryLoader.setText((String) data);
                    return;
                }
                // Kind 1 stores the flag that later gates the email and phone requests; a null
                // payload would throw NullPointerException when unboxed.
                notificationsAllowed = ((Boolean) data).booleanValue();
                return;
            }
            // Kind 0 forwards the Boolean data to the primary field's flag stream.
            Settings2 settings = ((PresenterState) model).primaryLoader;
            Boolean valueOf = (Boolean) data;
            settings.flag.emit(valueOf);
            return;
        }
        // Non-custom actions are chosen by their ProfileAction ordinal.
        int ordinal = ((ProfileAction) action).ordinal();
        if (ordinal != 8) {
            if (ordinal != 9) {
                applyUpdate(phoneEvent);
                return;
            }
            // Ordinal 9 becomes SET_PHONE_ENABLED: true is sent only when both the payload and
            // notificationsAllowed are true.
            boolean enabled = ((Boolean) payload).booleanValue();
            ProfileAction nextAction = ProfileAction.SET_PHONE_ENABLED;
            // For example, payload true with notificationsAllowed false gives false, and true with
            // true gives true.
            Boolean value = !enabled || !this.notificationsAllowed ? false : yes;
            applyUpdate(new PhoneEvent(nextAction, value));
            return;
        }
        // Ordinal 8 is handled in the same way as ordinal 9 but produces SET_EMAIL_ENABLED; the
        // rewritten event is dispatched by applyUpdate using its own new ordinal.
        boolean enabled = ((Boolean) payload).booleanValue();
        ProfileAction nextAction = ProfileAction.SET_EMAIL_ENABLED;
        Boolean value = !enabled || !this.notificationsAllowed ? false : yes;
        applyUpdate(new PhoneEvent(nextAction, value));
    }

    /**
     * The session comes from the context's getRegion and supplies the region name, user id, email,
     * phone number and account id used above.
     */
    public final Session getSession() {
        return this.context.getRegion();
    }

    /**
     * Each case casts the payload to the type it expects, so a mismatched payload throws
     * ClassCastException; ordinals outside 0 to 28 fall through to default and do nothing.
     */
    public final void applyUpdate(PhoneEvent phoneEvent) {
        int ordinal = ((ProfileAction) phoneEvent.action).ordinal();
        // The PRIMARY style addresses the targets built in cases 5, 7 and 26.
        ButtonStyle channel = ButtonStyle.PRIMARY;
        // The null starting value lets case 4 clear the icon when its flag is false.
        Object o1 = null;
        RideContext context = this.context;
        ViewModel model = state;
        Object payload = phoneEvent.payload;
        switch (ordinal) {
            case 0:
                {
                    Settings2 exit = ((PresenterState) model).exitSettings;
                    Boolean flag = (Boolean) payload;
                    exit.flag.emit(flag);
                    return;
                }
            // True shows the CROSS icon with the pinned label, and false shows ARROW_LEFT with the
            // unpinned label.
            case 1:
                {
                    BaseViewModel viewModel = (PresenterState) model;
                    LabelWidget widget = viewModel.exitSettings;
                    Boolean valueOf = (Boolean) payload;
                    widget.setValue(this.icons.get(valueOf.booleanValue() ? "CROSS" : "ARROW_LEFT"));
                    viewModel.exitSettings.setLabel(valueOf.booleanValue() ? context.getEngine().getPinnedIcon() : context.getEngine().getUnpinnedIcon());
                    return;
                }
            // The flag is emitted first, and the avatar caption is then set whatever the flag's
            // value.
            case 2:
                {
                    PresenterState presenter = (PresenterState) model;
                    Settings2 settings = presenter.secondaryLoader;
                    Boolean flag2 = (Boolean) payload;
                    settings.flag.emit(flag2);
                    presenter.secondaryLoader.setValue(context.getEngine().getAvatarCaption());
                    return;
                }
            // Each name is set with setText and then apply(null); the trip filter shows the empty
            // label when the snapshot has no place and the filled label otherwise.
            case 3:
                {
                    ProfileSnapshot snapshot = (ProfileSnapshot) payload;
                    PresenterState presenter = (PresenterState) model;
                    presenter.paymentLoader.setText(snapshot.primaryName);
                    presenter.paymentLoader.apply(null);
                    presenter.statusLoader.setText(snapshot.secondaryName);
                    presenter.statusLoader.apply(null);
                    LabelWidget widget = presenter.stateHolder;
                    Place place = snapshot.place;
                    widget.setValue(place);
                    if (place == null) {
                        presenter.tripFilter.setValue(context.getEngine().getEmptyLabel());
                        return;
                    }
                    presenter.tripFilter.setValue(context.getEngine().getFilledLabel());
                    return;
                }
            // True shows the engine's active icon; false leaves o1 null, so the tertiary value is
            // cleared.
            case 4:
                {
                    Boolean flag3 = (Boolean) payload;
                    boolean booleanValue = flag3.booleanValue();
                    PresenterState presenter = (PresenterState) model;
                    presenter.tertiaryLoader.flag.emit(flag3);
                    if (booleanValue) {
                        o1 = context.getEngine().getActiveIcon();
                    }
                    presenter.tertiaryLoader.setValue(o1);
                    return;
                }
            // The screen ordinal selects where the formatted text goes: 1, 3 and 12 go to the
            // driver field, the listed group becomes a message dialog, 4, 5 and 13 go to the
            // status field, 18 goes to the payment field, and 0 or any unlisted ordinal is
            // ignored. For example, screen ordinal 13 formats its content into the status field.
            case 5:
                {
                    ProfileScreenState screenState = (ProfileScreenState) payload;
                    int ordinal1 = screenState.screen.ordinal();
                    ScreenContent content = screenState.model;
                    ScreenConfig screen = screenState.screen;
                    switch (ordinal1) {
                        case 1:
                        case 3:
                        case 12:
                            ((PresenterState) model).driverLoader.apply(TextFormatter.format(context.getEngine(), screen, content));
                            return;
                        case 2:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 19:
                            // These screens show the formatted text as a message with no title,
                            // addressed to the engine's country code.
                            EventSupplier supplier = new EventSupplier(3);
                            String s = context.getEngine().getCountryCode();
                            ActionTarget target = new ActionTarget(supplier, new ChannelAddress(s, channel));
                            String s1 = TextFormatter.format(context.getEngine(), screen, content);
                            MessageRequest request = new MessageRequest(null, s1, target);
                            ((PresenterState) model).actionQueue.apply(request);
                            return;
                        case 4:
                        case 5:
                        case 13:
                            ((PresenterState) model).statusLoader.apply(TextFormatter.format(context.getEngine(), screen, content));
                            return;
                        case 18:
                            ((PresenterState) model).paymentLoader.apply(TextFormatter.format(context.getEngine(), screen, content));
                            return;
                        default:
                            return;
                    }
                }
            // Builds a three-slot plan with a titled source, headline, subtitle body and a carrier
            // action, then queues it.
            case 6:
                {
                    RideEngine engine = context.getEngine();
                    ActionSink sink3 = ((PresenterState) model).actionQueue;
                    PlanBuilder planBuilder = new PlanBuilder(3);
                    planBuilder.addSource(new EventSupplier(3), engine.getTitle());
                    planBuilder.headline = engine.getHeadline();
                    planBuilder.body = engine.getSubtitle();
                    planBuilder.addAction(new ActionFactory(6), engine.getCarrier());
                    sink3.apply(planBuilder.build());
                    return;
                }
            // Unlike case 5, this message has a title, the tertiary text, with the footer as its
            // body.
            case 7:
                {
                    RideEngine engine = context.getEngine();
                    EventSupplier supplier = new EventSupplier(3);
                    String s = context.getEngine().getCountryCode();
                    ActionTarget target = new ActionTarget(supplier, new ChannelAddress(s, channel));
                    String s1 = engine.getTertiaryText();
                    String s3 = engine.getFooter();
                    MessageRequest request = new MessageRequest(s1, s3, target);
                    ((PresenterState) model).actionQueue.apply(request);
                    return;
                }
            // Cases 8 and 10 both target the status field: 8 drives its indicator stream and 10
            // its flag stream.
            case 8:
                {
                    Settings2 settings2 = ((PresenterState) model).statusLoader;
                    Boolean flag4 = (Boolean) payload;
                    settings2.indicator.emit(flag4);
                    return;
                }
            // The same Boolean drives the indicators of both the driver field and the fare filter.
            case 9:
                {
                    Boolean flag5 = (Boolean) payload;
                    PresenterState presenter = (PresenterState) model;
                    presenter.driverLoader.indicator.emit(flag5);
                    presenter.fareFilter.indicator.emit(flag5);
                    return;
                }
            case 10:
                {
                    Settings2 settings3 = ((PresenterState) model).statusLoader;
                    Boolean flag6 = (Boolean) payload;
                    settings3.flag.emit(flag6);
                    return;
                }
            // Case 11 ignores its payload and always enables the status field.
            case 11:
                {
                    FlagSource source = ((PresenterState) model).statusLoader;
                    Boolean flag7 = Boolean.TRUE;
                    source.enabled.emit(flag7);
                    return;
                }
            // A null choice clears both the fare value and the list label; otherwise the fare
            // filter gets the choice value and the list loader gets its label.
            case 12:
                {
                    Choice choice = (Choice) payload;
                    PresenterState presenter3 = (PresenterState) model;
                    presenter3.fareFilter.setValue(choice != null ? choice.getValue() : null);
                    Loader loader = presenter3.listLoader;
                    String str = choice != null ? choice.label : null;
                    loader.setValue(str);
                    return;
                }
            // The text is set first and apply(null) follows, as with the names in case 3.
            case 13:
                {
                    PresenterState presenter4 = (PresenterState) model;
                    presenter4.driverLoader.setText((String) payload);
                    presenter4.driverLoader.apply(null);
                    return;
                }
            // One flag updates the fare filter and the driver field together.
            case 14:
                {
                    Boolean flag8 = (Boolean) payload;
                    PresenterState presenter5 = (PresenterState) model;
                    presenter5.fareFilter.flag.emit(flag8);
                    presenter5.driverLoader.flag.emit(flag8);
                    return;
                }
            // Same as case 12, but for the sort filter and the section loader; a null choice
            // clears both.
            case 15:
                {
                    Choice choice = (Choice) payload;
                    PresenterState presenter6 = (PresenterState) model;
                    presenter6.sortFilter.setValue(choice != null ? choice.getValue() : null);
                    Loader loader = presenter6.sectionLoader;
                    String str = choice != null ? choice.label : null;
                    loader.setValue(str);
                    return;
                }
            // Same set-then-apply order as case 13, for the notify field.
            case 16:
                {
                    PresenterState presenter7 = (PresenterState) model;
                    presenter7.notifyLoader.setText((String) payload);
                    presenter7.notifyLoader.apply(null);
                    return;
                }
            // One flag updates the sort filter, the notify field and the settings holder together.
            case 17:
                {
                    Boolean flag10 = (Boolean) payload;
                    PresenterState presenter8 = (PresenterState) model;
                    presenter8.sortFilter.flag.emit(flag10);
                    presenter8.notifyLoader.flag.emit(flag10);
                    presenter8.settingsHolder.flag.emit(flag10);
                    return;
                }
            // Cases 18 to 21 apply a single engine value to one field each; 19 and 21 both use the
            // title icon.
            case 18:
                ((PresenterState) model).paymentLoader.apply(context.getEngine().getNotice());
                return;
            case 19:
                ((PresenterState) model).driverLoader.apply(context.getEngine().getTitleIcon());
                return;
            case 20:
                ((PresenterState) model).statusLoader.apply(context.getEngine().getProfileIcon());
                return;
            case 21:
                ((PresenterState) model).notifyLoader.apply(context.getEngine().getTitleIcon());
                return;
            // The confirmation plan has a headline, a body, one action from ActionFactory(9) and a
            // labelled source.
            case 22:
                {
                    RideEngine engine = context.getEngine();
                    PlanBuilder builder2 = new PlanBuilder(3);
                    builder2.headline = engine.getTitleText();
                    builder2.body = engine.getConfirmationText();
                    builder2.addAction(new ActionFactory(9), engine.getAction());
                    builder2.addSource(new EventSupplier(3), engine.getLabelForDialog());
                    ActionPlan plan = builder2.build();
                    ((PresenterState) model).actionQueue.apply(plan);
                    return;
                }
            // True labels the first action with the yes text and adds the extra option; false uses
            // the no text and adds no extra option. The optional action from ActionFactory(10) is
            // always added.
            case 23:
                {
                    boolean booleanValue = ((Boolean) payload).booleanValue();
                    RideEngine engine = context.getEngine();
                    PlanBuilder builder = new PlanBuilder(3);
                    builder.addAction(new ActionFactory(8), booleanValue ? engine.getYesLabel() : engine.getNoLabel());
                    builder.addAction(new ActionFactory(10), engine.getOptionalLabel());
                    builder.addSource(new EventSupplier(3), engine.getTitle());
                    if (booleanValue) {
                        builder.addOption(new ActionFactory(11), engine.getExtraOption());
                    }
                    ((PresenterState) model).actionQueue.apply(builder.build());
                    return;
                }
            // Only the latest choice is kept: delivering it clears any stored choice, and storing
            // it replaces an earlier one.
            case 24:
                {
                    AlertState alertState = ((PresenterState) model).alertState;
                    OptionChoice choice2 = (OptionChoice) payload;
                    OptionHandler existing = alertState.handler;
                    // Deliver immediately when a handler is attached, otherwise keep it for later
                    if (existing != null) {
                        existing.handle(choice2);
                        alertState.pending = null;
                        return;
                    }
                    alertState.pending = choice2;
                    return;
                }
            // Choice ordinal 0 uses the second headline as the body, and any other ordinal uses
            // the alternate headline; the action label comes from getContent.
            case 25:
                {
                    OptionChoice choice3 = (OptionChoice) payload;
                    RideEngine engine = context.getEngine();
                    String s = choice3.ordinal() != 0 ? engine.getAltHeadline() : engine.getHeadline2();
                    PlanBuilder planBuilder2 = new PlanBuilder(3);
                    planBuilder2.headline = engine.getSummaryHeadline();
                    planBuilder2.body = s;
                    planBuilder2.addAction(new ActionFactory(7), getContent().getValue());
                    planBuilder2.addSource(new EventSupplier(3), engine.getTitle());
                    ActionPlan plan2 = planBuilder2.build();
                    ((PresenterState) model).actionQueue.apply(plan2);
                    return;
                }
            // The route and content decide the launcher's title and body, which are sent to the
            // current ride id through the action queue.
            case 26:
                {
                    RouteRequest route = (RouteRequest) payload;
                    RideEngine engine = context.getEngine();
                    ActionQueue queue2 = ((PresenterState) model).actionQueue;
                    EventSupplier supplier = new EventSupplier(3);
                    String s = engine.getRideId();
                    ActionTarget target = new ActionTarget(supplier, new ChannelAddress(s, channel));
                    ActionLauncher.launch(ByteUtils.resolveTitle(route, engine, getContent()), ByteUtils.resolveBody(route, engine, getContent()), target, queue2);
                    return;
                }
            // Forwards the flag to the price filter only.
            case 27:
                {
                    Boolean flag11 = (Boolean) payload;
                    ((PresenterState) model).priceFilter.flag.emit(flag11);
                    return;
                }
            // True schedules a RefreshAction built from the engine, and false clears any scheduled
            // refresh.
            case 28:
                if (((Boolean) payload).booleanValue()) {
                    Refresher refresher = ((PresenterState) model).refreshState;
                    RideEngine engine2 = context.getEngine();
                    refresher.schedule(new RefreshAction(engine2, 2));
                    return;
                }
                ((PresenterState) model).refreshState.clear();
                return;
            // Unlisted ordinals leave the screen unchanged.
            default:
                return;
        }
    }
}

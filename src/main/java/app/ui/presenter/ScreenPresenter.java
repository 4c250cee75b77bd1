/*
 * Drives one of many screens from a single presenter, with the integer kind choosing the screen.
 * createView builds that kind's screen model and widgets. createActions binds those widgets'
 * clicks, item selections and value changes to action constants through a ComponentBuilder, and
 * createStateStream adds a merged click stream for kind 1 only. Incoming StateEvent objects reach
 * handleEvent, which casts each to the kind's event type and writes texts, flags, lists and
 * dialogs into the view; kinds 11, 12 and 14 to 17 hand this work to private handlers. createView,
 * createActions and handleEvent must agree per kind, because each branch casts view to the model
 * type createView made for the same kind, and any kind outside 0 to 17 falls to the profile editor
 * branch in all three.
 */
package app.ui.presenter;

import app.events4.AmountDoneAction;
import app.events4.MenuChoiceAction;
import app.events4.TrialAction;
import app.events4.HomeAction;
import app.events4.ExitAction;
import app.events4.AboutAction;
import app.events4.VehicleEditAction;
import app.events4.ProfileAction;
import app.events4.ProviderAction;
import app.events4.RecipientSearchAction;
import app.events4.PaymentSetupAction;
import app.events4.GenericExitAction;
import app.events4.ExitOnlyScreenAction;
import app.events4.TimeVerificationAction;
import app.events4.TimeChangeAction;
import app.events4.AmountDialogAction;
import app.events4.SendMessageAction;
import app.events4.AccountAction;

import adapters.ListAdapter;

import amount.AmountMode;
import amount.AmountScreenModel;

import base.BasePresenter;

import binding.ComponentBuilder;

import builders.StartFactories;

import buttons.DialogButton;

import callbacks.CreditsValue;

import common.Periods;

import consumers.ConsumerAdapter;

import controls.DialogHost;
import controls.HintedField;
import controls.ProgressOverlay;
import controls.TextView;
import controls.ValueField;

import conversion.Converters;

import core.Formatters;

import creators.InfoFactories;

import data.Level;
import data.LevelsInfo;
import data.Place;
import app.domain.SearchType;
import data.ZoneDetails;

import app.driver3.EventSupplier;

import dialogcallbacks.PresenterCallbacks;
import app.verification.ActionFactory;

import dialogs.Alert;
import dialogs.AlertBuilder;
import dialogs.IllustratedAlertBuilder;
import dialogs.SelectionDialog;

import domain.BlockReason;
import app.model.CurrencyCode;
import domain.DriverBlock;
import app.model.Money;
import domain.ProfileStatus;

import app.booking.ActionSupplier;

import Dh.A_2;
import Dh.F_2;

import app.events.AmountStateEvent;
import app.events.AmountEvent;
import app.events.ItemsStateEvent;
import app.events.ItemsEvent;
import app.events.ImageStateEvent;
import app.events.ImageEvent;
import events.HomeEvent;
import events.HomeEventType;
import events.InfoEvent;
import events.LevelsEvent;
import events.LevelsEventType;
import app.events.ProfileEditStateEvent;
import app.events.ProfileEditEvent;
import app.events.ScreenStateEvent;
import app.events.ScreenOption;
import app.events.RecipientSearchStateEvent;
import app.events.RecipientSearchEvent;
import events.RestrictionInfo;
import app.events.ProfileStateEvent;
import app.events.ProfileEvent;
import events.ServerTime;
import app.events.RestrictionsStateEvent;
import app.events.RestrictionsEvent;
import app.events.OnboardingStateEvent;
import app.events.OnboardingEvent;
import app.events.SubscriptionStateEvent;
import app.events.SubscriptionEvent;
import events.SubscriptionInfo;
import app.events.TimeSettingsStateEvent;
import app.events.TimeSettingsEvent;
import app.events.TimeEventMessage;
import app.events.TimeEvent;
import app.events.TimeZoneEvent;
import app.events.BalanceStateEvent;
import app.events.BalanceEvent;
import app.events.TransferStateEvent;
import app.events.TransferEvent;
import app.events.ContactButtonStateEvent;
import app.events.ContactButtonEvent;
import events.WorkStats;

import feature.FeatureScreenModel;

import app.driver.DispatchingBiFunction;

import formatting.DateFormats;
import formatting.MoneyFormatter;
import formatting.NumberFormatter;

import generators.RecipientFactories;

import graphics.Icon;

import app.driver.details.ActionPairFactory;
import handlers.LicenseMapper;

import helpers.Helpers;

import home.HomeFactories;
import home.HomeScreenModel;

import icons.IconProvider;

import images.ImageSource;

import lambdas.ProfileItemMappers;

import levels.InfoRow;
import levels.LevelComparators;
import levels.LevelItem;
import levels.LevelsScreenModel;
import levels.Requirement;

import loading.LoadingText;

import localization.AppStrings;

import makers.AmountFactories;

import mappers.BackMappers;
import mappers.ButtonMappers;
import mappers.ClickMappers;

import matchers.StateMatchers;

import messages.ErrorMessages;

import model.ApiCurrency;
import app.data.ApiError;
import model.ApiMoney;
import model.BlockType;
import model.PaymentFailure;
import model.Period;
import model.Subscription;
import model.SubscriptionPlan;

import app.presentation.StateEvent;
import mvp.PresenterContext;

import navigation.NavigatorCallbacks;

import numbers.Numbers;

import optional.NavigatorActions;

import photos.Photo;

import positions.ScrollTarget;

import producers.TopUpFactories;

import profile.ProfileFactories;
import profile.ProfileScreenModel;

import providers.TransferFieldFactories;

import Qh.h_2;

import recipients.RecipientsScreenModel;

import screens.ActionMapper;
import screens.ToolbarScreenModel;

import selection.SelectionScreenModel;

import app.ui.state.ModelFactory;

import app.work2.PhotoSource;
import shared.SharedFactories;
import shared.SharedFilters;

import start.StartScreenModel;

import strings.DriverStrings;

import stripe.StripeScreenModel;

import styles.ButtonStyle;
import styles.ButtonText;

import subscription.DurationValues;
import subscription.PlanValues;
import subscription.RowLabels;
import subscription.SubscriptionRow;
import subscription.SubscriptionScreenModel;

import summary.SummaryScreenModel;

import suppliers.AccountFactories;

import texts.CommonTexts;

import timecheck.TimeCheckFactories;
import timecheck.TimeCheckScreenModel;

import timesetting.TimeMappers;
import timesetting.TimeSettingScreenModel;

import topup.TopUpScreenModel;

import app.presentation.ValueSupplier;
import transfer.TransferFactories;
import transfer.TransferScreenModel;

import tuples.Pair;

import utils.Defaults;
import utils.Utils;

import verification.VerificationScreenModel;

import widgets.AmountInput;
import widgets.Button;
import widgets.Control;
import widgets.DialogSink;
import widgets.ImageButton;
import widgets.ImageView;
import widgets.Label;
import widgets.ListView;
import widgets.RecyclerList;
import widgets.ScreenModel;
import widgets.TextInput;
import widgets.TimePicker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import qh.k;
import qh.l;
import qh.q_2;

public final class ScreenPresenter extends BasePresenter {
    /**
     * Chooses the screen. Values 0 to 17 each select their own branch in createView, createActions
     * and handleEvent, and any other value, negative ones included, selects the profile editor
     * branch in all of them.
     */
    public final int kind;
    /** The screen's texts, as the detail screens that build it read them (localization.getStrings()). */
    public final app.strings.Strings localization = new app.strings.Strings(context.context);

    /**
     * Java runs the localization field initializer right after super returns, so it reads the
     * context the base class already holds. It also runs before kind is assigned, so that
     * initializer must not depend on kind.
     */
    public ScreenPresenter(PresenterContext context, int kind) {
        // The base constructor calls no override: createView, createActions and the rest run
        // when the presenter is attached, after kind is set.
        super(context, 0);
        this.kind = kind;
    }

    /**
     * The detail screens hand their view host, which is a PresenterContext, and set up the screen
     * model (binding) before it is attached.
     */
    public ScreenPresenter(app.ui.ViewHost host, int kind) {
        // The cast throws ClassCastException when the host is not a PresenterContext. prepare runs
        // only after the delegated constructor has stored kind.
        this((PresenterContext) host, kind);
        prepare();
    }

    /**
     * Handles kind 11, the verification screen, where the event type's ordinal picks one update
     * and ordinals above 2 are ignored. Ordinal 0 carries the enabled flag that sets both the
     * status text and the confirm button. Ordinal 1 sets the contact button's active flag, and
     * ordinal 2 decides whether the progress overlay is shown or hidden. Each branch returns at
     * once, so one event drives only its own branch.
     */
    private final void handleSwitchEvent(StateEvent event) {
        StateEvent switchEvent = (ContactButtonStateEvent) event;
        int ordinal = ((ContactButtonEvent) switchEvent.type).ordinal();
        ScreenModel screen = view;
        Object payload = switchEvent.payload;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // A true payload shows the overlay with a LoadingText built from the app strings,
                // and false hides it. A null payload fails when it is unboxed.
                if ((Boolean) payload) {
                    ProgressOverlay progress = ((VerificationScreenModel) screen).progress;
                    AppStrings strings = this.formatters.strings();
                    progress.show(new LoadingText(strings, 0));
                    return;
                }
                ((VerificationScreenModel) screen).progress.hide();
                return;
            }
            Control contactButton = ((VerificationScreenModel) screen).contactButton;
            Boolean active = (Boolean) payload;
            contactButton.active.set(active);
            return;
        }
        // Unboxing throws NullPointerException on a null payload. The boxed value itself is what
        // the confirm button's active flag receives, and the status text picks enabledStatus or
        // disabledStatus from the same value.
        Boolean enabled = (Boolean) payload;
        boolean booleanValue = enabled;
        VerificationScreenModel settings2 = (VerificationScreenModel) screen;
        settings2.statusText.setText(booleanValue ? driverStrings().enabledStatus() : driverStrings().disabledStatus());
        settings2.confirmButton.active.set(enabled);
    }

    /**
     * Handles kind 12, the transfer screen, by event ordinal, and other ordinals do nothing.
     * Ordinal 0 sets the status control's active flag, 1 applies a currency, 2 shows a place's
     * name and address, and 3 enables or disables sending. Ordinal 4 shows a dialog with the LIKE
     * icon, and 5 shows a payment-failure dialog. formatters and icons are read only on the paths
     * that need them.
     */
    private final void handleDialogEvent(StateEvent event) {
        StateEvent transferEvent = (TransferStateEvent) event;
        int ordinal = ((TransferEvent) transferEvent.type).ordinal();
        ScreenModel screen = view;
        Object payload = transferEvent.payload;
        if (ordinal != 0) {
            Formatters formatters = this.formatters;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        IconProvider icons = this.icons;
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                return;
                            }
                            DialogHost dialogs = ((TransferScreenModel) screen).dialogs;
                            ArrayList list = new ArrayList<>();
                            Icon icon = icons.get("PAYMENT_FAILED");
                            String title = driverStrings().paymentFailedTitle();
                            PaymentFailure failure = (PaymentFailure) payload;
                            DriverStrings strings = driverStrings();
                            int failureOrdinal = failure.ordinal();
                            // Maps the failure's ordinal to a reason text: 1 declined, 2 expired,
                            // 3 limit and 4 blocked. Ordinal 0 and any other value fall back to
                            // the enum's own toString, so an unmapped failure shows its constant
                            // name instead of throwing.
                            String message = failureOrdinal != 1
                                    ? failureOrdinal != 2
                                    ? failureOrdinal != 3 ? failureOrdinal != 4 ? failure.toString() : strings.blockedReason() : strings.limitReason() : strings.expiredReason()
                                    : strings.declinedReason();
                            // The dialog's only button is a secondary-style OK bound to
                            // EventSupplier 3, the same supplier most dismiss buttons in this
                            // class use.
                            EventSupplier dismiss = new EventSupplier(3);
                            String okText = formatters.strings().ok();
                            ButtonStyle style = ButtonStyle.SECONDARY;
                            ButtonText buttonText = new ButtonText(okText, style);
                            list.add(new DialogButton(dismiss, buttonText));
                            // SelectionDialog needs at least one action, and the button added just
                            // above meets that rule. The exception only stops a dialog from being
                            // built with an empty list.
                            if (list.size() == 0) {
                                throw new RuntimeException("SelectionDialog should have at least one action to select");
                            }
                            dialogs.show(new SelectionDialog(icon, title, message, null, list, null));
                            return;
                        }
                        // The payload must be a Pair holding the Place first and the Money amount
                        // second; any other layout fails the casts with ClassCastException.
                        Pair dataTip = (Pair) payload;
                        DialogHost dialogs = ((TransferScreenModel) screen).dialogs;
                        ArrayList list = new ArrayList<>();
                        Icon icon = icons.get("LIKE");
                        // The title puts the like message and the formatted amount on separate
                        // lines joined by CRLF, as likeMessage(), then \r\n, then
                        // money().format(amount).
                        String title = Helpers.join(driverStrings().likeMessage(), "\r\n", formatters.money().format((Money) dataTip.second));
                        Place place = (Place) dataTip.first;
                        // The body is the place name, a CRLF, then the address. Java string
                        // concatenation turns a null name or address into the text null instead of
                        // failing.
                        String message = place.name + "\r\n" + place.address;
                        ValueSupplier callback = new ValueSupplier(0);
                        String closeText = formatters.strings().gotIt();
                        ButtonStyle style = ButtonStyle.PRIMARY;
                        ButtonText buttonText = new ButtonText(closeText, style);
                        list.add(new DialogButton(callback, buttonText));
                        if (list.size() == 0) {
                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                        }
                        dialogs.show(new SelectionDialog(icon, title, message, null, list, null));
                        return;
                    }
                    Control sendButton = ((TransferScreenModel) screen).sendButton;
                    Boolean enabled = (Boolean) payload;
                    sendButton.enabled.set(enabled);
                    return;
                }
                Place places = (Place) payload;
                TransferScreenModel settings = (TransferScreenModel) screen;
                settings.placeName.setText(places.name);
                settings.placeAddress.setText(places.address);
                return;
            }
            // Stores the currency on the amount input and labels the input with currencyLabel of
            // the currency's toString, or with a null argument when the currency is null. The
            // placeholder is a zero Money in that currency, so the hint is formatted exactly like
            // a real amount in the same currency.
            CurrencyCode currency = (CurrencyCode) payload;
            TransferScreenModel settings = (TransferScreenModel) screen;
            AmountInput amountInput = settings.amountInput;
            amountInput.currency = currency;
            DriverStrings strings = driverStrings();
            int token = Defaults.token;
            amountInput.setLabel(strings.currencyLabel(currency == null ? null : currency.toString()));
            HintedField amount = settings.amountInput;
            formatters.money();
            // formatAmount is called statically on MoneyFormatter. The zero Money is built from
            // Long 0 and the currency as received, which may be null.
            String placeholder = MoneyFormatter.formatAmount(new Money(Long.valueOf(0L), currency));
            amount.placeholder.set(placeholder);
            return;
        }
        // Ordinal 0 copies the boxed flag straight into the status control's active flag.
        Control statusControl = ((TransferScreenModel) screen).statusControl;
        Boolean active = (Boolean) payload;
        statusControl.active.set(active);
    }

    /**
     * Handles kind 14, the Stripe setup screen, and other ordinals are ignored. Ordinal 0 switches
     * the texts between the connected and not-connected states, and 1 shows or hides the progress
     * overlay. Ordinal 2 shows an info dialog whose primary OK button is bound to ValueSupplier 2.
     */
    private final void handleAccountEvent(StateEvent event) {
        StateEvent stripeEvent = (OnboardingStateEvent) event;
        int ordinal = ((OnboardingEvent) stripeEvent.type).ordinal();
        ScreenModel screen = view;
        Object payload = stripeEvent.payload;
        if (ordinal != 0) {
            Formatters formatters = this.formatters;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                DialogSink dialogs = ((StripeScreenModel) screen).dialogs;
                ValueSupplier callback = new ValueSupplier(2);
                String okText = formatters.strings().ok();
                DialogButton button = new DialogButton(callback, new ButtonText(okText, ButtonStyle.PRIMARY));
                Helpers.showInfo(driverStrings().stripeInfoTitle(), driverStrings().stripeInfoMessage(), button, dialogs);
                return;
            }
            if ((Boolean) payload) {
                ProgressOverlay progress = ((StripeScreenModel) screen).progress;
                AppStrings strings = formatters.strings();
                progress.show(new LoadingText(strings, 0));
                return;
            }
            ((StripeScreenModel) screen).progress.hide();
            return;
        }
        // In the connected state the hint and the already-have button become visible and the
        // Stripe button gets its connected label. The other branch sets the opposite values on the
        // same four widgets, so each event fully resets them whatever the previous state was.
        boolean isBalanceEnabled = (Boolean) payload;
        DriverStrings strings = driverStrings();
        if (isBalanceEnabled) {
            StripeScreenModel accountSettings = (StripeScreenModel) screen;
            accountSettings.description.setText(strings.stripeConnectedTitle());
            accountSettings.stripeHint.setVisible(true);
            accountSettings.stripeButton.setText(strings.stripeConnectedButton());
            accountSettings.alreadyHaveButton.setVisible(true);
            return;
        }
        StripeScreenModel accountSettings = (StripeScreenModel) screen;
        accountSettings.description.setText(strings.stripeConnectTitle());
        accountSettings.stripeHint.setVisible(false);
        accountSettings.stripeButton.setText(strings.stripeConnectButton());
        accountSettings.alreadyHaveButton.setVisible(false);
    }

    /**
     * Handles kind 15, and only SHOW_SUBSCRIPTION_INFO is acted on; other types leave the screen
     * unchanged. A plan counts as available when its field on the subscription is non-null. Each
     * panel's visibility follows its own plan, and the empty text shows only when neither plan
     * exists. The rows start from buildSubscriptionItems, and then each panel appends its own
     * extra rows.
     */
    private final void handleSubscriptionInfo(StateEvent event) {
        StateEvent subscriptionEvent = (SubscriptionStateEvent) event;
        if (subscriptionEvent.type == SubscriptionEvent.SHOW_SUBSCRIPTION_INFO) {
            SubscriptionInfo subscriptionData = (SubscriptionInfo) subscriptionEvent.payload;
            Subscription subscription = subscriptionData.subscription;
            SubscriptionPlan schedulePlan = subscription.schedulePlan;
            // Stays false, so the priority remaining label is hidden unless both a priority plan
            // and a count are present.
            boolean hiddenByDefault = false;
            boolean hasScheduleSubscriptionAvailable;
            if (schedulePlan != null) {
                hasScheduleSubscriptionAvailable = true;
            } else {
                hasScheduleSubscriptionAvailable = false;
            }
            boolean hasPrioritySubscriptionAvailable;
            if (subscription.priorityPlan != null) {
                hasPrioritySubscriptionAvailable = true;
            } else {
                hasPrioritySubscriptionAvailable = false;
            }
            boolean hasAnySubscriptionAvailable = hasScheduleSubscriptionAvailable || hasPrioritySubscriptionAvailable;
            SubscriptionScreenModel subscriptionInfo = (SubscriptionScreenModel) view;
            subscriptionInfo.emptyText.setVisible(!hasAnySubscriptionAvailable);
            subscriptionInfo.schedulePanel.setVisible(hasScheduleSubscriptionAvailable);
            Label scheduleRemaining = subscriptionInfo.scheduleRemaining;
            Integer scheduleCount = subscriptionData.scheduleRemaining;
            // The schedule count label depends only on the count: it is filled and shown whenever
            // scheduleRemaining is non-null, even without a schedule plan. The priority count also
            // requires its plan.
            if (scheduleCount != null) {
                scheduleRemaining.setText(driverStrings().numberLabel(String.valueOf(scheduleCount)));
            }
            scheduleRemaining.setVisible(scheduleCount != null);
            List scheduleRows;
            if (hasScheduleSubscriptionAvailable) {
                SubscriptionPlan plan = subscription.schedulePlan;
                // Row order is the plan's duration, price and extra rows, then credits when
                // credits is above zero, then the expiry row when the plan has a price. For
                // example, a priced 30-day plan with no extra and 5 credits gives duration, price,
                // credits and expiry. With credits of 0 or null the credits row is skipped.
                long expiresAt = subscription.expiresAt;
                Integer credits = subscription.credits;
                ArrayList rows = buildSubscriptionItems(plan);
                scheduleRows = rows;
                if (credits != null && credits.intValue() > 0) {
                    rows.add(new SubscriptionRow(new RowLabels(this, 0), new CreditsValue(14, this, credits)));
                }
                if (plan.price != null) {
                    rows.add(new SubscriptionRow(new RowLabels(this, 3), new DurationValues(this, expiresAt, 0)));
                }
            } else {
                // EMPTY_LIST is Java's shared immutable empty list, so the ListView gets no rows.
                // Adding to it would throw UnsupportedOperationException.
                scheduleRows = Collections.EMPTY_LIST;
            }
            subscriptionInfo.scheduleRows.setItems(scheduleRows);
            subscriptionInfo.priorityPanel.setVisible(hasPrioritySubscriptionAvailable);
            String expiry;
            // The expiry text uses the subscription-wide expiresAt, formatted with the shared
            // dateFormat and wrapped by validUntil. Without a priority plan the label gets null.
            if (hasPrioritySubscriptionAvailable) {
                DriverStrings strings = driverStrings();
                DateFormats dates = this.formatters.dates();
                long expiresAt = subscription.expiresAt;
                expiry = strings.validUntil(dates.dateFormat.format(Long.valueOf(expiresAt)));
            } else {
                expiry = null;
            }
            subscriptionInfo.priorityExpiry.setText(expiry);
            Label priorityRemaining = subscriptionInfo.priorityRemaining;
            Integer priorityCount = subscriptionData.priorityRemaining;
            if (hasPrioritySubscriptionAvailable && priorityCount != null) {
                priorityRemaining.setText(driverStrings().numberLabel(String.valueOf(priorityCount)));
            }
            priorityRemaining.setVisible(hasPrioritySubscriptionAvailable && priorityCount != null ? true : hiddenByDefault);
            List priorityRows;
            if (hasPrioritySubscriptionAvailable) {
                SubscriptionPlan plan = subscription.priorityPlan;
                ArrayList rows = buildSubscriptionItems(plan);
                priorityRows = rows;
                // After the shared rows, the priority list always ends with one PlanValues row of
                // mode 2, with no price or credits condition.
                rows.add(new SubscriptionRow(new RowLabels(this, 4), new PlanValues(this, plan, 2)));
            } else {
                priorityRows = Collections.EMPTY_LIST;
            }
            subscriptionInfo.priorityRows.setItems(priorityRows);
        }
    }

    /**
     * Handles kind 16, the time check screen, by ordinal, and ordinals past 5 are ignored. Ordinal
     * 0 sets the source label, 1 the server time, 2 the device time and 3 the time zone alias.
     * Ordinal 4 flips between the end and verify buttons, and 5 navigates through NavigatorActions
     * 15. text starts as null and present as true; the branches below use them as fallback values.
     */
    private final void handleTimeZoneEvent(StateEvent event) {
        StateEvent timeEvent = (TimeSettingsStateEvent) event;
        int ordinal = ((TimeSettingsEvent) timeEvent.type).ordinal();
        String text = null;
        ScreenModel screen = view;
        boolean present = true;
        Object payload = timeEvent.payload;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                return;
                            }
                            navigator().ifPresent(new NavigatorActions(15));
                            return;
                        }
                        Boolean showMobileTime = (Boolean) payload;
                        boolean booleanValue = showMobileTime;
                        TimeCheckScreenModel settings = (TimeCheckScreenModel) screen;
                        // True makes the end button active and the verify button non-interactive;
                        // false gives an inactive end button and an interactive verify button.
                        settings.endButton.active.set(showMobileTime);
                        settings.verifyButton.setInteractive(!booleanValue);
                        return;
                    }
                    String timeZoneAlias = (String) payload;
                    TimeCheckScreenModel settings = (TimeCheckScreenModel) screen;
                    // The label is visible only for a non-null alias and then reads
                    // timeZoneText(alias). A null alias hides the label and sets its text to null.
                    settings.timeZoneLabel.setVisible(timeZoneAlias == null ? false : present);
                    String label = timeZoneAlias != null ? driverStrings().timeZoneText(timeZoneAlias) : text;
                    settings.timeZoneLabel.setText(label);
                    return;
                }
                ((TimeCheckScreenModel) screen).deviceTime.setText(driverStrings().deviceTimeText((String) payload));
                return;
            }
            // The status control holds the server time and is visible only for a non-null payload;
            // null hides it and clears its text.
            ServerTime timeZoneData = (ServerTime) payload;
            TimeCheckScreenModel settings = (TimeCheckScreenModel) screen;
            settings.statusControl.setVisible(timeZoneData == null ? false : present);
            TextView serverTimeLabel = settings.statusControl;
            if (timeZoneData != null) {
                DateFormats dates = formatters.dates();
                // getAvailableIDs takes a raw offset in milliseconds as an int, so the long offset
                // is narrowed first. For example, 3600000 lists the zones with a raw offset of one
                // hour, and the first of them is used.
                String[] availableIDs = TimeZone.getAvailableIDs((int) timeZoneData.offset);
                int length = availableIDs.length;
                long time = timeZoneData.time;
                String formatted;
                if (length > 0) {
                    // Format in the first zone matching the offset, then restore the shared format's zone
                    TimeZone timeZone = dates.timeFormat.getTimeZone();
                    dates.timeFormat.setTimeZone(TimeZone.getTimeZone(availableIDs[0]));
                    formatted = dates.timeFormat.format(Long.valueOf(time));
                    // Without this restore, later uses of the shared timeFormat would keep
                    // printing in the server's zone.
                    dates.timeFormat.setTimeZone(timeZone);
                } else {
                    // With no zone for the offset, the time is formatted in whatever zone the
                    // shared format already holds.
                    formatted = dates.timeFormat.format(Long.valueOf(time));
                }
                serverTimeLabel.setText(driverStrings().serverTimeText(formatted));
                return;
            }
            serverTimeLabel.setText(null);
            return;
        }
        // A null mode, or any mode ordinal other than 0 (automatic) and 1 (manual), leaves text
        // null, which clears the source label.
        TimeZoneEvent timeZoneMode = (TimeZoneEvent) payload;
        TextView sourceLabel = ((TimeCheckScreenModel) screen).sourceLabel;
        if (timeZoneMode != null) {
            int modeOrdinal = timeZoneMode.ordinal();
            if (modeOrdinal != 0) {
                if (modeOrdinal == 1) {
                    text = driverStrings().sourceManual();
                }
            } else {
                text = driverStrings().sourceAutomatic();
            }
        }
        sourceLabel.setText(text);
    }

    /**
     * Handles kind 17. Only ENABLE_SET_TIME is acted on, and its Boolean payload sets the set-time
     * button's enabled flag.
     */
    private final void handleSetTimeEvent(StateEvent event) {
        StateEvent setTimeEvent = (TimeEventMessage) event;
        if (setTimeEvent.type == TimeEvent.ENABLE_SET_TIME) {
            Control setTimeButton = ((TimeSettingScreenModel) view).setTimeButton;
            Boolean enabled = (Boolean) setTimeEvent.payload;
            setTimeButton.enabled.set(enabled);
        }
    }

    /**
     * Builds the action stream for the current kind. Each branch creates a ComponentBuilder with a
     * kind-specific function, registers the view's widgets with the action each one should
     * produce, and returns builder.build(). Every branch casts view to the model createView made
     * for the same kind, so the two switches must be changed together. Screens that show dialogs
     * also add their dialogs.results stream to the builder.
     */
    @Override
    public final k createActions() {
        switch (kind) {
            case 0:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new DispatchingBiFunction(5));
                    builder.onClick(((InfoScreenModel) view).startButton, ExitAction.EXIT);
                    return builder.build();
                }
            case 1:
                // Kind 1 registers no widgets here; its item clicks, back clicks and button
                // presses are mapped in createStateStream instead.
                return d3.g_2.w(A_2.a);
            case 2:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new DispatchingBiFunction(9));
                    FeatureScreenModel screen = (FeatureScreenModel) view;
                    builder.onClick(screen.startButton, TrialAction.EXIT);
                    builder.onClick(screen.tryButton, TrialAction.TRY_IT);
                    return builder.build();
                }
            case 3:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new DispatchingBiFunction(16));
                    SelectionScreenModel screen = (SelectionScreenModel) view;
                    builder.onClick(screen.startButton, ProfileAction.EXIT);
                    // Item clicks become SELECT_PROFILE_ITEM with ProfileItemMappers 16 as the
                    // item mapper, next to the EXIT click and the dialog results.
                    builder.onItem(screen.items.itemClicks, ProfileAction.SELECT_PROFILE_ITEM, new ProfileItemMappers(16));
                    builder.add(screen.dialogs.results);
                    return builder.build();
                }
            case 4:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new DispatchingBiFunction(19));
                    AmountScreenModel screen = (AmountScreenModel) view;
                    builder.onClick(screen.startButton, AmountDoneAction.EXIT);
                    // Kinds 4 and 12 both register the amount input's changes with
                    // TransferFactories 12 as the mapper, so both screens turn amount changes into
                    // CHANGE_AMOUNT the same way.
                    builder.onItem(screen.amountInput.amountChanges(), AmountDoneAction.CHANGE_AMOUNT, new TransferFactories(12));
                    builder.onClick(screen.doneButton, AmountDoneAction.DONE);
                    return builder.build();
                }
            case 5:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new DispatchingBiFunction(21));
                    builder.onClick(((SummaryScreenModel) view).startButton, ExitOnlyScreenAction.EXIT);
                    return builder.build();
                }
            case 6:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new SharedFilters(13));
                    // The levels model is used through its ToolbarScreenModel type, from which
                    // startButton and endButton are read. The end button opens the about page.
                    ToolbarScreenModel screen = (LevelsScreenModel) view;
                    builder.onClick(screen.startButton, AboutAction.EXIT);
                    builder.onClick(screen.endButton, AboutAction.OPEN_ABOUT_PAGE);
                    return builder.build();
                }
            case 7:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new SharedFilters(15));
                    HomeScreenModel screen = (HomeScreenModel) view;
                    builder.onClick(screen.endButton, HomeAction.EXIT);
                    // Home registers eleven inputs. Message selections go through HomeFactories
                    // 12, the heatmap, drivers and traffic toggles and the status control report
                    // value changes, and the rest are plain clicks. EXIT is bound to the end
                    // button, not the start button.
                    builder.onItem(screen.messages.itemSelections, HomeAction.SHOW_MESSAGE_DETAILS, new HomeFactories(12));
                    builder.onValueChange(screen.heatmapToggle, HomeAction.REQUEST_HEATMAP_UPDATES);
                    builder.onValueChange(screen.driversToggle, HomeAction.REQUEST_DRIVERS_UPDATES);
                    builder.onValueChange(screen.statusControl, HomeAction.SWITCH_DRIVER_STATUS);
                    builder.onClick(screen.backToTripButton, HomeAction.BACK_TO_TRIP);
                    builder.onValueChange(screen.trafficToggle, HomeAction.SWITCH_TRAFFIC_STATE);
                    builder.onClick(screen.sosButton, HomeAction.SOS_REQUESTED);
                    builder.onClick(screen.workingRadiusButton, HomeAction.SHOW_WORKING_RADIUS);
                    builder.onClick(screen.scheduledJobsButton, HomeAction.SHOW_SCHEDULED_JOBS);
                    builder.onClick(screen.walletButton, HomeAction.SHOW_WALLET);
                    builder.add(screen.dialogs.results);
                    return builder.build();
                }
            case 8:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new SharedFilters(18));
                    SelectionScreenModel screen = (SelectionScreenModel) view;
                    builder.onClick(screen.startButton, ProviderAction.EXIT);
                    builder.onItem(screen.items.itemClicks, ProviderAction.SELECT_PROVIDER, new HomeFactories(14));
                    return builder.build();
                }
            case 9:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new ModelFactory(1));
                    TopUpScreenModel screen = (TopUpScreenModel) view;
                    // Top-up registers its amount changes differently from kinds 4 and 12. The
                    // change stream is wrapped together with a ConsumerAdapter over
                    // PresenterCallbacks 3 and the handlers vh.e_2.d and vh.e_2.c, then mapped by
                    // ActionMapper mode 2 and added directly instead of through onItem.
                    builder.onClick(screen.startButton, AmountDialogAction.EXIT);
                    AmountInput amountInput = screen.amountInput;
                    PresenterCallbacks listener = new PresenterCallbacks(this, 3);
                    k amountChanges = amountInput.amountChanges();
                    ConsumerAdapter onNext = new ConsumerAdapter(listener, 11);
                    Of.g_2 onError = vh.e_2.d;
                    vh.b_2 onComplete = vh.e_2.c;
                    k observedChanges = d3.g_2.w(new Dh.u_2(amountChanges, onNext, onError, onComplete));
                    ActionMapper mapper = new ActionMapper(builder, 2);
                    builder.add(d3.g_2.w(new F_2(observedChanges, mapper, 3)));
                    builder.onClick(screen.confirmButton, AmountDialogAction.CONFIRM);
                    builder.add(screen.dialogs.results);
                    return builder.build();
                }
            case 10:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new ModelFactory(11));
                    RecipientsScreenModel screen = (RecipientsScreenModel) view;
                    builder.onClick(screen.startButton, RecipientSearchAction.EXIT);
                    builder.onClick(screen.searchTypeButton, RecipientSearchAction.CHANGE_SEARCH_TYPE);
                    builder.onClick(screen.contactsButton, RecipientSearchAction.SET_PHONE_FROM_CONTACTS);
                    // Search text is not registered through onItem. The input's text changes, the
                    // scheduler Ph.e_2.b and mainScheduler together form the searches stream,
                    // which ActionMapper mode 0 turns into actions.
                    h_2 textChanges = screen.searchInput.textChanges;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    q_2 scheduler = Ph.e_2.b;
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    k searches = d3.g_2.w(new Dh.o_2(textChanges, scheduler, 0)).t(mainScheduler);
                    ActionMapper mapper = new ActionMapper(builder, 0);
                    builder.add(d3.g_2.w(new F_2(searches, mapper, 3)));
                    builder.onItem(screen.recipients.itemSelections, RecipientSearchAction.SELECT_RECIPIENT, new RecipientFactories(18));
                    builder.add(screen.dialogs.results);
                    return builder.build();
                }
            case 11:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new ModelFactory(13));
                    VerificationScreenModel screen = (VerificationScreenModel) view;
                    builder.onClick(screen.startButton, AccountAction.EXIT);
                    builder.onClick(screen.endButton, AccountAction.LOGOUT);
                    builder.onClick(screen.confirmButton, AccountAction.CONFIRM);
                    builder.onClick(screen.contactButton, AccountAction.CONTACT);
                    return builder.build();
                }
            case 12:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new ModelFactory(17));
                    TransferScreenModel screen = (TransferScreenModel) view;
                    builder.onClick(screen.startButton, SendMessageAction.EXIT);
                    builder.onItem(screen.amountInput.amountChanges(), SendMessageAction.CHANGE_AMOUNT, new TransferFactories(12));
                    builder.onValueChange(screen.notesInput, SendMessageAction.CHANGE_NOTES);
                    builder.onClick(screen.sendButton, SendMessageAction.SEND);
                    builder.add(screen.dialogs.results);
                    return builder.build();
                }
            case 13:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new ModelFactory(21));
                    SelectionScreenModel screen = (SelectionScreenModel) view;
                    builder.onClick(screen.startButton, MenuChoiceAction.EXIT);
                    builder.onItem(screen.items.itemClicks, MenuChoiceAction.CHOOSE_ITEM, new TransferFactories(14));
                    return builder.build();
                }
            case 14:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new ModelFactory(25));
                    StripeScreenModel screen = (StripeScreenModel) view;
                    builder.onClick(screen.startButton, PaymentSetupAction.EXIT);
                    builder.onClick(screen.stripeButton, PaymentSetupAction.GO_TO_STRIPE);
                    builder.onClick(screen.alreadyHaveButton, PaymentSetupAction.CONFIRM_ALREADY_HAVE);
                    builder.add(screen.dialogs.results);
                    return builder.build();
                }
            case 15:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new StateMatchers(8));
                    builder.onClick(((SubscriptionScreenModel) view).startButton, GenericExitAction.EXIT);
                    return builder.build();
                }
            case 16:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new StateMatchers(12));
                    TimeCheckScreenModel screen = (TimeCheckScreenModel) view;
                    // The time check screen has no EXIT binding; only the settings and verify
                    // buttons produce actions.
                    builder.onClick(screen.settingsButton, TimeVerificationAction.OPEN_TIME_SETTINGS);
                    builder.onClick(screen.verifyButton, TimeVerificationAction.VERIFY_TIME);
                    return builder.build();
                }
            case 17:
                {
                    ComponentBuilder builder = new ComponentBuilder(this, new StateMatchers(14));
                    TimeSettingScreenModel screen = (TimeSettingScreenModel) view;
                    builder.onClick(screen.startButton, TimeChangeAction.EXIT);
                    // Time picker changes become TIME_CHANGED through a TimeMappers bound to this
                    // presenter.
                    builder.onItem(screen.timePicker.timeChanges, TimeChangeAction.TIME_CHANGED, new TimeMappers(this, 0));
                    builder.onClick(screen.setTimeButton, TimeChangeAction.SET_TIME);
                    return builder.build();
                }
            default:
                {
                    // Any kind outside 0 to 17 lands here as the profile editor.
                    ComponentBuilder builder = new ComponentBuilder(this, new ActionPairFactory(28));
                    ProfileScreenModel screen = (ProfileScreenModel) view;
                    builder.onClick(screen.startButton, VehicleEditAction.EXIT);
                    builder.onClick(screen.endButton, VehicleEditAction.SAVE);
                    // The photo and its button both emit EDIT_IMAGE, so the resulting action does
                    // not tell which one was tapped.
                    ImageButton photo = screen.photo;
                    VehicleEditAction editImage = VehicleEditAction.EDIT_IMAGE;
                    builder.onClick(photo, editImage);
                    builder.onClick(screen.photoButton, editImage);
                    builder.onValueChange(screen.nameInput, VehicleEditAction.NAME_CHANGED);
                    // License changes go through a LicenseMapper bound to this presenter, while
                    // name changes are passed unmapped.
                    builder.onMappedValueChange(screen.licenseInput, VehicleEditAction.LICENSE_CHANGED, new LicenseMapper(this, 7));
                    builder.add(screen.dialogs.results);
                    return builder.build();
                }
        }
    }

    /**
     * Creates the screen model for kind and attaches its widgets. Each widget takes the model plus
     * a factory whose integer chooses what it builds. Widgets such as startButton, dialogs,
     * progress, header and items are read by createActions and handleEvent but are not assigned
     * here.
     */
    @Override
    public final ScreenModel createView() {
        switch (kind) {
            case 0:
                {
                    InfoScreenModel screen = new InfoScreenModel(this);
                    InfoFactories titleFactory = new InfoFactories(21);
                    screen.title = new Label(screen, titleFactory);
                    InfoFactories itemsFactory = new InfoFactories(22);
                    screen.items = new ListView(screen, itemsFactory);
                    return screen;
                }
            case 1:
                {
                    StartScreenModel screen = new StartScreenModel(this);
                    StartFactories refreshFactory = new StartFactories(6);
                    screen.refreshButton = new Control(screen, refreshFactory);
                    StartFactories hintFactory = new StartFactories(7);
                    screen.hint = new Label(screen, hintFactory);
                    StartFactories firstFactory = new StartFactories(8);
                    screen.firstButton = new Button(screen, firstFactory);
                    StartFactories secondFactory = new StartFactories(9);
                    screen.secondButton = new Button(screen, secondFactory);
                    StartFactories emptyFactory = new StartFactories(10);
                    screen.emptyView = new Control(screen, emptyFactory);
                    StartFactories optionsFactory = new StartFactories(11);
                    screen.options = new RecyclerList(screen, optionsFactory);
                    return screen;
                }
            case 2:
                {
                    FeatureScreenModel screen = new FeatureScreenModel(this);
                    StartFactories titleFactory = new StartFactories(13);
                    screen.title = new Label(screen, titleFactory);
                    StartFactories descriptionFactory = new StartFactories(14);
                    screen.description = new Label(screen, descriptionFactory);
                    StartFactories tryFactory = new StartFactories(15);
                    screen.tryButton = new Button(screen, tryFactory);
                    StartFactories imageFactory = new StartFactories(16);
                    screen.image = new ImageView(screen, imageFactory);
                    return screen;
                }
            // Kinds 3, 8 and 13 all use a bare SelectionScreenModel; they differ only in the
            // actions and events bound to it.
            case 3:
                return new SelectionScreenModel(this);
            case 4:
                {
                    AmountScreenModel screen = new AmountScreenModel(this);
                    AmountFactories modeFactory = new AmountFactories(17);
                    screen.modeLabel = new Label(screen, modeFactory);
                    AmountFactories amountFactory = new AmountFactories(18);
                    screen.amountInput = new AmountInput(screen, amountFactory);
                    AmountFactories doneFactory = new AmountFactories(19);
                    screen.doneButton = new Button(screen, doneFactory);
                    return screen;
                }
            case 5:
                {
                    SummaryScreenModel screen = new SummaryScreenModel(this);
                    AmountFactories titleFactory = new AmountFactories(27);
                    screen.title = new Label(screen, titleFactory);
                    AmountFactories subtitleFactory = new AmountFactories(28);
                    screen.subtitle = new Label(screen, subtitleFactory);
                    AmountFactories detailsFactory = new AmountFactories(29);
                    screen.details = new Label(screen, detailsFactory);
                    return screen;
                }
            case 6:
                {
                    LevelsScreenModel screen = new LevelsScreenModel(this);
                    SharedFactories levelsFactory = new SharedFactories(9);
                    screen.levels = new RecyclerList(screen, levelsFactory);
                    return screen;
                }
            case 7:
                {
                    HomeScreenModel screen = new HomeScreenModel(this);
                    SharedFactories startFactory = new SharedFactories(19);
                    screen.startButton = new Control(screen, startFactory);
                    SharedFactories endFactory = new SharedFactories(21);
                    screen.endButton = new Button(screen, endFactory);
                    SharedFactories messagesButtonFactory = new SharedFactories(25);
                    screen.messagesButton = new Control(screen, messagesButtonFactory);
                    // Toggles come from the model's createToggle rather than a widget constructor,
                    // unlike the labels, buttons and lists around them.
                    screen.statusControl = screen.createToggle(new SharedFactories(26));
                    SharedFactories backToTripFactory = new SharedFactories(27);
                    screen.backToTripButton = new Button(screen, backToTripFactory);
                    SharedFactories messagesFactory = new SharedFactories(28);
                    screen.messages = new RecyclerList(screen, messagesFactory);
                    SharedFactories blockPanelFactory = new SharedFactories(29);
                    screen.blockPanel = new Control(screen, blockPanelFactory);
                    HomeFactories blockReasonFactory = new HomeFactories(1);
                    screen.blockReason = new Label(screen, blockReasonFactory);
                    HomeFactories blockUntilFactory = new HomeFactories(2);
                    screen.blockUntil = new Label(screen, blockUntilFactory);
                    HomeFactories scheduledJobsFactory = new HomeFactories(3);
                    screen.scheduledJobsButton = new Button(screen, scheduledJobsFactory);
                    HomeFactories workTimeFactory = new HomeFactories(0);
                    screen.workTime = new Label(screen, workTimeFactory);
                    HomeFactories workStatsFactory = new HomeFactories(4);
                    screen.workStats = new Label(screen, workStatsFactory);
                    screen.driversToggle = screen.createToggle(new HomeFactories(5));
                    screen.trafficToggle = screen.createToggle(new HomeFactories(6));
                    HomeFactories workingRadiusFactory = new HomeFactories(7);
                    screen.workingRadiusButton = new Button(screen, workingRadiusFactory);
                    HomeFactories zoneNameFactory = new HomeFactories(8);
                    screen.zoneName = new Label(screen, zoneNameFactory);
                    HomeFactories zoneDurationFactory = new HomeFactories(9);
                    screen.zoneDuration = new Label(screen, zoneDurationFactory);
                    HomeFactories zoneRatingFactory = new HomeFactories(10);
                    screen.zoneRating = new Label(screen, zoneRatingFactory);
                    HomeFactories zoneEarningsFactory = new HomeFactories(11);
                    screen.zoneEarnings = new Label(screen, zoneEarningsFactory);
                    SharedFactories zoneMinimumFactory = new SharedFactories(20);
                    screen.zoneMinimum = new Label(screen, zoneMinimumFactory);
                    screen.heatmapToggle = screen.createToggle(new SharedFactories(22));
                    SharedFactories sosFactory = new SharedFactories(23);
                    Button sosButton = screen.sosButton = new Button(screen, sosFactory);
                    SharedFactories walletFactory = new SharedFactories(24);
                    screen.walletButton = new Button(screen, walletFactory);
                    // The SOS button starts hidden, and handleEvent later changes only its active
                    // flag.
                    sosButton.setVisible(false);
                    return screen;
                }
            case 8:
                return new SelectionScreenModel(this);
            case 9:
                {
                    TopUpScreenModel screen = new TopUpScreenModel(this);
                    TopUpFactories titleFactory = new TopUpFactories(22);
                    screen.title = new Label(screen, titleFactory);
                    TopUpFactories subtitleFactory = new TopUpFactories(23);
                    screen.subtitle = new Label(screen, subtitleFactory);
                    TopUpFactories amountFactory = new TopUpFactories(24);
                    screen.amountInput = new AmountInput(screen, amountFactory);
                    TopUpFactories confirmFactory = new TopUpFactories(25);
                    screen.confirmButton = new Button(screen, confirmFactory);
                    return screen;
                }
            case 10:
                {
                    RecipientsScreenModel screen = new RecipientsScreenModel(this);
                    RecipientFactories titleFactory = new RecipientFactories(11);
                    screen.title = new Label(screen, titleFactory);
                    RecipientFactories searchTypeFactory = new RecipientFactories(12);
                    screen.searchTypeButton = new Button(screen, searchTypeFactory);
                    // Text inputs come from the model's createInput, like the notes, name and
                    // license inputs on the other screens.
                    screen.searchInput = screen.createInput(new RecipientFactories(13));
                    RecipientFactories contactsButtonFactory = new RecipientFactories(14);
                    screen.contactsButton = new ImageButton(screen, contactsButtonFactory);
                    RecipientFactories contactsHintFactory = new RecipientFactories(15);
                    screen.contactsHint = new Label(screen, contactsHintFactory);
                    RecipientFactories recipientsFactory = new RecipientFactories(16);
                    screen.recipients = new RecyclerList(screen, recipientsFactory);
                    return screen;
                }
            case 11:
                {
                    VerificationScreenModel screen = new VerificationScreenModel(this);
                    RecipientFactories titleFactory = new RecipientFactories(24);
                    screen.title = new Label(screen, titleFactory);
                    RecipientFactories statusFactory = new RecipientFactories(25);
                    screen.statusText = new Label(screen, statusFactory);
                    RecipientFactories confirmFactory = new RecipientFactories(26);
                    screen.confirmButton = new Button(screen, confirmFactory);
                    RecipientFactories contactFactory = new RecipientFactories(27);
                    screen.contactButton = new Button(screen, contactFactory);
                    return screen;
                }
            case 12:
                {
                    TransferScreenModel screen = new TransferScreenModel(this);
                    TransferFieldFactories titleFactory = new TransferFieldFactories(27);
                    screen.title = new Label(screen, titleFactory);
                    TransferFieldFactories subtitleFactory = new TransferFieldFactories(28);
                    screen.subtitle = new Label(screen, subtitleFactory);
                    TransferFieldFactories placeNameFactory = new TransferFieldFactories(29);
                    screen.placeName = new Label(screen, placeNameFactory);
                    TransferFactories placeAddressFactory = new TransferFactories(0);
                    screen.placeAddress = new Label(screen, placeAddressFactory);
                    TransferFactories amountFactory = new TransferFactories(1);
                    screen.amountInput = new AmountInput(screen, amountFactory);
                    screen.notesInput = screen.createInput(new TransferFactories(2));
                    TransferFactories hintFactory = new TransferFactories(3);
                    screen.hint = new Label(screen, hintFactory);
                    TransferFactories sendFactory = new TransferFactories(4);
                    screen.sendButton = new Button(screen, sendFactory);
                    return screen;
                }
            case 13:
                return new SelectionScreenModel(this);
            case 14:
                {
                    StripeScreenModel screen = new StripeScreenModel(this);
                    AccountFactories titleFactory = new AccountFactories(3);
                    screen.title = new Label(screen, titleFactory);
                    AccountFactories descriptionFactory = new AccountFactories(4);
                    screen.description = new Label(screen, descriptionFactory);
                    AccountFactories stripeHintFactory = new AccountFactories(5);
                    screen.stripeHint = new Label(screen, stripeHintFactory);
                    AccountFactories stripeButtonFactory = new AccountFactories(6);
                    screen.stripeButton = new Button(screen, stripeButtonFactory);
                    AccountFactories alreadyHaveFactory = new AccountFactories(7);
                    screen.alreadyHaveButton = new Button(screen, alreadyHaveFactory);
                    return screen;
                }
            case 15:
                {
                    SubscriptionScreenModel screen = new SubscriptionScreenModel(this);
                    AccountFactories emptyFactory = new AccountFactories(16);
                    screen.emptyText = new Label(screen, emptyFactory);
                    AccountFactories schedulePanelFactory = new AccountFactories(17);
                    screen.schedulePanel = new Control(screen, schedulePanelFactory);
                    AccountFactories headerFactory = new AccountFactories(18);
                    screen.header = new Label(screen, headerFactory);
                    AccountFactories scheduleRemainingFactory = new AccountFactories(19);
                    screen.scheduleRemaining = new Label(screen, scheduleRemainingFactory);
                    AccountFactories scheduleRowsFactory = new AccountFactories(20);
                    screen.scheduleRows = new ListView(screen, scheduleRowsFactory);
                    AccountFactories priorityPanelFactory = new AccountFactories(21);
                    screen.priorityPanel = new Control(screen, priorityPanelFactory);
                    AccountFactories priorityExpiryFactory = new AccountFactories(22);
                    screen.priorityExpiry = new Label(screen, priorityExpiryFactory);
                    AccountFactories priorityRemainingFactory = new AccountFactories(23);
                    screen.priorityRemaining = new Label(screen, priorityRemainingFactory);
                    AccountFactories priorityRowsFactory = new AccountFactories(24);
                    screen.priorityRows = new ListView(screen, priorityRowsFactory);
                    return screen;
                }
            case 16:
                {
                    TimeCheckScreenModel screen = new TimeCheckScreenModel(this);
                    AccountFactories startFactory = new AccountFactories(25);
                    screen.startButton = new Button(screen, startFactory);
                    AccountFactories endFactory = new AccountFactories(26);
                    // Here the end button is a plain Control and the status control a Label.
                    // handleTimeZoneEvent sets the end button's active flag and writes the server
                    // time into the status control.
                    screen.endButton = new Control(screen, endFactory);
                    AccountFactories sourceFactory = new AccountFactories(27);
                    screen.sourceLabel = new Label(screen, sourceFactory);
                    AccountFactories statusFactory = new AccountFactories(28);
                    screen.statusControl = new Label(screen, statusFactory);
                    AccountFactories deviceTimeFactory = new AccountFactories(29);
                    screen.deviceTime = new Label(screen, deviceTimeFactory);
                    TimeCheckFactories timeZoneFactory = new TimeCheckFactories(0);
                    screen.timeZoneLabel = new Label(screen, timeZoneFactory);
                    TimeCheckFactories settingsFactory = new TimeCheckFactories(1);
                    screen.settingsButton = new Button(screen, settingsFactory);
                    TimeCheckFactories verifyFactory = new TimeCheckFactories(2);
                    screen.verifyButton = new Button(screen, verifyFactory);
                    return screen;
                }
            case 17:
                {
                    TimeSettingScreenModel screen = new TimeSettingScreenModel(this);
                    TimeCheckFactories titleFactory = new TimeCheckFactories(3);
                    screen.title = new Label(screen, titleFactory);
                    TimeCheckFactories pickerFactory = new TimeCheckFactories(4);
                    screen.timePicker = new TimePicker(screen, pickerFactory);
                    TimeCheckFactories setTimeFactory = new TimeCheckFactories(5);
                    screen.setTimeButton = new Button(screen, setTimeFactory);
                    return screen;
                }
            default:
                {
                    ProfileScreenModel screen = new ProfileScreenModel(this);
                    ProfileFactories titleFactory = new ProfileFactories(0);
                    screen.title = new Label(screen, titleFactory);
                    ProfileFactories photoFactory = new ProfileFactories(1);
                    screen.photo = new ImageButton(screen, photoFactory);
                    ProfileFactories photoButtonFactory = new ProfileFactories(2);
                    screen.photoButton = new Button(screen, photoButtonFactory);
                    screen.nameInput = screen.createInput(new ProfileFactories(3));
                    screen.licenseInput = screen.createInput(new ProfileFactories(4));
                    return screen;
                }
        }
    }

    /**
     * Only kind 1 replaces the base stream. Its option item clicks, start button clicks and the
     * two buttons' presses are each mapped by their own mapper and merged into one stream. Every
     * other kind returns the base class's stream.
     */
    @Override
    public k createStateStream() {
        switch (kind) {
            case 1:
                {
                    StartScreenModel screen = (StartScreenModel) view;
                    h_2 optionClicks = screen.options.itemClicks;
                    ClickMappers optionMapper = new ClickMappers(22);
                    k options = d3.g_2.w(new F_2(optionClicks, optionMapper, 3));
                    h_2 backClicks = screen.startButton.clicks;
                    BackMappers backMapper = new BackMappers(22);
                    k back = d3.g_2.w(new F_2(backClicks, backMapper, 3));
                    h_2 firstPresses = screen.firstButton.presses;
                    ButtonMappers firstMapper = new ButtonMappers(22);
                    k first = d3.g_2.w(new F_2(firstPresses, firstMapper, 3));
                    h_2 secondPresses = screen.secondButton.presses;
                    ClickMappers secondMapper = new ClickMappers(23);
                    k merged = k.o(new l[]{options, back, first, d3.g_2.w(new F_2(secondPresses, secondMapper, 3))});
                    Of.b_2 identity = vh.e_2.a;
                    return merged.n(identity, 4, qh.e_2.D);
                }
            default:
                return super.createStateStream();
        }
    }

    /**
     * Applies one state event to the view. The switch on kind chooses the event class to cast to,
     * and within each kind the event type's ordinal chooses which widget changes. Shared values
     * (icons, the primary style, formatters and the view) are read once up front. A payload whose
     * type does not match its ordinal fails with ClassCastException, and a null payload that is
     * unboxed to boolean fails with NullPointerException.
     */
    @Override
    public final void handleEvent(StateEvent event) {
        IconProvider icons = this.icons;
        ButtonStyle primary = ButtonStyle.PRIMARY;
        String noText = null;
        Formatters formatters = this.formatters;
        ScreenModel screen = view;
        switch (kind) {
            case 0:
                {
                    // Kind 0 accepts only an InfoEvent, which the cast enforces, and changes
                    // nothing.
                    InfoEvent infoEvent = (InfoEvent) event;
                    return;
                }
            case 1:
                {
                    StateEvent startEvent = (RestrictionsStateEvent) event;
                    int ordinal = ((RestrictionsEvent) startEvent.type).ordinal();
                    Object payload = startEvent.payload;
                    // Ordinal 0 submits the options after mapping each entry with StartFactories
                    // 12, ordinal 1 applies the loading flag, and ordinal 2 hides the second
                    // button. No branch in this class makes that button visible again.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                ((StartScreenModel) screen).secondButton.setVisible(false);
                            }
                        } else {
                            Boolean loading = (Boolean) payload;
                            boolean booleanValue = loading;
                            StartScreenModel start = (StartScreenModel) screen;
                            // A true flag marks the three buttons active and hides the empty view;
                            // false reverses both.
                            start.firstButton.active.set(loading);
                            start.secondButton.active.set(loading);
                            start.refreshButton.active.set(loading);
                            start.emptyView.setVisible(!booleanValue);
                        }
                    } else {
                        List list = (List) payload;
                        ((StartScreenModel) screen).options.submit(Utils.map(list, new StartFactories(12)));
                    }
                    return;
                }
            case 2:
                {
                    StateEvent featureEvent = (ImageStateEvent) event;
                    // Ordinal 0 treats the payload as an image URL for the feature image, and
                    // other image event types are ignored.
                    if (((ImageEvent) featureEvent.type).ordinal() == 0) {
                        ImageSource image = ImageSource.fromUrl((String) featureEvent.payload);
                        ((FeatureScreenModel) screen).image.setImage(image);
                    }
                    return;
                }
            case 3:
                {
                    StateEvent selectionEvent = (ProfileStateEvent) event;
                    int ordinal = ((ProfileEvent) selectionEvent.type).ordinal();
                    Object payload = selectionEvent.payload;
                    // Kind 3 ordinals are 0 header text, 1 item list, 2 switch-account alert, 3
                    // loading state, 4 attention dialog and 5 profile status info. Ordinals from 6
                    // up are ignored.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal == 5) {
                                            ProfileStatus status = (ProfileStatus) payload;
                                            DialogSink dialogs = ((SelectionScreenModel) screen).dialogs;
                                            EventSupplier dismiss = new EventSupplier(3);
                                            String closeText = formatters.strings().gotIt();
                                            ButtonText buttonText = new ButtonText(closeText, primary);
                                            DialogButton button = new DialogButton(dismiss, buttonText);
                                            String title = formatters.strings().statusTitle();
                                            String message;
                                            // A null status gives statusNone. Ordinal 0 gives
                                            // statusActive, 1 statusPending and any other
                                            // statusUnknown, so an unmapped status still shows a
                                            // message.
                                            if (status == null) {
                                                message = commonTexts().statusNone();
                                            } else {
                                                int statusOrdinal = status.ordinal();
                                                message = statusOrdinal != 0 ? statusOrdinal != 1 ? formatters.strings().statusUnknown() : commonTexts().statusPending() : formatters.strings().statusActive();
                                            }
                                            Helpers.showInfo(title, message, button, dialogs);
                                        }
                                    } else {
                                        DialogHost dialogs = ((SelectionScreenModel) screen).dialogs;
                                        ArrayList list = new ArrayList<>();
                                        EventSupplier dismiss = new EventSupplier(3);
                                        // This empty-label button goes to the dialog's last
                                        // constructor argument, separate from the two listed
                                        // actions, and it reuses EventSupplier 3 like the cancel
                                        // button.
                                        ButtonText emptyText = new ButtonText("", primary);
                                        DialogButton cancelButton = new DialogButton(dismiss, emptyText);
                                        Icon icon = icons.get("DIALOG_ATTENTION");
                                        String title = commonTexts().attentionTitle();
                                        String message = commonTexts().attentionMessage();
                                        EventSupplier proceedAction = new EventSupplier(15);
                                        String proceedText = formatters.strings().proceed();
                                        ButtonStyle secondary = ButtonStyle.SECONDARY;
                                        ButtonText proceedButtonText = new ButtonText(proceedText, secondary);
                                        // Proceed uses EventSupplier 15 with the secondary style
                                        // and cancel uses EventSupplier 3 with the primary style;
                                        // the list order is proceed, then cancel.
                                        list.add(new DialogButton(proceedAction, proceedButtonText));
                                        EventSupplier cancelAction = new EventSupplier(3);
                                        String cancelText = formatters.strings().cancel();
                                        ButtonText cancelButtonText = new ButtonText(cancelText, primary);
                                        list.add(new DialogButton(cancelAction, cancelButtonText));
                                        if (list.size() == 0) {
                                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                                        }
                                        dialogs.show(new SelectionDialog(icon, title, message, null, list, cancelButton));
                                    }
                                } else {
                                    Boolean loading = (Boolean) payload;
                                    boolean booleanValue = loading;
                                    ToolbarScreenModel profileSettings = (SelectionScreenModel) screen;
                                    profileSettings.statusControl.active.set(loading);
                                    Control startButton = profileSettings.startButton;
                                    // While loading, the start button is both hidden and
                                    // non-interactive, and the status control's active flag
                                    // follows the loading value.
                                    boolean notLoading = !booleanValue;
                                    startButton.setInteractive(notLoading);
                                    profileSettings.startButton.setVisible(notLoading);
                                }
                            } else {
                                AppStrings strings = formatters.strings();
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.title = strings.switchAccountTitle();
                                builder.message = strings.switchAccountMessage();
                                // Switch is the positive button with EventSupplier 14, and stay is
                                // the negative button with EventSupplier 3.
                                builder.addPositive(new EventSupplier(14), strings.switchButton());
                                builder.setNegative(new EventSupplier(3), strings.stayButton());
                                Alert alert = builder.build();
                                ((SelectionScreenModel) screen).dialogs.show(alert);
                            }
                        } else {
                            ((SelectionScreenModel) screen).items.setItems((List) payload);
                        }
                    } else {
                        String header = (String) payload;
                        SelectionScreenModel selection = (SelectionScreenModel) screen;
                        selection.header.setText(header);
                        // The header is shown only when Utils.isNotEmpty accepts the text, so an
                        // empty header is hidden instead of leaving a blank row.
                        selection.header.setVisible(Utils.isNotEmpty(header));
                    }
                    return;
                }
            case 4:
                {
                    StateEvent amountEvent = (AmountStateEvent) event;
                    int ordinal = ((AmountEvent) amountEvent.type).ordinal();
                    Object payload = amountEvent.payload;
                    // Kind 4 ordinals are 0 for the mode title, 1 to apply a currency the same way
                    // the transfer screen does, and 2 to write an amount into the field. Others
                    // are ignored.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                Money amount = (Money) payload;
                                ValueField amountField = ((AmountScreenModel) screen).amountInput;
                                formatters.money();
                                // The amount is written as text made by the static formatAmount,
                                // the same call that builds the zero placeholder.
                                amountField.setValue(MoneyFormatter.formatAmount(amount));
                            }
                        } else {
                            CurrencyCode currency = (CurrencyCode) payload;
                            AmountScreenModel amountScreen = (AmountScreenModel) screen;
                            AmountInput amountInput = amountScreen.amountInput;
                            amountInput.currency = currency;
                            DriverStrings strings = driverStrings();
                            int token = Defaults.token;
                            amountInput.setLabel(strings.currencyLabel(currency == null ? null : currency.toString()));
                            HintedField amountField = amountScreen.amountInput;
                            formatters.money();
                            String placeholder = MoneyFormatter.formatAmount(new Money(Long.valueOf(0L), currency));
                            amountField.placeholder.set(placeholder);
                        }
                    } else {
                        // Mode ordinal 0 shows the deposit title and 1 the withdraw title. Any
                        // other mode leaves the label unchanged, and a null mode throws on
                        // ordinal().
                        int modeOrdinal = ((AmountMode) payload).ordinal();
                        if (modeOrdinal != 0) {
                            if (modeOrdinal == 1) {
                                ((AmountScreenModel) screen).modeLabel.setText(driverStrings().withdrawTitle());
                            }
                        } else {
                            ((AmountScreenModel) screen).modeLabel.setText(driverStrings().depositTitle());
                        }
                    }
                    return;
                }
            case 5:
                // This screen takes no events
                if (event != null) {
                    throw new ClassCastException();
                }
                return;
            case 6:
                {
                    StateEvent levelsEvent = (LevelsEvent) event;
                    // Only ordinal 0 is handled. It turns LevelsInfo into one LevelItem per level,
                    // submits the items, then scrolls to the current level. An empty level list
                    // submits an empty list and skips the scroll.
                    if (((LevelsEventType) levelsEvent.type).ordinal() == 0) {
                        LevelsInfo info = (LevelsInfo) levelsEvent.payload;
                        ArrayList levels = info.levels;
                        int size = levels.size();
                        ArrayList list = new ArrayList<>(size);
                        boolean empty = levels.isEmpty();
                        Integer zero = 0;
                        int currentIndex;
                        if (!empty) {
                            AppStrings appStrings = formatters.strings();
                            CommonTexts texts = commonTexts();
                            DriverStrings strings = driverStrings();
                            NumberFormatter numbers = formatters.numbers();
                            MoneyFormatter money = formatters.money();
                            // The lowest and highest numbers come from streaming the levels
                            // through SharedFactories 10 and 11 and the two level comparators.
                            // orElse(zero) would give 0 for an empty stream, but this branch runs
                            // only for a non-empty list.
                            int lowestLevel = (Integer) levels.stream().map(new SharedFactories(10))
                                    .min(Comparator.comparingInt(new LevelComparators(0))).orElse(zero);
                            int highestLevel = (Integer) levels.stream().map(new SharedFactories(11))
                                    .max(Comparator.comparingInt(new LevelComparators(1))).orElse(zero);
                            // The deadline is formatted once with dayFormat and reused by the
                            // current status, the passed message and the next message.
                            String deadline = formatters.dates().dayFormat.format(Long.valueOf(info.deadline));
                            currentIndex = -1;
                            for (Level level : (ArrayList<Level>) levels) {
                                Integer currentLevel;
                                boolean passed;
                                // Passed means strictly below currentLevel, and with a null
                                // currentLevel no level is passed, current or next. For example,
                                // with levels 1 to 4 and currentLevel 2, level 1 is passed, 2 is
                                // current, 3 is next (next = 1), and 4 is none of these.
                                if ((currentLevel = info.currentLevel) != null && level.number < currentLevel.intValue()) {
                                    passed = true;
                                } else {
                                    passed = false;
                                }
                                int number = level.number;
                                int lowest;
                                // lowest is an int flag, 1 or 0. It outranks passed: the lowest
                                // level always gets the start texts and no requirements.
                                if (number == lowestLevel) {
                                    lowest = 1;
                                } else {
                                    lowest = 0;
                                }
                                boolean highest;
                                if (number == highestLevel) {
                                    highest = true;
                                } else {
                                    highest = false;
                                }
                                boolean current;
                                if (currentLevel != null && number == currentLevel.intValue()) {
                                    current = true;
                                } else {
                                    current = false;
                                }
                                int levelNumber = level.number;
                                int next = currentLevel != null && levelNumber == currentLevel.intValue() + 1 ? 1 : 0;
                                // Status and badge use the same priority: passed first, then
                                // current, otherwise locked. Only the current status embeds the
                                // deadline.
                                String status = passed ? strings.levelPassed() : current ? strings.levelCurrentUntil(deadline) : strings.levelLocked();
                                String name = strings.numberLabel(numbers.formatInt(levelNumber));
                                String badge = passed ? strings.passedStatus() : current ? strings.currentStatus() : strings.lockedStatus();
                                ArrayList rewards = new ArrayList<>();
                                Money reward = level.reward;
                                // A reward row appears only for a non-null reward. Its label takes
                                // the day count, narrowed to int, and the plural unit for it; for
                                // example, 7 days gives rewardDaysText(formatInt(7), unitFor(7)),
                                // with the formatted money as the value.
                                if (reward != null) {
                                    int days = (int) level.rewardDays;
                                    String label = strings.rewardDaysText(numbers.formatInt(days), formatters.plurals().unitFor(days));
                                    String value = money.format(reward);
                                    rewards.add(new InfoRow(label, value));
                                }
                                int points = level.points;
                                // Zero points add no row. For the current level a non-null bonus
                                // is added beside the points; for example, 120 points with bonus
                                // 10 gives withBonus(formatSigned(10), formatInt(120)).
                                if (points != 0) {
                                    String label = strings.pointsLabel();
                                    String value = numbers.formatInt(points);
                                    if (current) {
                                        Integer bonus = info.bonus;
                                        if (bonus != null) {
                                            value = appStrings.withBonus(numbers.formatSigned(bonus), value);
                                        }
                                    }
                                    rewards.add(new InfoRow(label, value));
                                }
                                // Each period row appears only when that period is set, and
                                // Periods formats it with the money and number formatters.
                                Period firstPeriod = level.firstPeriod;
                                if (firstPeriod != null) {
                                    String label = strings.firstPeriodLabel();
                                    String value = Periods.format(firstPeriod, money, numbers);
                                    rewards.add(new InfoRow(label, value));
                                }
                                Period secondPeriod = level.secondPeriod;
                                if (secondPeriod != null) {
                                    String label = strings.secondPeriodLabel();
                                    String value = Periods.format(secondPeriod, money, numbers);
                                    rewards.add(new InfoRow(label, value));
                                }
                                String title;
                                String message;
                                String requirementsTitle;
                                // Title, message and requirements title follow this priority:
                                // lowest, passed, current and highest, current, then every other
                                // level. A highest level that is not current gets the next texts,
                                // and only the lowest level gets an empty requirements title.
                                if (lowest != 0) {
                                    title = strings.startTitle();
                                    message = strings.startMessage();
                                    requirementsTitle = "";
                                } else if (passed) {
                                    title = strings.passedTitle();
                                    message = strings.passedMessage(deadline);
                                    requirementsTitle = strings.requirementsTitle();
                                } else if (current && highest) {
                                    title = strings.topLevelTitle();
                                    message = strings.topLevelMessage();
                                    requirementsTitle = strings.requirementsTitle();
                                } else if (current) {
                                    title = strings.currentTitle();
                                    message = strings.currentMessage();
                                    requirementsTitle = strings.requirementsTitle();
                                } else {
                                    title = strings.nextTitle();
                                    message = strings.nextMessage(deadline);
                                    requirementsTitle = strings.requirementsTitle();
                                }
                                List requirements;
                                // Requirements are listed only for levels that are neither lowest
                                // nor passed; all others get an empty list.
                                if (lowest == 0 && !passed) {
                                    // Progress is only compared for the current and the following level
                                    int tracked;
                                    if (!current && next == 0) {
                                        tracked = 0;
                                    } else {
                                        tracked = 1;
                                    }
                                    ArrayList requirementList = new ArrayList<>();
                                    requirements = requirementList;
                                    double minRating = level.minRating;
                                    // A negative threshold marks a requirement the level does not
                                    // have, so 0 still counts as a requirement. Rating is met only
                                    // on a tracked level whose rating reaches the minimum.
                                    if (minRating >= 0.0) {
                                        boolean met = tracked != 0 && info.rating >= minRating;
                                        String label = strings.ratingLabel();
                                        String value = texts.ratingValue(Numbers.format(minRating));
                                        requirementList.add(new Requirement(label, value, met));
                                    }
                                    int requiredHours = level.requiredHours;
                                    if (requiredHours >= 0) {
                                        String label = strings.hoursLabel();
                                        String value = numbers.formatInt(requiredHours);
                                        // On a tracked level the value becomes progress against
                                        // the target. For example, 12 online hours with 40
                                        // required shows "12 / 40" with met false, while an
                                        // untracked level shows only the 40 with met false.
                                        if (tracked != 0) {
                                            int onlineHours = info.onlineHours;
                                            boolean met = onlineHours >= requiredHours;
                                            String progress = Helpers.join(numbers.formatInt(onlineHours), " / ", value);
                                            requirementList.add(new Requirement(label, progress, met));
                                        } else {
                                            requirementList.add(new Requirement(label, value, false));
                                        }
                                    }
                                    int requiredTrips = level.requiredTrips;
                                    if (requiredTrips >= 0) {
                                        String label = strings.tripsLabel();
                                        String value = numbers.formatInt(requiredTrips);
                                        if (tracked != 0) {
                                            long completedTrips = info.completedTrips;
                                            // completedTrips is a long compared with the int
                                            // target; for example, 150 completed trips against 100
                                            // required shows "150 / 100" with met true.
                                            boolean met = completedTrips >= requiredTrips;
                                            String progress = Helpers.join(numbers.formatLong(completedTrips), " / ", value);
                                            requirementList.add(new Requirement(label, progress, met));
                                        } else {
                                            requirementList.add(new Requirement(label, value, false));
                                        }
                                    }
                                    double maxCancellationRate = level.maxCancellationRate;
                                    if (maxCancellationRate >= 0.0) {
                                        // Cancellation is met at or below the maximum. The maximum
                                        // is a percentage and is divided by 100 before
                                        // formatPercent, so 15.0 is passed as 0.15. A non-zero
                                        // maximum is then wrapped by percentValue, while 0 is
                                        // shown as formatted.
                                        boolean met = tracked != 0 && info.cancellationRate <= maxCancellationRate;
                                        String label = strings.cancellationLabel();
                                        String value = numbers.formatPercent(maxCancellationRate / 100.0);
                                        if (maxCancellationRate != 0.0) {
                                            value = texts.percentValue(value);
                                        }
                                        requirementList.add(new Requirement(label, value, met));
                                    }
                                } else {
                                    requirements = Collections.EMPTY_LIST;
                                }
                                list.add(new LevelItem(passed, highest, current, status, name, badge, rewards, title, message, requirements, requirementsTitle));
                                // currentIndex ends up holding the position of the last current
                                // item in the list, which the scroll below uses.
                                if (current) {
                                    currentIndex = list.size() - 1;
                                }
                            }
                        } else {
                            currentIndex = -1;
                        }
                        LevelsScreenModel levelsScreen = (LevelsScreenModel) screen;
                        levelsScreen.levels.submit(list);
                        // A currentIndex of -1 means no current level, so no scroll. Otherwise the
                        // target is stored in pendingScroll first. If the list already has an
                        // adapter it scrolls at once and the pending target is cleared; otherwise
                        // the target stays in pendingScroll.
                        if (currentIndex >= 0) {
                            ScrollTarget target = new ScrollTarget(0, currentIndex);
                            RecyclerList levelList = levelsScreen.levels;
                            levelList.pendingScroll = target;
                            ListAdapter adapter = (ListAdapter) levelList.adapter;
                            if (adapter != null) {
                                adapter.scrollTo(target);
                                levelList.pendingScroll = null;
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    StateEvent homeEvent = (HomeEvent) event;
                    int ordinal = ((HomeEventType) homeEvent.type).ordinal();
                    Object payload = homeEvent.payload;
                    // Home events map ordinals 0 to 29 to single updates: toggle and button flags,
                    // the message list, zone details, the block panel, work stats and wallet
                    // visibility. Ordinals 19 and up each show a dialog, and ordinals past 29 are
                    // ignored.
                    switch (ordinal) {
                        case 0:
                            {
                                Control startButton = ((HomeScreenModel) screen).startButton;
                                Boolean active = (Boolean) payload;
                                startButton.active.set(active);
                                break;
                            }
                        case 1:
                            {
                                Collection messages = (Collection) payload;
                                HomeScreenModel home = (HomeScreenModel) screen;
                                // Messages are mapped with HomeFactories 13, and the list is
                                // visible only when the collection is non-empty.
                                home.messages.submit(Utils.map(messages, new HomeFactories(13)));
                                home.messages.setVisible(!messages.isEmpty());
                                break;
                            }
                        case 2:
                            {
                                Control heatmapToggle = ((HomeScreenModel) screen).heatmapToggle;
                                Boolean enabled = (Boolean) payload;
                                heatmapToggle.enabled.set(enabled);
                                break;
                            }
                        case 3:
                            ((HomeScreenModel) screen).heatmapToggle.setChecked((Boolean) payload);
                            break;
                        case 4:
                            {
                                Control heatmapToggle = ((HomeScreenModel) screen).heatmapToggle;
                                Boolean active = (Boolean) payload;
                                heatmapToggle.active.set(active);
                                break;
                            }
                        case 5:
                            {
                                Control driversToggle = ((HomeScreenModel) screen).driversToggle;
                                Boolean active = (Boolean) payload;
                                driversToggle.active.set(active);
                                break;
                            }
                        case 6:
                            {
                                Control driversToggle = ((HomeScreenModel) screen).driversToggle;
                                Boolean enabled = (Boolean) payload;
                                driversToggle.enabled.set(enabled);
                                break;
                            }
                        case 7:
                            ((HomeScreenModel) screen).driversToggle.setChecked((Boolean) payload);
                            break;
                        case 8:
                            {
                                ZoneDetails zone = (ZoneDetails) payload;
                                DriverStrings strings = driverStrings();
                                HomeScreenModel support = (HomeScreenModel) screen;
                                // The zone title uses the zone name lookup, and earnings are set
                                // as formatted. minimumText is null when the formatted minimum is
                                // null, which clears the minimum label.
                                support.zoneName.setText(strings.zoneTitle(formatters.zoneNames().nameOf(zone.zone)));
                                String earnings = formatters.money().format(zone.earnings);
                                support.zoneEarnings.setText(earnings);
                                String minimum = formatters.money().format(zone.minimum);
                                String minimumText = minimum != null ? strings.minimumText(minimum) : null;
                                support.zoneMinimum.setText(minimumText);
                                NumberFormatter numbers = formatters.numbers();
                                long duration = zone.duration;
                                // The plural unit uses the duration narrowed to int; for example,
                                // a duration of 3 gives durationText(formatLong(3), unitFor(3)).
                                String durationText = strings.durationText(numbers.formatLong(duration), formatters.plurals().unitFor((int) duration));
                                support.zoneDuration.setText(durationText);
                                // The rating is formatted by a score formatter created with a null
                                // argument and called with true.
                                String rating = formatters.scoreFormatter(null).format(zone.rating, true);
                                support.zoneRating.setText(rating);
                                break;
                            }
                        case 9:
                            {
                                Boolean online = (Boolean) payload;
                                HomeScreenModel home = (HomeScreenModel) screen;
                                home.statusControl.setChecked(online);
                                // The same online value checks the status toggle and sets the
                                // working radius button's active flag.
                                home.workingRadiusButton.active.set(online);
                                break;
                            }
                        case 10:
                            {
                                Control statusControl = ((HomeScreenModel) screen).statusControl;
                                Boolean enabled = (Boolean) payload;
                                statusControl.enabled.set(enabled);
                                break;
                            }
                        case 11:
                            {
                                Control statusControl = ((HomeScreenModel) screen).statusControl;
                                Boolean active = (Boolean) payload;
                                statusControl.active.set(active);
                                break;
                            }
                        case 12:
                            {
                                Control backToTripButton = ((HomeScreenModel) screen).backToTripButton;
                                Boolean active = (Boolean) payload;
                                backToTripButton.active.set(active);
                                break;
                            }
                        case 13:
                            {
                                Control messagesButton = ((HomeScreenModel) screen).messagesButton;
                                Boolean active = (Boolean) payload;
                                messagesButton.active.set(active);
                                break;
                            }
                        case 14:
                            {
                                DriverBlock message = (DriverBlock) payload;
                                // A null block hides the panel and stops there. Otherwise the
                                // panel is shown with the reason and the end time formatted by
                                // dateTimeFormat.
                                if (message == null) {
                                    ((HomeScreenModel) screen).blockPanel.setVisible(false);
                                    break;
                                }
                                HomeScreenModel home = (HomeScreenModel) screen;
                                home.blockPanel.setVisible(true);
                                DateFormats dates = formatters.dates();
                                Long until = message.until;
                                String dateTime = dates.dateTimeFormat.format(until);
                                BlockReason reason = message.reason;
                                AppStrings strings = formatters.strings();
                                // Only TOO_MANY_CANCELLATIONS has its own text; every other
                                // reason, null included, uses blockedDefault.
                                String reasonText = reason == BlockReason.TOO_MANY_CANCELLATIONS ? strings.blockedCancellations() : strings.blockedDefault();
                                home.blockReason.setText(reasonText);
                                String untilText = formatters.strings().blockedUntil(dateTime);
                                home.blockUntil.setText(untilText);
                                break;
                            }
                        case 15:
                            ((HomeScreenModel) screen).trafficToggle.setChecked((Boolean) payload);
                            break;
                        case 16:
                            {
                                Control sosButton = ((HomeScreenModel) screen).sosButton;
                                Boolean active = (Boolean) payload;
                                sosButton.active.set(active);
                                break;
                            }
                        case 17:
                            {
                                WorkStats stats = (WorkStats) payload;
                                NumberFormatter numbers = formatters.numbers();
                                DriverStrings strings = driverStrings();
                                HomeScreenModel home = (HomeScreenModel) screen;
                                home.workTime.setText(strings.workTimeText(numbers.formatInt(stats.minutes)));
                                int trips = stats.trips;
                                boolean detailsAvailable;
                                // A trip count above zero shows the stats label with the count and
                                // its plural unit. Zero or fewer hides the label and leaves its
                                // old text in place.
                                if (trips > 0) {
                                    detailsAvailable = true;
                                } else {
                                    detailsAvailable = false;
                                }
                                Label workStats = home.workStats;
                                workStats.setVisible(detailsAvailable);
                                if (detailsAvailable) {
                                    workStats.setText(strings.tripsText(numbers.formatInt(trips), formatters.plurals().unitFor(trips)));
                                }
                                break;
                            }
                        case 18:
                            {
                                Money balance = (Money) payload;
                                HomeScreenModel tools = (HomeScreenModel) screen;
                                // The wallet button's text is always cleared, and the button is
                                // visible only for a non-null balance; the amount itself is not
                                // written anywhere.
                                tools.walletButton.setText("");
                                boolean hasBalance = balance != null;
                                tools.walletButton.setVisible(hasBalance);
                                break;
                            }
                        case 19:
                            {
                                DialogHost dialogs = ((HomeScreenModel) screen).dialogs;
                                AlertBuilder builder = new AlertBuilder(3);
                                // The location alert offers enable with ActionSupplier 8 and
                                // cancel with EventSupplier 3, plus a title and message from the
                                // driver strings.
                                builder.addPositive(new ActionSupplier(8), driverStrings().enableLocationButton());
                                builder.setNegative(new EventSupplier(3), formatters.strings().cancel());
                                builder.title = driverStrings().locationTitle();
                                builder.message = driverStrings().locationMessage();
                                dialogs.show(builder.build());
                                break;
                            }
                        case 20:
                            {
                                DialogSink dialogs = ((HomeScreenModel) screen).dialogs;
                                EventSupplier dismiss = new EventSupplier(3);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(dismiss, buttonText);
                                Helpers.showInfo(driverStrings().sosTitle(), driverStrings().sosMessage(), button, dialogs);
                                break;
                            }
                        case 21:
                            {
                                BlockType blockType = (BlockType) payload;
                                int typeOrdinal = blockType.ordinal();
                                // BlockType ordinal 0 gives the temporary text, 1 the permanent
                                // text, and anything else the enum name. The close button is bound
                                // to ActionSupplier 10.
                                String users = typeOrdinal != 0 ? typeOrdinal != 1 ? blockType.toString() : driverStrings().blockedPermanently() : driverStrings().blockedTemporarily();
                                DialogSink dialogs = ((HomeScreenModel) screen).dialogs;
                                ActionSupplier callback = new ActionSupplier(10);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(callback, buttonText);
                                Helpers.showInfo(driverStrings().blockedTitle(), users, button, dialogs);
                                break;
                            }
                        case 22:
                            {
                                // Restriction type ordinal 0 is the generic text, 4 a limit and 5
                                // a debt. Limit and debt show the formatted amount when present
                                // and an unknown-amount text when null; other types show their
                                // enum name.
                                RestrictionInfo restriction = (RestrictionInfo) payload;
                                int typeOrdinal = restriction.type.ordinal();
                                String message;
                                if (typeOrdinal != 0) {
                                    if (typeOrdinal != 4) {
                                        if (typeOrdinal != 5) {
                                            message = restriction.type.toString();
                                        } else {
                                            Money debt = restriction.debt;
                                            if (debt != null) {
                                                String amount = formatters.money().format(debt);
                                                message = driverStrings().restrictionDebt(amount);
                                            } else {
                                                message = driverStrings().restrictionDebtUnknown();
                                            }
                                        }
                                    } else {
                                        Money limit = restriction.limit;
                                        if (limit != null) {
                                            String amount = formatters.money().format(limit);
                                            message = driverStrings().restrictionLimit(amount);
                                        } else {
                                            message = driverStrings().restrictionLimitUnknown();
                                        }
                                    }
                                } else {
                                    message = driverStrings().restrictionGeneric();
                                }
                                DialogSink dialogs = ((HomeScreenModel) screen).dialogs;
                                // Each restriction dialog's close button gets its own supplier
                                // number: 5 here, and 6 for the balance restriction below.
                                ActionSupplier callback = new ActionSupplier(5);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(callback, buttonText);
                                Helpers.showInfo(driverStrings().restrictionTitle(), message, button, dialogs);
                                break;
                            }
                        case 23:
                            {
                                Money balance = (Money) payload;
                                DialogSink dialogs = ((HomeScreenModel) screen).dialogs;
                                ActionSupplier callback = new ActionSupplier(6);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(callback, buttonText);
                                Helpers.showInfo(driverStrings().restrictionTitle(), driverStrings().restrictionBalance(formatters.money().format(balance)), button, dialogs);
                                break;
                            }
                        case 24:
                            {
                                DialogHost dialogs = ((HomeScreenModel) screen).dialogs;
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.addPositive(new ActionSupplier(11), formatters.strings().settingsButton());
                                // The battery alert has two positive buttons, settings and gotIt,
                                // a message, and no title or negative button.
                                builder.addPositive(new EventSupplier(3), formatters.strings().gotIt());
                                builder.message = driverStrings().batteryOptimizationMessage();
                                dialogs.show(builder.build());
                                break;
                            }
                        case 25:
                            {
                                DialogSink dialogs = ((HomeScreenModel) screen).dialogs;
                                EventSupplier dismiss = new EventSupplier(3);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(dismiss, buttonText);
                                // The notice dialog is shown with a null title and only the notice
                                // message.
                                Helpers.showInfo(null, driverStrings().noticeMessage(), button, dialogs);
                                break;
                            }
                        case 26:
                            {
                                DialogHost dialogs = ((HomeScreenModel) screen).dialogs;
                                ActionSupplier callback = new ActionSupplier(9);
                                String openText = formatters.strings().openSettings();
                                // The background-restriction dialog is built from the
                                // open-settings action and its label, then given an icon, title,
                                // message and note.
                                IllustratedAlertBuilder builder = new IllustratedAlertBuilder(callback, openText);
                                builder.icon = icons.get("IC_BACKGROUND_RESTRICTIONS");
                                builder.title = driverStrings().backgroundTitle();
                                builder.message = driverStrings().backgroundMessage();
                                builder.note = formatters.strings().backgroundNote();
                                dialogs.show(builder.build());
                                break;
                            }
                        case 27:
                            {
                                DialogHost dialogs = ((HomeScreenModel) screen).dialogs;
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.title = driverStrings().updateTitle();
                                builder.message = driverStrings().updateMessage();
                                builder.addPositive(new EventSupplier(3), formatters.strings().ok());
                                dialogs.show(builder.build());
                                break;
                            }
                        case 28:
                            {
                                boolean canOpenSettings = (Boolean) payload;
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.title = formatters.strings().permissionTitle();
                                builder.message = formatters.strings().permissionMessage();
                                builder.setNegative(new EventSupplier(3), formatters.strings().gotIt());
                                // Open settings is offered only when the payload says settings can
                                // be opened; the gotIt negative button is always present.
                                if (canOpenSettings) {
                                    builder.addPositive(new ActionSupplier(12), systemTexts().openSettings());
                                }
                                ((HomeScreenModel) screen).dialogs.show(builder.build());
                                break;
                            }
                        case 29:
                            {
                                DialogSink dialogs = ((HomeScreenModel) screen).dialogs;
                                ActionSupplier callback = new ActionSupplier(7);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(callback, buttonText);
                                // The rejection message embeds the String payload; the close
                                // button is bound to ActionSupplier 7.
                                Helpers.showInfo(formatters.strings().rejectedTitle(), driverStrings().rejectionMessage((String) payload), button, dialogs);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 8:
                {
                    StateEvent providerEvent = (ScreenStateEvent) event;
                    int ordinal = ((ScreenOption) providerEvent.type).ordinal();
                    Object payload = providerEvent.payload;
                    // Ordinal 0 swaps the start icon between CROSS for true and ARROW_LEFT for
                    // false, 1 picks the change or choose header the same way, and 2 sets the
                    // provider list. Other ordinals are ignored.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                ((SelectionScreenModel) screen).items.setItems((List) payload);
                            }
                        } else {
                            ((SelectionScreenModel) screen).header.setText(((Boolean) payload).booleanValue() ? driverStrings().changeProviderTitle() : driverStrings().chooseProviderTitle());
                        }
                    } else {
                        ((SelectionScreenModel) screen).startButton.setIcon(icons.get(((Boolean) payload).booleanValue() ? "CROSS" : "ARROW_LEFT"));
                    }
                    return;
                }
            case 9:
                {
                    StateEvent topUpEvent = (BalanceStateEvent) event;
                    int ordinal = ((BalanceEvent) topUpEvent.type).ordinal();
                    Object payload = topUpEvent.payload;
                    // Kind 9 ordinals are 0 to apply the currency and 1 to set the amount due and
                    // clear the note. Ordinal 2 puts the amount due and the top-up note on two
                    // lines of the note, 3 enables the confirm button, and 4 shows or hides the
                    // progress overlay.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        if ((Boolean) payload) {
                                            ProgressOverlay progress = ((TopUpScreenModel) screen).progress;
                                            AppStrings strings = formatters.strings();
                                            progress.show(new LoadingText(strings, 0));
                                        } else {
                                            ((TopUpScreenModel) screen).progress.hide();
                                        }
                                    }
                                } else {
                                    Control confirmButton = ((TopUpScreenModel) screen).confirmButton;
                                    Boolean enabled = (Boolean) payload;
                                    confirmButton.enabled.set(enabled);
                                }
                            } else {
                                Money amount = Converters.toMoney((ApiMoney) payload);
                                ((TopUpScreenModel) screen).amountInput.setNote(commonTexts().amountDue(formatters.money().format(amount)) + "\n" + driverStrings().topUpNote());
                            }
                        } else {
                            Money amount = Converters.toMoney((ApiMoney) payload);
                            TopUpScreenModel topUp = (TopUpScreenModel) screen;
                            topUp.amountInput.setText(commonTexts().amountDue(formatters.money().format(amount)));
                            topUp.amountInput.setNote(null);
                        }
                    } else {
                        // Top-up payloads arrive as API types and are converted first. The
                        // currency label uses currencyName from the common texts, not the driver
                        // strings' currencyLabel that the other amount screens use.
                        CurrencyCode currency = Converters.toCurrency((ApiCurrency) payload);
                        TopUpScreenModel topUp = (TopUpScreenModel) screen;
                        AmountInput amountInput = topUp.amountInput;
                        amountInput.currency = currency;
                        CommonTexts texts = commonTexts();
                        int token = Defaults.token;
                        amountInput.setLabel(texts.currencyName(currency != null ? currency.toString() : noText));
                        formatters.money();
                        String placeholder = MoneyFormatter.formatAmount(new Money(Long.valueOf(0L), currency));
                        topUp.amountInput.placeholder.set(placeholder);
                    }
                    return;
                }
            case 10:
                {
                    StateEvent recipientsEvent = (RecipientSearchStateEvent) event;
                    int ordinal = ((RecipientSearchEvent) recipientsEvent.type).ordinal();
                    Object payload = recipientsEvent.payload;
                    // Kind 10 ordinals are 0 for the status flag, 1 search type, 2 the search type
                    // chooser, 3 navigation, 4 focusing the search input, 5 the recipient list and
                    // 6 the contacts hint. Others are ignored.
                    switch (ordinal) {
                        case 0:
                            {
                                Control statusControl = ((RecipientsScreenModel) screen).statusControl;
                                Boolean active = (Boolean) payload;
                                statusControl.active.set(active);
                                break;
                            }
                        case 1:
                            {
                                SearchType searchType = (SearchType) payload;
                                DriverStrings strings = driverStrings();
                                int typeOrdinal = searchType.ordinal();
                                // Type 0 gives the searchByName button text, input type 2, the
                                // name hint and a visible contacts button. Type 1 gives the phone
                                // texts, input type 1 and a hidden button. Any other type keeps
                                // the previous settings, but the input value is cleared in every
                                // case.
                                if (typeOrdinal != 0) {
                                    if (typeOrdinal == 1) {
                                        RecipientsScreenModel profileManagement = (RecipientsScreenModel) screen;
                                        profileManagement.searchTypeButton.setText(strings.searchByPhone());
                                        Integer inputType = 1;
                                        TextInput searchInput = profileManagement.searchInput;
                                        searchInput.setInputType(inputType);
                                        searchInput.setHint(strings.phoneHint());
                                        profileManagement.contactsButton.setVisible(false);
                                    }
                                } else {
                                    RecipientsScreenModel profileManagement = (RecipientsScreenModel) screen;
                                    profileManagement.searchTypeButton.setText(strings.searchByName());
                                    Integer inputType = 2;
                                    TextInput searchInput = profileManagement.searchInput;
                                    searchInput.setInputType(inputType);
                                    searchInput.setHint(strings.nameHint());
                                    profileManagement.contactsButton.setVisible(true);
                                }
                                ((RecipientsScreenModel) screen).searchInput.setValue(null);
                                break;
                            }
                        case 2:
                            {
                                DriverStrings strings = driverStrings();
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.title = strings.searchTypeTitle();
                                // The chooser lists phone, then name, as neutral buttons with
                                // ActionFactory 23 and 24, and cancel as the negative with
                                // ActionFactory 25.
                                builder.addNeutral(new ActionFactory(23), strings.searchByPhone());
                                builder.addNeutral(new ActionFactory(24), strings.searchByName());
                                builder.setNegative(new ActionFactory(25), formatters.strings().cancel());
                                Alert alert = builder.build();
                                ((RecipientsScreenModel) screen).dialogs.show(alert);
                                break;
                            }
                        case 3:
                            navigator().ifPresent(new NavigatorActions(12));
                            break;
                        case 4:
                            ((RecipientsScreenModel) screen).searchInput.focus();
                            break;
                        case 5:
                            {
                                List list = (List) payload;
                                ((RecipientsScreenModel) screen).recipients.submit(Utils.map(list, new RecipientFactories(17)));
                                break;
                            }
                        case 6:
                            {
                                Boolean enabled = (Boolean) payload;
                                boolean booleanValue = enabled;
                                RecipientsScreenModel profileManagement = (RecipientsScreenModel) screen;
                                // When the contacts hint is active the recipients list is hidden,
                                // and the reverse.
                                profileManagement.contactsHint.active.set(enabled);
                                profileManagement.recipients.setVisible(!booleanValue);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 11:
                handleSwitchEvent(event);
                return;
            case 12:
                handleDialogEvent(event);
                return;
            case 13:
                {
                    StateEvent choiceEvent = (ItemsStateEvent) event;
                    // equals on an enum matches the same constant as ==, and only SET_ITEMS
                    // changes the screen.
                    if (((ItemsEvent) choiceEvent.type).equals(ItemsEvent.SET_ITEMS)) {
                        ((SelectionScreenModel) screen).items.setItems((List) choiceEvent.payload);
                    }
                    return;
                }
            case 14:
                handleAccountEvent(event);
                return;
            case 15:
                handleSubscriptionInfo(event);
                return;
            case 16:
                handleTimeZoneEvent(event);
                return;
            case 17:
                handleSetTimeEvent(event);
                return;
            default:
                {
                    StateEvent profileEvent = (ProfileEditStateEvent) event;
                    int ordinal = ((ProfileEditEvent) profileEvent.type).ordinal();
                    Object payload = profileEvent.payload;
                    // Profile editor ordinals 0 to 10 cover edit mode, photo, name, license, the
                    // photo source chooser, navigation, the permission alert, the license error,
                    // the API error, the discard confirmation and the saved notice. Others are
                    // ignored.
                    switch (ordinal) {
                        case 0:
                            {
                                Boolean isEditMode = (Boolean) payload;
                                ProfileScreenModel checkupState = (ProfileScreenModel) screen;
                                // One flag sets the save button's active and enabled state and
                                // enables the photo, photo button, name and license inputs, so
                                // editing is all or nothing.
                                checkupState.endButton.active.set(isEditMode);
                                checkupState.endButton.enabled.set(isEditMode);
                                checkupState.photo.enabled.set(isEditMode);
                                checkupState.photoButton.enabled.set(isEditMode);
                                checkupState.nameInput.enabled.set(isEditMode);
                                checkupState.licenseInput.enabled.set(isEditMode);
                                break;
                            }
                        case 1:
                            {
                                Photo image = (Photo) payload;
                                ProfileScreenModel checkupState = (ProfileScreenModel) screen;
                                checkupState.photo.setPhoto(image);
                                // A null photo gives the button the add label, and any photo gives
                                // it the change label.
                                checkupState.photoButton.setText(image != null ? formatters.strings().changePhoto() : formatters.strings().addPhoto());
                                break;
                            }
                        case 2:
                            ((ProfileScreenModel) screen).nameInput.setValue((String) payload);
                            break;
                        case 3:
                            ((ProfileScreenModel) screen).licenseInput.setValue((String) payload);
                            break;
                        case 4:
                            {
                                boolean canRemove = (Boolean) payload;
                                AppStrings strings = formatters.strings();
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.setNegative(new EventSupplier(3), strings.cancel());
                                // Camera and gallery are always offered as positive buttons;
                                // remove appears as a neutral button only when canRemove is true.
                                builder.addPositive(new ValueSupplier(10), strings.takePhoto());
                                builder.addPositive(new ValueSupplier(11), strings.chooseFromGallery());
                                if (canRemove) {
                                    builder.addNeutral(new ValueSupplier(12), strings.removePhoto());
                                }
                                ((ProfileScreenModel) screen).dialogs.show(builder.build());
                                break;
                            }
                        case 5:
                            // Navigation receives the whole event through NavigatorCallbacks 21,
                            // not just its payload.
                            navigator().ifPresent(new NavigatorCallbacks(profileEvent, 21));
                            break;
                        case 6:
                            {
                                PhotoSource source = (PhotoSource) payload;
                                AppStrings strings = formatters.strings();
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.title = strings.permissionRequiredTitle();
                                // Any source other than CAMERA, null included, gets the storage
                                // permission message.
                                builder.message = source == PhotoSource.CAMERA ? strings.cameraPermissionMessage() : strings.storagePermissionMessage();
                                builder.addPositive(new ValueSupplier(9), systemTexts().openSettings());
                                builder.setNegative(new EventSupplier(3), strings.cancel());
                                Alert alert = builder.build();
                                ((ProfileScreenModel) screen).dialogs.show(alert);
                                break;
                            }
                        case 7:
                            {
                                ProfileScreenModel checkupState = (ProfileScreenModel) screen;
                                checkupState.licenseInput.setError(driverStrings().licenseInvalid());
                                // Sets the invalid-license text on the input and then moves focus
                                // to it.
                                checkupState.licenseInput.focus();
                                break;
                            }
                        case 8:
                            {
                                DialogSink dialogs = ((ProfileScreenModel) screen).dialogs;
                                EventSupplier dismiss = new EventSupplier(3);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(dismiss, buttonText);
                                // ErrorMessages turns the ApiError into text using the app strings
                                // and a null third argument.
                                Helpers.showInfo(formatters.strings().warningTitle(), ErrorMessages.describe(formatters.strings(), (ApiError) payload, null), button, dialogs);
                                break;
                            }
                        case 9:
                            {
                                DialogHost dialogs = ((ProfileScreenModel) screen).dialogs;
                                AlertBuilder builder = new AlertBuilder(3);
                                builder.setNegative(new EventSupplier(3), formatters.strings().cancel());
                                builder.title = formatters.strings().warningTitle();
                                builder.message = formatters.strings().discardChangesMessage();
                                // Discard is the positive button with ValueSupplier 8, and cancel
                                // is the negative with EventSupplier 3.
                                builder.addPositive(new ValueSupplier(8), formatters.strings().discardButton());
                                dialogs.show(builder.build());
                                break;
                            }
                        case 10:
                            {
                                DialogSink dialogs = ((ProfileScreenModel) screen).dialogs;
                                EventSupplier dismiss = new EventSupplier(3);
                                String closeText = formatters.strings().gotIt();
                                ButtonText buttonText = new ButtonText(closeText, primary);
                                DialogButton button = new DialogButton(dismiss, buttonText);
                                Helpers.showInfo(formatters.strings().savedTitle(), formatters.strings().savedMessage(), button, dialogs);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    /**
     * Builds the rows every plan shares: duration when positive, then price and extra when
     * present. For example, a plan of 604800000 ms with a price and no extra gives a 7-day
     * duration row, then a price row, and a zero or negative duration adds no row. The result is a
     * new ArrayList, so handleSubscriptionInfo can append its own rows to it.
     */
    public ArrayList buildSubscriptionItems(SubscriptionPlan plan) {
        ArrayList items = new ArrayList<>();
        long duration = plan.duration;
        if (duration > 0L) {
            // Duration is in milliseconds; the row shows whole days
            long days = duration / 86400000L;
            // Integer division drops the remainder, so 36 hours (129600000 ms) shows as 1 day.
            items.add(new SubscriptionRow(new RowLabels(this, 5), new DurationValues(this, days, 1)));
        }
        if (plan.price != null) {
            items.add(new SubscriptionRow(new RowLabels(this, 1), new PlanValues(this, plan, 0)));
        }
        if (plan.extra != null) {
            items.add(new SubscriptionRow(new RowLabels(this, 2), new PlanValues(this, plan, 1)));
        }
        return items;
    }
}

/*
 * Drives two screens from one class, chosen by variant: 0 gives the location list screen, and any
 * other value gives the location policy screen. createState builds the matching state object and
 * its fields. createContent binds buttons to actions and creates the presenter subject.
 * handleEvent casts the model and event to that variant's types and, by the event kind's ordinal,
 * updates fields, shows dialogs or runs an activity action. onDialogResult turns confirmations of
 * the two dialogs into presenter events, so createContent must have run before any dialog result
 * arrives, or presenter is still null.
 */
package app.driver.location;

import android.content.res.Resources;

import app.actions.ActivityAction;
import app.binding.ComponentBuilder;
import app.data.ContactEntry;
import styles.ButtonStyle;
import app.dialogs.DialogButton;
import app.dialogs.DialogExtras;
import app.dialogs.ScreenView;
import app.disposables.Subscription;
import app.driver.DispatchingBiFunction;
import app.engine.DispatchFunction;
import app.events.FilterState;
import app.events.LocationEvent;
import app.events.LocationEventKind;
import app.events.LocationPermissionEvent;
import app.events.LocationPermissionStateEvent;
import app.events4.ChannelAction;
import app.events4.LocationPolicyAction;
import app.events4.LocationPolicyEvent;
import app.fieldinit.FieldFactory;
import app.flow.SubjectBinding;
import app.format.LabelFormatter;
import app.handlers.ActionMapper;
import app.locationstate.LocationRequirement;
import app.locationstate.LocationView;
import app.policyfields.PolicyFieldFactory;
import app.popups.ConfirmPopupSpec;
import app.screens.BaseScreen;
import app.state.StateEvent;
import app.state.ViewHost;
import app.rx.subject.EventSubject;
import app.telemetry.ByteUtils;
import app.viewbase.BaseField;
import app.viewfields.Filter;
import app.viewfields.ListField;
import app.viewfields.ScreenModel;
import app.widgets.Settings2;
import app.viewfields.Source;
import app.work2.DialogController;
import app.work2.DialogSpec;
import app.work2.ErrorCodes;
import app.work2.LocationPolicyScreenState;

import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class LocationPermissionScreen extends BaseScreen {
    /**
     * 0 selects the list screen in every method; other values select the policy screen, except
     * that onDialogResult forwards results only for 1.
     */
    public final int variant;
    /**
     * Null until createContent runs; each createContent call replaces it with a new subject.
     */
    public EventSubject presenter;

    public LocationPermissionScreen(ViewHost host, int variant) {
        super(host, 0);
        this.variant = variant;
    }

    @Override
    public final Subscription createContent() {
        switch (variant) {
            case 0: {
                this.presenter = new EventSubject();
                // Variant 0 maps navigation to EXIT and the button to SAVE, and the presenter
                // reaches the builder through a SubjectBinding rather than being added directly.
                ComponentBuilder builder = new ComponentBuilder(this, new DispatchingBiFunction(11));
                LocationScreenState model = (LocationScreenState) this.model;
                builder.bind(model.navigationButton, ChannelAction.EXIT);
                builder.bind(model.buttonField, ChannelAction.SAVE);
                EventSubject presenter = this.presenter;
                DispatchFunction event = new DispatchFunction(26);
                builder.add(ByteUtils.wrap(new SubjectBinding(presenter, event, 3)));
                return builder.build();
            }
            default: {
                this.presenter = new EventSubject();
                ComponentBuilder builder = new ComponentBuilder(this, new ActionMapper(16));
                // Any other variant maps the primary and exit buttons to their policy actions, and
                // adds both the state's change stream and the presenter as sources.
                LocationPolicyScreenState model = (LocationPolicyScreenState) this.model;
                builder.bind(model.primaryButton, LocationPolicyAction.PRIMARY_ACTION);
                builder.bind(model.exitButton, LocationPolicyAction.EXIT);
                builder.add(model.state.changes);
                builder.add(this.presenter);
                return builder.build();
            }
        }
    }

    @Override
    public final ScreenModel createState() {
        switch (variant) {
            case 0: {
                // createContent and handleEvent cast this.model to LocationScreenState and
                // dereference these four slots.
                LocationScreenState model = new LocationScreenState(this);
                FieldFactory supplier = new FieldFactory(23);
                model.titleField = new Source(model, supplier);
                FieldFactory supplier2 = new FieldFactory(24);
                model.toggleField = new Source(model, supplier2);
                FieldFactory supplier3 = new FieldFactory(25);
                model.listField = new ListField(model, supplier3);
                FieldFactory supplier4 = new FieldFactory(26);
                model.buttonField = new Filter(model, supplier4);
                return model;
            }
            default: {
                // exitButton takes an ErrorCodes supplier rather than a PolicyFieldFactory like
                // the other slots.
                LocationPolicyScreenState model = new LocationPolicyScreenState(this);
                PolicyFieldFactory supplier = new PolicyFieldFactory(26);
                model.titleField = new Source(model, supplier);
                PolicyFieldFactory supplier2 = new PolicyFieldFactory(27);
                model.subtitleField = new Source(model, supplier2);
                PolicyFieldFactory supplier3 = new PolicyFieldFactory(28);
                model.descriptionField = new Source(model, supplier3);
                PolicyFieldFactory supplier4 = new PolicyFieldFactory(29);
                model.primaryButton = new Filter(model, supplier4);
                ErrorCodes supplier5 = new ErrorCodes(0);
                model.exitButton = new Filter(model, supplier5);
                return model;
            }
        }
    }

    @Override
    public final void handleEvent(StateEvent event) {
        switch (variant) {
            case 0: {
                // A non-LocationEvent here throws ClassCastException; the kind's ordinal picks the
                // branch, and any other ordinal does nothing.
                StateEvent wrapper = (LocationEvent) event;
                LocationScreenState model = (LocationScreenState) this.model;
                Object payload = wrapper.payload;
                switch (((LocationEventKind) wrapper.event).ordinal()) {
                    case 0: {
                        // The payload must be a non-null Boolean: true shows the CROSS icon, false
                        // shows ARROW_LEFT.
                        model.navigationButton.setValue(this.iconNames.resolve((Boolean) payload ? "CROSS" : "ARROW_LEFT"));
                        break;
                    }
                    case 1: {
                        // Builds one LocationItem per contact in state.selected: it is selected
                        // when state.tags holds its id, and enabled when its category differs from
                        // state.config. hasChanges becomes true if any row is enabled. Example:
                        // three contacts, one whose category equals config, give two enabled rows
                        // and one disabled row, and the toggle is enabled; an empty list posts
                        // false to the toggle.
                        FilterState state = (FilterState) payload;
                        ArrayList items = new ArrayList();
                        boolean hasChanges = false;
                        for (ContactEntry contact : (List<ContactEntry>) state.selected) {
                            String label = LabelFormatter.format(contact.category, contact.title, contact.details, this.context.getEngine());
                            boolean selected = state.tags.contains(contact.id);
                            boolean isHome = contact.category != state.config;
                            if (isHome) {
                                hasChanges = true;
                            }
                            items.add(new LocationItem(contact.id, label, selected, isHome));
                        }
                        model.listField.setItems(items);
                        // The toggle's enabled state is posted only after the new rows are set.
                        model.toggleField.enabledState.post(Boolean.valueOf(hasChanges));
                        break;
                    }
                    case 2: {
                        // true shows the confirm popup with a fresh spec; false hides it.
                        boolean confirm = ((Boolean) payload).booleanValue();
                        if (confirm) {
                            model.confirmPopup.show(new ConfirmPopupSpec(this.context.getEngine(), 0));
                        } else {
                            model.confirmPopup.hide();
                        }
                        break;
                    }
                }
                break;
            }
            default: {
                // The default variant expects a LocationPermissionStateEvent; its kind's ordinal
                // picks the branch.
                StateEvent wrapper = (LocationPermissionStateEvent) event;
                Object payload = wrapper.payload;
                switch (((LocationPermissionEvent) wrapper.event).ordinal()) {
                    case 0: {
                        // The payload is a Set of LocationRequirement values, which picks both the
                        // title and the description.
                        Set set = (Set) payload;
                        LocationPolicyScreenState model = (LocationPolicyScreenState) this.model;
                        BaseField titleField = model.titleField;
                        ScreenView view = (ScreenView) this.viewRef.view;
                        LocationRequirement service = LocationRequirement.LOCATION_SERVICE;
                        LocationRequirement permission = LocationRequirement.LOCATION_PERMISSION;
                        String title;
                        // Text resolves only while a view is attached; with none, the title
                        // becomes null. The view is cast to DriverTurnOnLocationServicesActivity
                        // for its resources, so any other LocationView throws ClassCastException.
                        if (view != null) {
                            DriverTurnOnLocationServicesActivity activity = (DriverTurnOnLocationServicesActivity) (LocationView) view;
                            // Title order: a set holding just LOCATION_BY_GPS gets its own string;
                            // otherwise LOCATION_PERMISSION wins, then LOCATION_SERVICE, then a
                            // fallback. Example: {LOCATION_BY_GPS, LOCATION_SERVICE} has size 2
                            // and so yields the service title; an empty set yields the fallback.
                            if (set.size() == 1 && set.contains(LocationRequirement.LOCATION_BY_GPS)) {
                                title = activity.getResources().getString(2131820580);
                            } else {
                                Resources resources = activity.getResources();
                                title = set.contains(permission) ? resources.getString(2131820589)
                                        : set.contains(service) ? resources.getString(2131820584)
                                        : resources.getString(2131820579);
                            }
                        } else {
                            title = null;
                        }
                        titleField.setValue(title);
                        BaseField descriptionField = model.descriptionField;
                        ScreenView descriptionView = (ScreenView) this.viewRef.view;
                        // With no view attached, the description stays null.
                        String description = null;
                        if (descriptionView != null) {
                            DriverTurnOnLocationServicesActivity activity = (DriverTurnOnLocationServicesActivity) (LocationView) descriptionView;
                            // Mirrors the title: a set holding only LOCATION_BY_GPS gets its own
                            // description, and permission wins over service.
                            if (set.size() == 1 && set.contains(LocationRequirement.LOCATION_BY_GPS)) {
                                description = activity.getResources().getString(2131820582);
                            } else {
                                Resources resources = activity.getResources();
                                if (set.contains(permission)) {
                                    description = resources.getString(2131820587);
                                } else if (set.contains(service)) {
                                    // The service case joins two strings with a newline, the
                                    // second being the same resource the GPS-only case uses alone.
                                    description = resources.getString(2131820581) + "\n" + resources.getString(2131820582);
                                } else {
                                    description = resources.getString(2131820578);
                                }
                            }
                        }
                        descriptionField.setValue(description);
                        break;
                    }
                    case 1: {
                        // The label comes from the engine, not the payload, and only while a view
                        // is attached; otherwise null is set.
                        BaseField primaryButton = ((LocationPolicyScreenState) this.model).primaryButton;
                        ScreenView view = (ScreenView) this.viewRef.view;
                        String label = null;
                        if (view != null) {
                            LocationView locationView = (LocationView) view;
                            label = this.context.getEngine().primaryActionLabel();
                        }
                        primaryButton.setValue(label);
                        break;
                    }
                    case 2: {
                        Settings2 exitButton = ((LocationPolicyScreenState) this.model).exitButton;
                        // The payload must be a Boolean; it is posted as the exit button's enabled
                        // state.
                        exitButton.enabledState.post((Boolean) payload);
                        break;
                    }
                    case 3: {
                        // The payload is the policy text, formatted into the dialog subtitle; the
                        // name "locationPolicyDialog" must match the check in onDialogResult.
                        String policy = (String) payload;
                        DialogController dialogs = this.dialogs;
                        String title = this.context.getEngine().locationPolicyTitle();
                        String subtitle = this.getFormatter().formatLocationPolicy(policy);
                        DialogButton[] buttons = new DialogButton[1];
                        // The controller's default button is both the sole button and the one
                        // passed separately; Arrays.asList makes a fixed-size list.
                        DialogButton button = buttons[0] = (DialogButton) dialogs.defaultButton;
                        List buttons2 = Arrays.asList(buttons);
                        dialogs.show(new DialogSpec("locationPolicyDialog", 1, title, subtitle, buttons2, button, null));
                        break;
                    }
                    case 4: {
                        DialogController dialogs = this.dialogs;
                        ArrayList list = new ArrayList(1);
                        // One primary confirm button is shown, and the message is the info text, a
                        // blank line, then the hint; "locationPermissionInfoDialog" must match
                        // onDialogResult.
                        list.add(new DialogButton(this.context.getEngine().confirmButtonLabel(), ButtonStyle.PRIMARY));
                        String title = this.context.getEngine().locationInfoTitle();
                        String message = this.context.getEngine().locationInfoMessage() + "\n\n" + this.context.getEngine().locationInfoHint();
                        dialogs.show(new DialogSpec("locationPermissionInfoDialog", 1, title, message, list, null, null));
                        break;
                    }
                    case 5: {
                        // Runs ActivityAction(16) only if an activity is present; otherwise
                        // nothing happens.
                        this.getActivity().ifPresent(new ActivityAction(16));
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDialogResult(String dialogName, DialogButton buttonType, DialogExtras extraInfo) {
        switch (variant) {
            // Only variant 1 forwards results; 0 and any other value get base handling alone.
            case 1: {
                super.onDialogResult(dialogName, buttonType, extraInfo);
                if ("locationPolicyDialog".equals(dialogName)) {
                    this.presenter.emit(new LocationPolicyEvent(LocationPolicyAction.CONFIRM_LOCATION_POLICY, null));
                } else if (dialogName.equals("locationPermissionInfoDialog")) {
                    this.presenter.emit(new LocationPolicyEvent(LocationPolicyAction.CONFIRM_LOCATION_INFO, null));
                }
                return;
            }
            default:
                super.onDialogResult(dialogName, buttonType, extraInfo);
                return;
        }
    }
}

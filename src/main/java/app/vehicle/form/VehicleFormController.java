/*
 * Controller for the vehicle details form. createViewState builds a VehicleFormState and fills in
 * its field widgets. bind turns clicks, text edits, value changes and dialog results from that
 * state into one ActionStream of VehiclePhotoAction values. handleEvent takes
 * VehiclePhotoStateEvents and updates the same state: it toggles editability and progress, fills
 * fields from loaded data, puts validation errors on fields, and shows choice and message dialogs.
 * The editing field holds the editable state between events, and the loading branch reads it.
 */
package app.vehicle.form;

import app.actionitems.ActionItem;
import app.actions.ActionLabel;
import styles.ButtonStyle;
import adapters.CallbackAdapter;
import app.binding.ComponentBuilder;
import app.channels.ActionChannel;
import app.chat.ChatMessageFactory;
import app.controllers.ControllerBase;
import app.presentation.StateEvent;
import app.mvi.ViewHost;
import app.data.ScreenConfig;
import app.data.VehicleFormData;
import app.dialogs.ChoiceBuilder;
import app.dialogs.ChoiceOptions;
import app.dialogs.SelectionDialog;
import app.driver.bindings.ValueExtractor;
import app.driver.details.ActionPairFactory;
import app.driver3.EventSupplier;
import app.engine.Engine;
import app.events.VehiclePhotoStateEvent;
import app.events.VehiclePhotoEvent;
import app.events.VehicleValidationError;
import app.events4.VehiclePhotoAction;
import graphics.Icon;
import app.pairs.ShortPair;
import app.presentation.ValueSupplier;
import app.ride.RideContext;
import app.screens.ScreenLauncher;
import app.session.ChannelFallback;
import app.binding.ActionStream;
import app.text.StringUtils;
import app.vehicles.VehicleModel;
import app.widgets.Chooser;
import app.widgets.Dispatcher;
import app.widgets.Fetcher;
import app.widgets.Filter;
import app.widgets.Settings2;
import app.widgets.Source;
import app.widgets.StateHolder;
import app.widgets.ViewState;
import app.work2.PhotoSource;

import java.util.ArrayList;

public final class VehicleFormController extends ControllerBase {
    /**
     * The editability last requested by event branch 0. Branch 1 combines it with the loading
     * flag, so the form only unlocks after loading if editing was requested.
     */
    public boolean editing;

    public VehicleFormController(ViewHost viewHost, int i) {
        super(viewHost, i);
    }

    @Override // app.controllers.ControllerBase
    public final ActionStream bind() {
        ActionPairFactory actionPairFactory = new ActionPairFactory(22);
        ComponentBuilder componentBuilder = new ComponentBuilder(this, actionPairFactory);
        VehicleFormState vehicleFormState = (VehicleFormState) this.viewState;
        // Clicks on the model field and on the color field both emit the same EDIT_IMAGE action.
        componentBuilder.onClick(vehicleFormState.exitButton, VehiclePhotoAction.EXIT);
        componentBuilder.onClick(vehicleFormState.confirmButton, VehiclePhotoAction.CONFIRM);
        componentBuilder.onClick(vehicleFormState.modelField, VehiclePhotoAction.EDIT_IMAGE);
        componentBuilder.onClick(vehicleFormState.colorField, VehiclePhotoAction.EDIT_IMAGE);
        // Fields are paired with actions by position: plateField emits MODEL_CHANGED,
        // passengerField COLOR_CHANGED, labelField YEAR_CHANGED, optionsField PLATE_NUMBER_CHANGED
        // and countField PASSENGER_NUMBER_CHANGED. Each runner's kind must match its field so that
        // editing a field clears that field's own error.
        componentBuilder.onTextChange(vehicleFormState.plateField, VehiclePhotoAction.MODEL_CHANGED, new FieldActionRunner(this, 0));
        componentBuilder.onTextChange(vehicleFormState.passengerField, VehiclePhotoAction.COLOR_CHANGED, new FieldActionRunner(this, 1));
        componentBuilder.onTextChange(vehicleFormState.labelField, VehiclePhotoAction.YEAR_CHANGED, new FieldActionRunner(this, 2));
        componentBuilder.onTextChange(vehicleFormState.optionsField, VehiclePhotoAction.PLATE_NUMBER_CHANGED, new FieldActionRunner(this, 3));
        // notesField and photoField use onValueChange and get no error-clearing runner. None of
        // the handleEvent branches sets an error on them.
        componentBuilder.onValueChange(vehicleFormState.notesField, VehiclePhotoAction.LABEL_CHANGED);
        componentBuilder.onTextChange(vehicleFormState.countField, VehiclePhotoAction.PASSENGER_NUMBER_CHANGED, new FieldActionRunner(this, 4));
        componentBuilder.onValueChange(vehicleFormState.photoField, VehiclePhotoAction.OPTIONS_CHANGED);
        // Dialog results join the same stream, so choices made in the dialogs shown by handleEvent
        // come back as actions.
        componentBuilder.onDialogResult(vehicleFormState.dialogs.results);
        return componentBuilder.build();
    }

    @Override // app.controllers.ControllerBase
    public final ViewState createViewState() {
        // bind, handleEvent and setEditable all dereference these fields, so each one must be
        // assigned here before any of them runs.
        VehicleFormState vehicleFormState = new VehicleFormState(this);
        ValueExtractor valueExtractor = new ValueExtractor(13);
        vehicleFormState.makeField = new Source(vehicleFormState, valueExtractor);
        ValueExtractor valueExtractor2 = new ValueExtractor(16);
        vehicleFormState.modelField = new StateHolder(vehicleFormState, valueExtractor2);
        ValueExtractor valueExtractor3 = new ValueExtractor(17);
        vehicleFormState.colorField = new Filter(vehicleFormState, valueExtractor3);
        ValueExtractor valueExtractor4 = new ValueExtractor(18);
        vehicleFormState.yearField = new Source(vehicleFormState, valueExtractor4);
        ValueExtractor valueExtractor5 = new ValueExtractor(19);
        // The pattern allows from 0 up to 200 characters, excluding line terminators.
        vehicleFormState.plateField = new Fetcher(vehicleFormState, valueExtractor5, "^.{0,200}$");
        ValueExtractor valueExtractor6 = new ValueExtractor(20);
        // passengerField, optionsField and notesField come from the state's textField helper, and
        // no pattern is passed for them here.
        vehicleFormState.passengerField = vehicleFormState.textField(valueExtractor6);
        ValueExtractor valueExtractor7 = new ValueExtractor(21);
        // The pattern allows an empty value, "0", 1 to 4 digits starting with 1 or 2, or 1 to 2
        // digits starting with 1 to 9. For example "2024", "45" and "7" match, while "3000", "305"
        // and "07" do not.
        vehicleFormState.labelField = new Fetcher(vehicleFormState, valueExtractor7, "^($|0|([1-2][0-9]{0,3})|([1-9][0-9]{0,1}))$");
        ValueExtractor valueExtractor8 = new ValueExtractor(22);
        vehicleFormState.optionsField = vehicleFormState.textField(valueExtractor8);
        ValueExtractor valueExtractor9 = new ValueExtractor(23);
        vehicleFormState.notesField = vehicleFormState.textField(valueExtractor9);
        ValueExtractor valueExtractor10 = new ValueExtractor(14);
        // The pattern allows an empty value, "0", or 1 to 99 without a leading zero. For example
        // "8" matches, while "100" and "05" do not.
        vehicleFormState.countField = new Fetcher(vehicleFormState, valueExtractor10, "^($|0|([1-9][0-9]{0,1}))$");
        ValueExtractor valueExtractor11 = new ValueExtractor(15);
        vehicleFormState.photoField = new Chooser(vehicleFormState, valueExtractor11);
        return vehicleFormState;
    }

    @Override // app.controllers.ControllerBase
    public final void handleEvent(StateEvent stateEvent) {
        VehiclePhotoStateEvent vehicleFormEvent = (VehiclePhotoStateEvent) stateEvent;
        // The branches depend on the ordinal of the event type, so reordering the constants of
        // VehiclePhotoEvent changes which branch handles an event.
        int ordinal = ((VehiclePhotoEvent) vehicleFormEvent.type).ordinal();
        // Every dialog button built below uses this PRIMARY style.
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
        // This stays null unless a branch sets it. Branches 3 and 7 pass it as-is, so null clears
        // the text or the hint.
        String str = null;
        RideContext rideContext = this.rideContext;
        ViewState viewState = this.viewState;
        Object obj = vehicleFormEvent.payload;
        switch (ordinal) {
            case 0:
                this.editing = ((Boolean) obj).booleanValue();
                ((VehicleFormState) viewState).setEditable(this.editing);
                return;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                VehicleFormState vehicleFormState = (VehicleFormState) viewState;
                // While loading, the form is locked whatever editing says. For example, with
                // editing true: a payload of true locks the form, shows progress and hides and
                // disables exit; a later payload of false unlocks it again.
                vehicleFormState.setEditable(!booleanValue && this.editing);
                vehicleFormState.progress.visible.post(Boolean.valueOf(booleanValue));
                boolean z = !booleanValue;
                Settings2 settings2 = vehicleFormState.exitButton;
                settings2.setVisible(z);
                settings2.setEnabled(z);
                return;
            case 2:
                VehicleModel vehicleModel = (VehicleModel) obj;
                VehicleFormState vehicleFormState2 = (VehicleFormState) viewState;
                vehicleFormState2.modelField.setImage(vehicleModel);
                // A null model gets the add-photo label, and any other model gets the change-photo
                // label.
                vehicleFormState2.colorField.setLabel(vehicleModel == null ? texts().addPhotoLabel() : texts().changePhotoLabel());
                return;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                VehicleFormState vehicleFormState3 = (VehicleFormState) viewState;
                vehicleFormState3.yearField.visible.post(Boolean.valueOf(booleanValue2));
                // The notice text is only fetched when the field is shown; a false payload hides
                // the field and clears its text.
                if (booleanValue2) {
                    str = rideContext.getEngine().noticeText();
                }
                vehicleFormState3.yearField.setText(str);
                return;
            case 4:
                ActionChannel actionChannel = ((VehicleFormState) viewState).dialogs;
                ArrayList arrayList = new ArrayList();
                Icon icon = this.icons.get("IC_VEHICLE_PHOTO");
                String title = texts().photoDialogTitle();
                String message = texts().photoDialogMessage();
                String hint = texts().photoDialogHint();
                EventSupplier eventSupplier = new EventSupplier(3);
                ActionLabel actionLabel = new ActionLabel("", buttonStyle);
                // This first action item is passed to SelectionDialog separately from the list of
                // selectable actions.
                ActionItem actionItem = new ActionItem(eventSupplier, actionLabel);
                ChannelFallback channelFallback = new ChannelFallback(vehicleFormEvent, 6);
                String selectLabel = rideContext.getEngine().selectPhotoLabel();
                ActionLabel actionLabel2 = new ActionLabel(selectLabel, buttonStyle);
                // The list holds one selectable action, labelled from the engine's select-photo
                // text.
                arrayList.add(new ActionItem(channelFallback, actionLabel2));
                if (arrayList.size() != 0) {
                    actionChannel.show(new SelectionDialog(icon, title, message, hint, arrayList, actionItem));
                    return;
                }
                throw new RuntimeException("SelectionDialog should have at least one action to select");
            case 5:
                // This runs only when a host is present and does nothing otherwise.
                host().ifPresent(new CallbackAdapter(vehicleFormEvent, 16));
                return;
            case 6:
                PhotoSource photoSource = (PhotoSource) obj;
                Engine engine = rideContext.getEngine();
                ChoiceBuilder choiceBuilder = new ChoiceBuilder(3);
                choiceBuilder.title = engine.photoSourceTitle();
                // Only CAMERA gets the camera message; any other source value, null included, gets
                // the gallery message.
                choiceBuilder.message = photoSource == PhotoSource.CAMERA ? engine.cameraMessage() : engine.galleryMessage();
                // The dialog offers a continue action next to a cancel action.
                choiceBuilder.addAction(new ValueSupplier(7), commonTexts().continueLabel());
                choiceBuilder.addCancelAction(new EventSupplier(3), engine.cancelLabel());
                ChoiceOptions options = choiceBuilder.build();
                ((VehicleFormState) viewState).dialogs.show(options);
                return;
            case 7:
                VehicleFormData vehicleFormData = (VehicleFormData) obj;
                VehicleFormState vehicleFormState4 = (VehicleFormState) viewState;
                vehicleFormState4.plateField.setText(vehicleFormData.model);
                // When the model is empty the hint shows an example make and model. Otherwise str
                // is still null and any hint is cleared.
                if (StringUtils.isEmpty(vehicleFormData.model)) {
                    str = "e.g. Toyota Prius";
                }
                vehicleFormState4.plateField.setHint(str);
                vehicleFormState4.passengerField.setText(vehicleFormData.color);
                Integer num = vehicleFormData.year;
                // labelField shows the year, and a null year clears the field.
                vehicleFormState4.labelField.setText(num != null ? Integer.toString(num.intValue()) : null);
                vehicleFormState4.optionsField.setText(vehicleFormData.plateNumber);
                Integer num2 = vehicleFormData.passengerCount;
                // A null, zero or negative passenger count leaves the field empty. For example, 0
                // gives null and 4 gives "4".
                vehicleFormState4.countField.setText((num2 == null || num2.intValue() <= 0) ? null : Integer.toString(vehicleFormData.passengerCount.intValue()));
                // photoField receives the options value and notesField receives the label value,
                // following the field pairing used in bind.
                vehicleFormState4.photoField.setValue(vehicleFormData.options);
                vehicleFormState4.notesField.setText(vehicleFormData.label);
                return;
            case 8:
                Dispatcher dispatcher = ((VehicleFormState) viewState).dialogs;
                EventSupplier eventSupplier2 = new EventSupplier(3);
                String okLabel = rideContext.getEngine().okLabel();
                ActionLabel actionLabel3 = new ActionLabel(okLabel, buttonStyle);
                ActionItem actionItem2 = new ActionItem(eventSupplier2, actionLabel3);
                // The generic error is shown with a null title and a single OK action.
                ScreenLauncher.showMessage(null, texts().genericErrorMessage(), actionItem2, dispatcher);
                return;
            case 9:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Engine engine2 = rideContext.getEngine();
                ChoiceBuilder choiceBuilder2 = new ChoiceBuilder(3);
                choiceBuilder2.addCancelAction(new EventSupplier(3), engine2.cancelLabel());
                choiceBuilder2.addAction(new ValueSupplier(3), engine2.takePhotoLabel());
                choiceBuilder2.addAction(new ValueSupplier(4), engine2.choosePhotoLabel());
                // The remove action is added, highlighted, only when the payload is true.
                // Otherwise the sheet offers cancel, take photo and choose photo.
                if (booleanValue3) {
                    choiceBuilder2.addHighlightedAction(new ValueSupplier(5), engine2.removePhotoLabel());
                }
                ((VehicleFormState) viewState).dialogs.show(choiceBuilder2.build());
                return;
            case 10:
                // Each validation error is shown on one field, which also takes focus. Ordinals 2
                // and 3 both target labelField, each with a different text. Ordinals above 5 are
                // ignored.
                switch (((VehicleValidationError) obj).ordinal()) {
                    case 0:
                        VehicleFormState vehicleFormState5 = (VehicleFormState) viewState;
                        vehicleFormState5.plateField.setError(texts().modelError());
                        vehicleFormState5.plateField.requestFocus();
                        return;
                    case 1:
                        VehicleFormState vehicleFormState6 = (VehicleFormState) viewState;
                        vehicleFormState6.passengerField.setError(texts().colorError());
                        vehicleFormState6.passengerField.requestFocus();
                        return;
                    case 2:
                        VehicleFormState vehicleFormState7 = (VehicleFormState) viewState;
                        vehicleFormState7.labelField.setError(texts().yearError());
                        vehicleFormState7.labelField.requestFocus();
                        return;
                    case 3:
                        VehicleFormState vehicleFormState8 = (VehicleFormState) viewState;
                        vehicleFormState8.labelField.setError(texts().yearRangeError());
                        vehicleFormState8.labelField.requestFocus();
                        return;
                    case 4:
                        VehicleFormState vehicleFormState9 = (VehicleFormState) viewState;
                        vehicleFormState9.optionsField.setError(texts().plateNumberError());
                        vehicleFormState9.optionsField.requestFocus();
                        return;
                    case 5:
                        VehicleFormState vehicleFormState10 = (VehicleFormState) viewState;
                        vehicleFormState10.countField.setError(texts().passengerNumberError());
                        vehicleFormState10.countField.requestFocus();
                        return;
                    default:
                        return;
                }
            case 11:
                VehicleFormState vehicleFormState11 = (VehicleFormState) viewState;
                // This invalid-model error goes on plateField, the same field that shows the
                // model.
                vehicleFormState11.plateField.setError(texts().modelInvalidError());
                vehicleFormState11.plateField.requestFocus();
                return;
            case 12:
                ShortPair shortPair = (ShortPair) obj;
                VehicleFormState vehicleFormState12 = (VehicleFormState) viewState;
                // The payload must be a ShortPair of Shorts, which are formatted as the two bounds
                // of the range message. For example, first 1 and second 8 are passed as "1" and
                // "8".
                vehicleFormState12.countField.setError(texts().passengerRangeError(Short.toString(((Short) shortPair.first).shortValue()), Short.toString(((Short) shortPair.second).shortValue())));
                vehicleFormState12.countField.requestFocus();
                return;
            case 13:
                Dispatcher dispatcher2 = ((VehicleFormState) viewState).dialogs;
                EventSupplier eventSupplier3 = new EventSupplier(3);
                String okLabel2 = rideContext.getEngine().okLabel();
                ActionLabel actionLabel4 = new ActionLabel(okLabel2, buttonStyle);
                ActionItem actionItem3 = new ActionItem(eventSupplier3, actionLabel4);
                // The alert message is built by ChatMessageFactory from the ScreenConfig payload.
                ScreenLauncher.showMessage(rideContext.getEngine().alertTitle(), ChatMessageFactory.create(rideContext.getEngine(), (ScreenConfig) obj, null), actionItem3, dispatcher2);
                return;
            case 14:
                ActionChannel actionChannel2 = ((VehicleFormState) viewState).dialogs;
                ChoiceBuilder choiceBuilder3 = new ChoiceBuilder(3);
                // The confirmation dialog offers cancel and confirm actions, with the title and
                // message taken from the engine.
                choiceBuilder3.addCancelAction(new EventSupplier(3), rideContext.getEngine().cancelLabel());
                choiceBuilder3.title = rideContext.getEngine().alertTitle();
                choiceBuilder3.message = rideContext.getEngine().confirmMessage();
                choiceBuilder3.addAction(new ValueSupplier(6), rideContext.getEngine().confirmLabel());
                actionChannel2.show(choiceBuilder3.build());
                return;
            case 15:
                Dispatcher dispatcher3 = ((VehicleFormState) viewState).dialogs;
                EventSupplier eventSupplier4 = new EventSupplier(3);
                String okLabel3 = rideContext.getEngine().okLabel();
                ActionLabel actionLabel5 = new ActionLabel(okLabel3, buttonStyle);
                ActionItem actionItem4 = new ActionItem(eventSupplier4, actionLabel5);
                // The failure dialog takes its title and message from the engine and has a single
                // OK action.
                ScreenLauncher.showMessage(rideContext.getEngine().failureTitle(), rideContext.getEngine().failureMessage(), actionItem4, dispatcher3);
                return;
            // Event ordinals with no branch above are ignored.
            default:
                return;
        }
    }
}

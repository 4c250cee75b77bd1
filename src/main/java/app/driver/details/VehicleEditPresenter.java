/*
 * Edits a working copy of the driver's vehicle taken from the session's active tariff, and saves
 * it only when it differs from the stored one. The constructor builds the copy and posts the
 * initial view state. bindViews must run before CONFIRM because it sets clock, and getViewModel
 * returns bindings, which is null until then. handleAction writes form changes into the copy,
 * handles image permissions and validates on CONFIRM. The image handle is released when it is
 * replaced, deleted or on pause, and error callbacks map failures to view events.
 */
package app.driver.details;

import app.async.ResultValue;
import app.codec.ImageCodec;
import app.common.Checks;
import app.context.AppContext;
import app.data.AccountError;
import app.data.ConfigHolder;
import app.data.DriverProfile;
import app.data.ModelError;
import app.data.SessionMessage;
import app.data.VehicleData;
import app.di.ComponentSet;
import app.dispatch2.ViewModel;
import app.driver.services.ImageSource;
import app.events.VehiclePhotoEvent;
import app.events.VehicleValidationError;
import app.events4.VehiclePhotoAction;
import app.icons.IconProvider;
import app.image.ActivityState;
import app.image.ImageHandle;
import app.labels.VehicleLabels;
import app.media.ImageRef;
import app.navigation.TransitionType;
import app.payouts.PayoutStore;
import app.result.EmptyResult;
import app.session.UserProfile;
import app.telemetry.ByteUtils;
import app.ui.Action;
import app.ui.ViewHost;
import app.util.Clock;
import app.util.StringUtils;
import app.values.IntRange;
import app.vehicle.form.VehicleFormController;
import app.vehicle.form.VehicleFormView;
import app.work2.BasePresenter;
import app.work2.PhotoSource;
import app.work2.ScreenConfig;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class VehicleEditPresenter extends BasePresenter {
    /**
     * Started in onResume and stopped in onPause.
     */
    public final PayoutStore lifecycleHelper = new PayoutStore(this);
    public final boolean imageOptional;
    public final boolean imageRequired;
    public final VehicleData vehicle;
    /**
     * Current vehicle image; an old handle is released before each replacement.
     */
    public ImageHandle image;
    public Clock clock;
    public VehicleFormController bindings;
    public TransitionType navigatorOverride;

    public VehicleEditPresenter(AppContext host, boolean editMode) {
        super(host);
        screenConfig = new ScreenConfig(16);
        UserProfile session = getSession();
        ConfigHolder holder = (ConfigHolder) session.activeTariff;
        VehicleData source = holder.vehicle;
        VehicleData current;
        // Copying keeps form edits off the stored vehicle until a save, and CONFIRM compares the
        // two to detect changes.
        if (source != null) {
            current = source.copy();
        } else {
            // With no stored vehicle, fields start null so CONFIRM reports each missing field.
            current = new VehicleData();
            current.model = null;
            current.color = null;
            current.plate = null;
            current.passengers = null;
            current.year = null;
        }
        this.vehicle = current;
        this.image = vehicle.imageData != null ? ImageRef.of(vehicle.imageData) : null;
        // Photo instructions are offered only while the session message is not locked.
        this.imageOptional = !((SessionMessage) session.sessionMessage).locked;
        this.imageRequired = ((DriverProfile) session.driverProfile).photoRequired;
        show(VehiclePhotoEvent.SET_EDIT_MODE, editMode);
        show(VehiclePhotoEvent.SHOW_VEHICLE_INFO, vehicle);
        // The image is flagged as required only when both conditions hold.
        show(VehiclePhotoEvent.SHOW_VEHICLE_IMAGE_REQUIRED, imageOptional && imageRequired);
        show(VehiclePhotoEvent.SHOW_VEHICLE_IMAGE, image);
    }

    @Override
    public final void onImageLoaded(ActivityState activityState) {
        // Releases the previous handle before taking the new one, so it is not leaked.
        if (this.image != null) this.image.release();
        this.image = activityState;
        show(VehiclePhotoEvent.SHOW_VEHICLE_IMAGE, this.image);
    }

    @Override
    public final void setProgressVisible(boolean show) {
        super.setProgressVisible(show);
        show(VehiclePhotoEvent.SHOW_PROGRESS, show);
    }

    @Override
    public final ViewModel getViewModel(ViewHost components) {
        return bindings;
    }

    @Override
    public final TransitionType getScreenNavigator() {
        // A set override wins; otherwise the default navigator is used.
        return navigatorOverride != null ? navigatorOverride : this.defaultNavigator;
    }

    @Override
    public final void bindViews() {
        ComponentSet configSource = getSession().dependencies.componentSet;
        Clock clockObj = configSource.getClock();
        // Both dependencies are checked here, so a missing clock or view host fails at binding
        // time, not at CONFIRM.
        Checks.requireNonNull(clockObj);
        this.clock = clockObj;
        app.mvi.ViewHost viewObj = (app.mvi.ViewHost) configSource.getViewHost();
        Checks.requireNonNull(viewObj);
        VehicleFormController controller = new VehicleFormController(viewObj, 0);
        VehicleLabels labels = controller.labels();
        VehicleFormView view = (VehicleFormView) controller.view;
        IconProvider icons = controller.icons;
        view.backButton.setIcon(icons.get("ARROW_LEFT"));
        view.titleView.setText(labels.titleLabel());
        view.descriptionView.setText(controller.texts.get().vehicleDescription());
        view.vehicleImage.imageView.setPlaceholder(icons.get("VEHICLE_PLACEHOLDER"));
        // Hint and input type flags for each form field
        view.modelField.setHint(labels.modelLabel());
        view.modelField.setInputType(129);
        view.colorField.setHint(labels.colorLabel());
        view.colorField.setInputType(129);
        view.yearField.setHint(labels.yearLabel());
        view.yearField.setInputType(260);
        view.plateField.setHint(labels.plateLabel());
        view.plateField.setInputType(385);
        view.notesField.setHint(labels.notesLabel());
        view.notesField.setInputType(385);
        view.passengersField.setHint(labels.passengersLabel());
        view.passengersField.setInputType(260);
        // Assigned last, so getViewModel sees only a fully configured controller.
        this.bindings = controller;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.lifecycleHelper.start();
    }

    @Override
    public final ResultValue handleError(ModelError error) {
        if (error == ModelError.INVALID_CAR_MODEL) {
            fire(VehiclePhotoEvent.SHOW_INVALID_MODEL_ERROR);
            // An invalid model is reported on the form and wrapped as an empty result; every other
            // error becomes REQUEST_FAILED.
            return ByteUtils.wrap(EmptyResult.INSTANCE);
        } else {
            return ResultValue.error(AccountError.REQUEST_FAILED);
        }
    }

    @Override
    public final void onConnectionError() {
        fire(VehiclePhotoEvent.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onAccountError(AccountError error) {
        show(VehiclePhotoEvent.SHOW_UPDATE_ACCOUNT_ERROR, error);
    }

    @Override
    public final void handleAction(Action action) {
        app.events4.VehiclePhotoEvent event = (app.events4.VehiclePhotoEvent) action;
        switch ((VehiclePhotoAction) event.action) {
            case COLOR_CHANGED:
                // Text fields are normalized before being stored; CONFIRM treats null model, color
                // and plate as invalid.
                vehicle.color = StringUtils.normalize((String) event.payload);
                break;
            case MODEL_CHANGED:
                vehicle.model = StringUtils.normalize((String) event.payload);
                break;
            case PLATE_NUMBER_CHANGED:
                vehicle.plate = StringUtils.normalize((String) event.payload);
                break;
            case LABEL_CHANGED:
                vehicle.notes = StringUtils.normalize((String) event.payload);
                break;
            case PASSENGER_NUMBER_CHANGED:
                // Non-numeric input stores null, which CONFIRM reports as PASSENGER_NUMBER_EMPTY.
                vehicle.passengers = StringUtils.isNumeric((String) event.payload) ? Integer.valueOf((String) event.payload) : null;
                break;
            case YEAR_CHANGED:
                String year = (String) event.payload;
                Integer _year = StringUtils.isNumeric(year) ? Integer.valueOf(year) : null;
                if (_year != null) {
                    final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    // Two-digit years pivot on the current year: in 2024, 30 becomes 1930 and 15
                    // or 24 stay in this century. Values from 100 up are kept as entered.
                    if (_year >= 0 && _year < 100) {
                        if (_year > currentYear % 100) {
                            _year = _year + 100 * (currentYear / 100) - 100;
                        } else {
                            _year = _year + 100 * (currentYear / 100);
                        }
                    }
                }
                vehicle.year = _year;
                break;
            case OPTIONS_CHANGED:
                List<String> values = (List<String>) event.payload;
                // An empty list is stored as null, like a missing one.
                vehicle.options = (values == null || values.size() == 0) ? null : values;
                break;
            case OBTAIN_IMAGE:
                final PhotoSource photoSource = (PhotoSource) event.payload;
                // When the image is optional and none is set, instructions come first;
                // CONFIRM_PHOTO_INSTRUCTIONS then makes the permission request.
                if (imageOptional && image == null) {
                    show(VehiclePhotoEvent.SHOW_PHOTO_INSTRUCTIONS, photoSource);
                } else {
                    // Only CAMERA maps to the camera source; every other photo source uses the
                    // gallery.
                    final ImageSource imageSource = photoSource.ordinal() == PhotoSource.CAMERA.ordinal() ? ImageSource.CAMERA : ImageSource.GALLERY;
                    // Passes runnables built with code 0 and code 1 for the requested source.
                    host.getPermissions().request(
                            imageSource,
                            new PermissionRunnable(this, photoSource, 0),
                            null,
                            new PermissionRunnable(this, photoSource, 1)
                    );
                }
                break;
            case DELETE_IMAGE:
                // Releases the handle before clearing it and tells the view to show no image.
                if (image != null) image.release();
                this.image = null;
                show(VehiclePhotoEvent.SHOW_VEHICLE_IMAGE, (ImageHandle) null);
                break;
            case EDIT_IMAGE:
                this.show(VehiclePhotoEvent.SHOW_EDIT_IMAGE_OPTIONS, this.image != null);
                break;
            case CONFIRM_PHOTO_INSTRUCTIONS:
                final PhotoSource photoSource1 = (PhotoSource) event.payload;
                final ImageSource imageSource1 = photoSource1.ordinal() == PhotoSource.CAMERA.ordinal() ? ImageSource.CAMERA : ImageSource.GALLERY;
                host.getPermissions().request(
                        imageSource1,
                        new PermissionRunnable(this, photoSource1, 0),
                        null,
                        new PermissionRunnable(this, photoSource1, 1)
                );
                break;
            case EXIT:
                finishEdit(false);
                break;
            case CONFIRM:
                // Checks run in a fixed order and stop at the first failure: image, model, year,
                // year range, passengers, color, plate.
                if (imageRequired && image == null) {
                    fire(VehiclePhotoEvent.NOTIFY_IMAGE_REQUIRED);
                } else if (vehicle.model == null) {
                    show(VehiclePhotoEvent.SHOW_INPUT_ERROR, VehicleValidationError.MODEL_INVALID);
                } else if (vehicle.year == null) {
                    show(VehiclePhotoEvent.SHOW_INPUT_ERROR, VehicleValidationError.YEAR_EMPTY);
                } else {
                    // Date.getYear() counts from 1900; accepted years run from fifty years ago to next year
                    final int yearsSince1900 = new Date(clock.now()).getYear();
                    // In 2024 getYear() is 124, so accepted years run from 1974 to 2025.
                    if (vehicle.year > yearsSince1900 + 1901 || vehicle.year < yearsSince1900 + 1850) {
                        show(VehiclePhotoEvent.SHOW_INPUT_ERROR, VehicleValidationError.YEAR_INVALID);
                    } else if (vehicle.passengers == null) {
                        show(VehiclePhotoEvent.SHOW_INPUT_ERROR, VehicleValidationError.PASSENGER_NUMBER_EMPTY);
                    } else if (vehicle.passengers < 1 || vehicle.passengers > 50) {
                        show(VehiclePhotoEvent.SHOW_PASSENGER_NUMBER_ERROR, new IntRange((short) 1, (short) 50));
                    } else if (vehicle.color == null) {
                        show(VehiclePhotoEvent.SHOW_INPUT_ERROR, VehicleValidationError.COLOR_INVALID);
                    } else if (vehicle.plate == null) {
                        show(VehiclePhotoEvent.SHOW_INPUT_ERROR, VehicleValidationError.PLATE_NUMBER_INVALID);
                    } else {
                        final UserProfile profile = getSession();
                        final ConfigHolder holder = (ConfigHolder) profile.activeTariff;
                        final VehicleData oldVehicle = holder.vehicle;
                        try {
                            // If encoding fails, the current handle is released and the stored
                            // vehicle's image is restored, or null when there is none. The break
                            // then leaves the switch without saving.
                            vehicle.imageData = ImageCodec.encode(image);
                        } catch (IOException e) {
                            log.error("Error on load data from car imageData.", e);
                            if (image != null) image.release();
                            this.image = oldVehicle != null ? ImageRef.of(holder.vehicle.imageData) : null;
                            show(VehiclePhotoEvent.SHOW_VEHICLE_IMAGE, image);
                            fire(VehiclePhotoEvent.SHOW_LOAD_IMAGE_ERROR);
                            break;
                        }
                        // Changes are detected by comparing toString() output; with no stored
                        // vehicle, the copy is always saved.
                        if (oldVehicle == null || !vehicle.toString().equals(oldVehicle.toString())) {
                            // A copy of the holder carries the new vehicle, so the session holder
                            // stays unchanged until the save.
                            final ConfigHolder newHolder = holder.copy();
                            newHolder.vehicle = vehicle;
                            saveVehicle(newHolder, null, null);
                        } else {
                            // An unchanged vehicle closes the edit without a save request.
                            finishEdit(true);
                        }
                    }
                }
                break;
            case INPUT_DONE:
                // Only hides the keyboard; no vehicle field changes.
                host.keyboard.hide();
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleHelper.stop();
        // Stops the lifecycle helper and releases the image handle on pause.
        if (image != null) image.release();
    }
}

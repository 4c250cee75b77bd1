/*
 * Runs the account profile edit screen. onInit builds the ScreenPresenter and fills the layout's
 * title, icons, hints and input flags, and createView later returns that presenter. onAttach seeds
 * the license, name and avatar from the session's account data and posts each to the view. onEvent
 * then receives the view's actions: it keeps typed text, opens an image picker, clears the image,
 * or on save builds an edited AccountData and sends it through updateAccount only when it differs.
 * The profileImage field owns the current image, and each replacement releases the previous one.
 */
package app.driver.details;

import app.avatar.AvatarImage;
import app.button.IconButton;
import app.checks.Checks;
import app.encoding.ImageEncoder;
import app.context.AppContext;
import app.data.AccountData;
import app.data.ApiError;
import app.events.ProfileEditEvent;
import app.events4.VehicleEditAction;
import app.events4.VehicleEditEvent;
import app.graphics.Icon;
import app.icons.IconProvider;
import app.image.ImageData;
import app.image.PickedImageData;
import app.navigation.TransitionType;
import app.driver.services.ImageSource;
import app.work2.PhotoSource;
import app.presenter.ProfileEditorPresenter;
import app.ui.ScreenEvent;
import app.ui.ViewContext;
import app.ui.account.AccountEditLayout;
import app.ui.presenter.ScreenPresenter;
import app.util.StringUtils;
import app.view.ScreenView;
import app.widget.InputField;
import java.io.IOException;

/**
 * Представление и логика экрана редактирования профиля аккаунта.
 */
public final class AccountEditPresenter extends ProfileEditorPresenter {

    /**
     * Posted to the view as ALLOW_EDIT on every attach.
     */
    public final boolean editAllowed;
    /**
     * Raw text from the view or from profileData, never trimmed here; save trims it before
     * checking and storing.
     */
    public String licenseNumber;
    /**
     * Trimmed when seeded in onAttach, but typed text is stored untrimmed until save trims it
     * again.
     */
    public String fullName;
    /**
     * Image currently shown; setProfileImage and the save error path release the old one before
     * replacing it.
     */
    public ImageData profileImage = null;
    public final TransitionType layoutDirection;
    /**
     * Account data read from the session at construction; when null, save starts from a new
     * AccountData and always calls updateAccount.
     */
    public final AccountData profileData;
    /**
     * Stays null until onInit runs, so createView returns null if it is called before onInit.
     */
    public ScreenPresenter presenter;

    public AccountEditPresenter(AppContext appComponent, boolean allowEdit) {
        super(appComponent);
        TransitionType layoutDirection = TransitionType.LEFT_TO_RIGHT;
        this.layoutDirection = layoutDirection;
        // Reads the account data once here; later edits are compared against this object.
        this.profileData = ((AccountData) session().accountData);
        this.editAllowed = allowEdit;
        this.actionFactory = new ActionPairFactory(17);
    }

    @Override
    public final TransitionType getLayoutDirection() {
        // Always set to LEFT_TO_RIGHT in the constructor, so the inherited default is used only
        // when the field is null.
        TransitionType layoutDirection = this.layoutDirection;
        if (layoutDirection != null) {
            return layoutDirection;
        }
        return defaultLayoutDirection;
    }

    @Override
    public final void onUpdateConnectionError() {
        postEvent(ProfileEditEvent.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onUpdateError(ApiError errorResponse) {
        postValue(ProfileEditEvent.SHOW_UPDATE_ACCOUNT_ERROR, errorResponse);
    }

    @Override
    public final ScreenView createView(ViewContext appContext) {
        return this.presenter;
    }

    @Override
    public final void onEvent(ScreenEvent event) {
        // The action's ordinal picks the branch, and any ordinal above 7 is ignored; the payload's
        // type depends on the branch.
        VehicleEditEvent actionEvent = (VehicleEditEvent) event;
        Object payload = actionEvent.payload;
        switch (((VehicleEditAction) actionEvent.action).ordinal()) {
            case 0:
                this.licenseNumber = (String) payload;
                return;
            case 1:
                this.fullName = (String) payload;
                return;
            case 2:
                // Posts true when an image is set and false when it is not.
                postValue(ProfileEditEvent.SHOW_EDIT_IMAGE_OPTIONS, this.profileImage != null);
                return;
            case 3:
                PhotoSource d = (PhotoSource) payload;
                // Only the first option opens the camera; every other one opens the gallery.
                ImageSource cameraOrientation = d.ordinal() != 0 ? ImageSource.GALLERY : ImageSource.CAMERA;
                // Both callbacks carry the chosen PhotoSource and differ only by their 0 and 1
                // tags.
                host.imagePicker().pick(cameraOrientation, new PermissionRunnable2(this, d, 0), null, new PermissionRunnable2(this, d, 1));
                return;
            case 4:
                // Passing null releases the current image and posts a null image to the view.
                setProfileImage(null);
                return;
            case 5:
                // GOTO_APP_SETTINGS: the system's page of the app, as user info's opens it.
                host.mediaController.launch();
                return;
            case 6:
                // Save runs only if validate() passes and either no update is pending or the
                // pending one's d() returns true; otherwise the event is dropped.
                if (validate()) {
                    Bh.d_2 ensureCallback = this.pendingUpdate;
                    if (ensureCallback == null || ensureCallback.d()) {
                        // A license that trimToNull turns into null stops the save before any data
                        // is built.
                        if (StringUtils.trimToNull(this.licenseNumber) == null) {
                            postValue(ProfileEditEvent.SHOW_LICENSE_REQUIRED_ERROR, Boolean.TRUE);
                            return;
                        }
                        // Edits go into copy() of profileData, or a new AccountData, so
                        // profileData stays the baseline for the comparison below.
                        AccountData accountDataBuilder = this.profileData != null ? this.profileData.copy() : new AccountData();
                        accountDataBuilder.fullName = StringUtils.trimToNull(this.fullName);
                        try {
                            // Encodes the current image, which may be null after the image was
                            // cleared.
                            accountDataBuilder.avatar = ImageEncoder.encode(this.profileImage);
                        } catch (IOException e) {
                            log.error("Error on load data from avatar imageData.", e);
                            if (this.profileImage != null) {
                                this.profileImage.release();
                            }
                            // The failed assignment left the builder's avatar as it was, so the
                            // view returns to the avatar decoded from that value.
                            this.profileImage = AvatarImage.fromData(accountDataBuilder.avatar);
                            postValue(ProfileEditEvent.SET_PROFILE_IMAGE, this.profileImage);
                            postEvent(ProfileEditEvent.SHOW_LOAD_IMAGE_ERROR);
                            return;
                        }
                        accountDataBuilder.license = StringUtils.trimToNull(this.licenseNumber);
                        // Calls updateAccount only when there is no baseline or the toString()
                        // forms differ; for example, with an unchanged name, license and avatar
                        // the strings match and the screen closes with true and no request.
                        if (this.profileData == null || !accountDataBuilder.toString().equals(this.profileData.toString())) {
                            updateAccount(accountDataBuilder, null, null);
                            return;
                        }
                        close(true);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Closes with false, without saving.
                close(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onInit() {
        ViewContext a = session().viewContexts.current.get();
        Checks.requireNotNull(a);
        ScreenPresenter screenPresenter = new ScreenPresenter(a, 18);
        AccountEditLayout layout = (AccountEditLayout) screenPresenter.layout;
        IconButton backButton = layout.backButton;
        IconProvider icons = screenPresenter.icons;
        // Icons and strings come from the new ScreenPresenter's providers, not from this
        // presenter.
        backButton.setIcon(icons.get("ARROW_LEFT"));
        String title = screenPresenter.titleSource.current().getTitle();
        layout.title.setText(title);
        String avatarCaption = screenPresenter.strings().avatarCaption();
        layout.avatarCaption.setText(avatarCaption);
        Icon placeholder = icons.get("AVATAR_PLACEHOLDER");
        layout.avatar.image.setIcon(placeholder);
        String fullNameHint = screenPresenter.strings().fullNameHint();
        InputField fullNameField = layout.fullNameField;
        fullNameField.setHint(fullNameHint);
        // The two input fields get different flag values, 385 and 257; these are passed through as
        // given.
        fullNameField.setInputFlags(385);
        String licenseHint = screenPresenter.strings().licenseHint();
        InputField licenseField = layout.licenseField;
        licenseField.setHint(licenseHint);
        licenseField.setInputFlags(257);
        this.presenter = screenPresenter;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        postValue(ProfileEditEvent.ALLOW_EDIT, this.editAllowed);
        if (this.profileData != null) {
            // The license is seeded as stored, while the full name is trimmed first.
            this.licenseNumber = this.profileData.license;
            String str = this.licenseNumber;
            ProfileEditEvent event = ProfileEditEvent.SET_LICENSE;
            postValue(event, str);
            this.fullName = StringUtils.trimToNull(this.profileData.fullName);
            postValue(ProfileEditEvent.SET_FULL_NAME, this.fullName);
            // Replaces profileImage without releasing an earlier value, and posts the decoded
            // avatar to the view.
            this.profileImage = AvatarImage.fromData(this.profileData.avatar);
            postValue(ProfileEditEvent.SET_PROFILE_IMAGE, this.profileImage);
        }
    }

    @Override
    public final void setProfileImage(PickedImageData imageData) {
        // Releases the old image before storing the new one, so each image is released once when
        // it is replaced.
        ImageData current = this.profileImage;
        if (current != null) {
            current.release();
        }
        this.profileImage = imageData;
        postValue(ProfileEditEvent.SET_PROFILE_IMAGE, imageData);
    }
}

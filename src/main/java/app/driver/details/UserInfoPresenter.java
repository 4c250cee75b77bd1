/*
 * Drives a profile edit screen in which a user edits name, e-mail, phone, emergency phone, avatar
 * and, optionally, a license number. onStart seeds the editable fields from the original UserInfo
 * and the session draft, and pushState sends them to the view. dispatchAction then applies each
 * view event to these fields and, on save, validates them before building an updated UserInfo. A
 * changed phone or e-mail is handed to the ContactVerifier with the update kept pending, while
 * other changes go straight to updateAccount. The avatar image is released before every
 * replacement, and the subscriptions made in onStart are cleared in onStop.
 */
package app.driver.details;

import app.account.ContactDraftBuilder;
import app.screen.model.ScreenContent;
import app.account.UserInfo;
import app.action.FlowAction;
import app.mvi.ViewHost;
import app.analytics.Analytics;
import app.analytics.PermissionCallback;
import app.analytics.PhoneKind;
import app.binding.ScreenBinding;
import app.callbacks.PresenterTask;
import app.map.TaskConsumer;
import app.context.AppContext;
import app.country.CountryPicker;
import app.country.CountryRequest;
import app.country.CountryResultMapper;
import app.data.ConfigHolder;
import app.data.ContactDraft;
import app.data.ContactList;
import app.data.ScreenConfig;
import app.encoding.ImageEncoder;
import app.events.CustomAction;
import app.events.CustomEvent;
import app.flow.DataSource;
import app.screen.ScreenKey;
import app.handlers.ActionDispatcher;
import app.image.ActivityState;
import app.image.ImageData;
import app.images.ImageDecoder;
import app.payout.PayoutStore;
import app.permissions.Permission;
import app.permissions.PermissionManager;
import app.phone.PhoneHelper;
import app.phonecode.CountryCode;
import app.phonenumber.ComponentBuilder;
import app.events4.PhotoLicenseAction;
import app.events4.PhotoLicenseEvent;
import app.session.SessionManager2;
import app.signup.SignUpAction;
import app.signup.UserInfoEvent;
import app.state2.ProfileAction;
import app.state2.ProfileScreenState;
import app.state2.UserInfoState;
import app.strings.ErrorCodeMapper;
import app.text.StringUtils;
import app.navigation.TransitionType;
import app.util.RxUtils;
import app.wallet.ComponentFactory;
import app.work2.BasePresenter;
import app.work2.ContactVerifier;
import app.work2.PhotoPermissionRunnable;
import app.work2.PhotoSource;
import app.work2.ProfileCallback;
import app.work2.ProfileConsumer;
import app.work2.ScreenOptions;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UserInfoPresenter extends BasePresenter {
   public final PhoneHelper phoneHelper;
   public String name;
   public String email;
   public CountryCode phoneCode;
   public String nationalNumber;
   public CountryCode emergencyPhoneCode;
   public String emergencyNationalNumber;
   /**
    * Set to true when the session draft is not registered; it also decides whether photo
    * instructions appear before the picker and which analytics event names are used.
    */
   public final boolean emergencyEditable;
   public ImageData avatar;
   public final boolean editable;
   public final boolean emailVisible;
   public final boolean licenseEditable;
   public ConfigHolder licenseInfo;
   public final ContactVerifier permissionHandler;
   public final PayoutStore photoPicker;
   public final UserInfo originalUserInfo;
   public String licenseNumber;
   /**
    * Recomputed on every save that passes validation; true means updateAccount must be called.
    */
   public boolean changed;
   public final boolean showBackButton;
   public final boolean backAllowed;
   public final CountryPicker validator;
   public Bh.d_2 disposable;
   /**
    * Held together with pendingLicense while the ContactVerifier checks a changed phone or e-mail,
    * so the save can finish after verification.
    */
   public UserInfo pendingUserInfo;
   public ConfigHolder pendingLicense;
   public DataSource licenseController;
   public final TransitionType transition;
   /**
    * Keeps the CALL_PHONE request to at most once per presenter instance, however often the
    * emergency number is edited.
    */
   public boolean callPermissionRequested;
   /**
    * Subscription of the emergency-number update; a new update starts only when this is null or
    * d() reports it done.
    */
   public uh.a_2 updateSubscription;
   /**
    * Receives each loading flag from setLoading; onStart observes it on the main thread.
    */
   public final Qh.h_2 stateSubject;
   /**
    * emailEnabled and phoneEnabled let only one contact channel change at a time: editing one
    * disables the other unless it still equals its original value.
    */
   public boolean emailEnabled;
   public boolean phoneEnabled;
   /**
    * Type and value of the contact that must be verified if it differs from the original; with no
    * original user info it stays (null, null), which matches no original value, so no verification
    * starts.
    */
   public ScreenKey currentContact;
   public final boolean canEditPhone;
   public final PresenterTask photoCallback;

   public UserInfoPresenter(
      AppContext appContext,
      UserInfo userInfo,
      boolean showBackButton,
      boolean emailVisible,
      boolean enabled,
      TransitionType transitionType,
      boolean licenseEditable
   ) {
      super(appContext);
      this.stateSubject = new Qh.h_2();
      this.emailEnabled = true;
      this.phoneEnabled = true;
      this.currentContact = new ScreenKey(null, null);
      this.photoCallback = new PresenterTask(this, 2);
      this.screenOptions = new ScreenOptions(7);
      this.phoneHelper = this.services.phoneHelper();
      this.showBackButton = showBackButton;
      this.emailVisible = emailVisible;
      // Always true here, so the contact check during save always runs.
      this.editable = true;
      this.originalUserInfo = userInfo;
      this.transition = transitionType;
      // Shared by both country-code pickers, cases 9 and 12 of dispatchAction.
      this.validator = new CountryPicker(this.countryRepository, appContext, this.services.mediaController);
      if (this.originalUserInfo != null) {
         this.currentContact = new ScreenKey(ScreenContent.PHONE, this.originalUserInfo.phone);
      }

      // The session message is expected to be a ContactDraft; its registered flag decides most of
      // the screen's initial permissions.
      boolean registered = ((ContactDraft)this.session().sessionMessage).registered;
      this.emergencyEditable = !registered;
      this.permissionHandler = new ContactVerifier(this, this.services.permissionHost(), 0);
      // The verifier is registered with the presenter's controllers.
      this.controllers.register(this.permissionHandler);
      // The required-photo hint is shown only to unregistered users whose driver profile requires
      // a photo.
      this.sendState(
         ProfileAction.SHOW_IMAGE_REQUIRED,
         !registered && ((ContactList)this.session().driverProfile).photoRequired.booleanValue()
      );
      this.photoPicker = new PayoutStore(this);
      this.licenseEditable = licenseEditable;
      this.backAllowed = showBackButton;
      this.canEditPhone = enabled;
      this.showAction(CustomAction.ALLOW_CONTACTS_EDIT, enabled);
      this.showAction(CustomAction.ALLOW_LICENSE_EDIT, licenseEditable);
      SessionManager2 session = this.session();
      // License data is read from the session only when the license can be edited; if activeTariff
      // is null, licenseInfo and licenseNumber stay null.
      if (licenseEditable) {
         this.licenseInfo = (ConfigHolder)session.activeTariff;
         if (this.licenseInfo != null) {
            this.licenseNumber = this.licenseInfo.licenseNumber;
            this.showAction(CustomAction.SET_LICENSE, this.licenseNumber);
         }
      }

      boolean sessionRegistered = ((ContactDraft)session.sessionMessage).registered;
      this.sendState(ProfileAction.ALLOW_DELETE_PROFILE, false);
      // Registered users see no title but may edit both phones; unregistered users get the
      // opposite.
      this.sendState(ProfileAction.SHOW_TITLE, !sessionRegistered);
      this.sendState(ProfileAction.ALLOW_EDIT_PHONE, sessionRegistered);
      this.sendState(ProfileAction.ALLOW_EDIT_EMERGENCY_PHONE, sessionRegistered);
   }

   @Override
   public final void dispatchAction(FlowAction flowAction) {
      FlowAction event = (UserInfoEvent)flowAction;
      // The SignUpAction ordinal selects the handler; ordinals 16 and 17 are handled before the
      // switch and return early.
      int ordinal = ((SignUpAction)event.type).ordinal();
      Object payload = event.payload;
      if (ordinal == 16) {
         // events forwarded from the license / photo section
         FlowAction photoEvent = (PhotoLicenseEvent)payload;
         int photoAction = ((PhotoLicenseAction)photoEvent.type).ordinal();
         // Sub-action 0 carries the typed license number, and 1 carries a PhotoSource to open the
         // picker with.
         if (photoAction == 0) {
            this.licenseNumber = (String)photoEvent.payload;
         } else if (photoAction == 1) {
            this.launchPhotoPicker((PhotoSource)photoEvent.payload);
         }
         return;
      }

      if (ordinal == 17) {
         PhotoSource source = (PhotoSource)payload;
         // An unregistered user without an avatar sees photo instructions first instead of the
         // picker.
         if (this.emergencyEditable && this.avatar == null) {
            this.showAction(CustomAction.SHOW_PHOTO_INSTRUCTIONS, source);
            return;
         }

         this.launchPhotoPicker(source);
         return;
      }

      switch (ordinal) {
         // Back or logout: without a back button it acts as logout; with back allowed it finishes
         // as "backClicked" and resets the flag; otherwise it only asks for logout confirmation.
         case 0:
            if (!this.showBackButton) {
               this.finishFlow(true, "logoutClicked");
               this.sendEvent(ProfileAction.CONFIRM_LOGOUT);
            } else if (this.backAllowed) {
               this.finishFlow(true, "backClicked");
               this.setBackAllowed(false);
            } else {
               this.sendEvent(ProfileAction.CONFIRM_LOGOUT);
            }
            break;
         case 1:
            this.finishFlow(true, "logoutClicked");
            this.sendEvent(ProfileAction.CONFIRM_LOGOUT);
            break;
         case 2:
            this.exitTransition = TransitionType.LEFT_TO_RIGHT;
            this.services.navigateBack();
            break;
         // Save runs in two phases: first the emergency number is pushed on its own, then the main
         // fields are validated and saved.
         case 3:
            if (this.isAttached()) {
               ComponentBuilder phoneUtil;
               // An empty emergency field means the stored number is cleared, so
               // emergencyInternationalNumber stays null.
               boolean emergencyPhoneEmpty = StringUtils.isEmpty(this.emergencyNationalNumber);
               if (!emergencyPhoneEmpty) {
                  phoneUtil = this.phoneHelper.build(this.emergencyPhoneCode, this.emergencyNationalNumber);
                  // An emergency number that cannot be built shows its error, and the break skips
                  // the whole second phase.
                  if (phoneUtil == null) {
                     this.sendEvent(ProfileAction.SHOW_EMERGENCY_PHONE_ERROR);
                     break;
                  }
               } else {
                  phoneUtil = null;
               }

               String emergencyInternationalNumber = null;
               if (!emergencyPhoneEmpty && phoneUtil != null) {
                  emergencyInternationalNumber = phoneUtil.international();
               }

               uh.a_2 runningSubscription = this.updateSubscription;
               if (runningSubscription == null || runningSubscription.d()) {
                  ContactDraft draft = (ContactDraft)this.session().sessionMessage;
                  // A request is sent only when the number differs from the one in the session
                  // draft; saving the same number again, or an empty field when none is stored,
                  // sends nothing.
                  if (!Objects.equals(emergencyInternationalNumber, draft.emergencyNumber)) {
                     this.setLoading(true);
                     SessionManager2 session = this.session();
                     ContactDraft draft2 = (ContactDraft)session.sessionMessage;
                     ContactDraftBuilder editor = draft2.toBuilder();
                     editor.emergencyNumber = emergencyInternationalNumber;
                     qh.a_2 completable = session.updateContact(editor);
                     qh.a_2 setLoadingOperator = d3.g_2.t(new Lg.b_2(completable, new ProfileCallback(this, 1), 1));
                     qh.e_2 resultFlowable = setLoadingOperator.m().k0(Long.MAX_VALUE, new ActionDispatcher(8));
                     Objects.requireNonNull(resultFlowable, "publisher is null");
                     // Stored so that the next save can see through d() whether this update is
                     // still running.
                     this.updateSubscription = (uh.a_2)d3.g_2.t(new zh.e_2(resultFlowable, 3)).i();
                  }
               }
            }

            // The main save runs even when an emergency update was just started.
            if (this.isAttached()) {
               Bh.d_2 pendingRequest = this.pendingRequest;
               // A pending request that is not yet done blocks a second save.
               if (pendingRequest != null && !pendingRequest.d()) {
                  break;
               }

               int errorField;
               if (StringUtils.trimToNull(this.name) == null) {
                  Analytics.log(Analytics.eventName("PersInfo_EmptyName", this.emergencyEditable));
                  this.sendEvent(ProfileAction.SHOW_USER_NAME_ERROR);
                  errorField = 1;
               } else {
                  errorField = 0;
               }

               if (this.phoneHelper.build(this.phoneCode, this.nationalNumber) == null) {
                  this.sendEvent(ProfileAction.SHOW_USER_PHONE_ERROR);
               }

               // The e-mail error fires only when the original had an e-mail and the field is now
               // empty.
               if (this.email == null && this.originalUserInfo.email != null) {
                  errorField = 1;
                  this.sendEvent(ProfileAction.SHOW_USER_EMAIL_ERROR);
               }

               if (errorField != 0) {
                  break;
               }

               // Photo and license requirements are checked only after the field errors, one at a
               // time, each stopping the save.
               if (((ContactList)this.session().driverProfile).photoRequired && this.avatar == null) {
                  this.showAction(CustomAction.REQUEST_PHOTO, null);
                  break;
               }

               if (this.licenseEditable && StringUtils.trimToNull(this.licenseNumber) == null) {
                  this.showAction(CustomAction.REQUEST_LICENSE, null);
                  break;
               }

               UserInfo updatedUserInfo;
               // The original is copied field by field so that details and metadata survive in the
               // update.
               if (this.originalUserInfo != null) {
                  updatedUserInfo = new UserInfo();
                  updatedUserInfo.name = this.originalUserInfo.name;
                  updatedUserInfo.avatar = this.originalUserInfo.avatar;
                  updatedUserInfo.phone = this.originalUserInfo.phone;
                  updatedUserInfo.email = this.originalUserInfo.email;
                  updatedUserInfo.details = this.originalUserInfo.details;
                  updatedUserInfo.metadata = this.originalUserInfo.metadata;
               } else {
                  updatedUserInfo = new UserInfo();
               }

               updatedUserInfo.name = this.name;
               updatedUserInfo.email = this.email;
               ComponentBuilder phoneUtil = this.phoneHelper.build(this.phoneCode, this.nationalNumber);
               updatedUserInfo.phone = phoneUtil == null ? null : phoneUtil.international();

               try {
                  updatedUserInfo.avatar = ImageEncoder.encode(this.avatar);
               } catch (IOException ioException) {
                  log.error("Error on load data from avatar imageData.", ioException);
                  if (this.avatar != null) {
                     this.avatar.release();
                  }
                  this.avatar = ImageDecoder.decode(updatedUserInfo.avatar);
                  this.pushState();
                  this.sendEvent(ProfileAction.SHOW_IMAGE_LOAD_ERROR);
                  break;
               }

               ConfigHolder updatedLicenseInfo = null;
               if (this.licenseEditable) {
                  // Despite its name, modified is true when the numbers are equal;
                  // updatedLicenseInfo is built only when the number changed, on a copy so
                  // licenseInfo keeps the old value.
                  boolean modified = Objects.equals(this.licenseInfo.licenseNumber, this.licenseNumber);
                  if (!modified) {
                     updatedLicenseInfo = this.licenseInfo.copy();
                     updatedLicenseInfo.licenseNumber = this.licenseNumber;
                  }
               }

               // A phone change does not count here, because the contact check below handles it.
               // For example, only a new name makes this true, while only a new phone leaves it
               // false but still starts verification.
               this.changed = this.originalUserInfo == null
                  || this.originalUserInfo.phone == null
                  || !Objects.equals(this.originalUserInfo.name, updatedUserInfo.name)
                  || !Objects.equals(this.originalUserInfo.avatar, updatedUserInfo.avatar)
                  || !Objects.equals(this.originalUserInfo.email, updatedUserInfo.email)
                  || updatedLicenseInfo != null;
               if (this.editable) {
                  String currentContactValue = this.currentContact.value;
                  String originalContactValue = null;
                  if (ScreenContent.PHONE == this.currentContact.type) {
                     if (this.originalUserInfo != null) {
                        originalContactValue = this.originalUserInfo.phone;
                     }
                  } else if (ScreenContent.EMAIL == this.currentContact.type && this.originalUserInfo != null) {
                     originalContactValue = this.originalUserInfo.email;
                  }

                  // a changed phone or e-mail has to be verified before saving
                  if (!Objects.equals(currentContactValue, originalContactValue)) {
                     // Kept so the update can be sent once the verifier accepts the new contact.
                     this.pendingUserInfo = updatedUserInfo;
                     this.pendingLicense = updatedLicenseInfo;
                     // The verifier stage is "change_number" for a phone and "change_email" for
                     // anything else.
                     String changeContactStage = ScreenContent.PHONE == this.currentContact.type ? "change_number" : "change_email";
                     this.permissionHandler.start(changeContactStage);
                     break;
                  }
               }

               // With no change and complete original data, the screen simply reports success.
               if (this.changed) {
                  this.updateAccount(updatedLicenseInfo, updatedUserInfo.name, updatedUserInfo.avatar);
               } else if (this.originalUserInfo != null && this.originalUserInfo.name != null && this.originalUserInfo.phone != null) {
                  this.setBackAllowed(true);
               }
            }
            break;
         case 4:
            this.name = StringUtils.trimToNull((String)payload);
            break;
         case 6:
            this.email = StringUtils.trimToNull((String)payload);
            // Phone editing stays enabled only while the e-mail equals the trimmed original;
            // changing it also makes the e-mail the contact to verify.
            this.phoneEnabled = Objects.equals(this.email, StringUtils.trimToNull(this.originalUserInfo.email));
            this.currentContact = new ScreenKey(ScreenContent.EMAIL, this.email);
            this.sendState(ProfileAction.SET_PHONE_ENABLED, this.phoneEnabled);
            break;
         case 8: {
            this.nationalNumber = StringUtils.trimToNull((String)payload);
            ComponentBuilder phoneUtil = this.phoneHelper.build(this.phoneCode, this.nationalNumber);
            String nationalPhone = phoneUtil != null ? phoneUtil.international() : null;
            // The typed number is compared in international form with the original; an invalid
            // number gives a null value and a null contact type.
            this.emailEnabled = Objects.equals(StringUtils.trimToNull(this.originalUserInfo.phone), StringUtils.trimToNull(nationalPhone));
            this.currentContact = new ScreenKey(nationalPhone == null ? null : ScreenContent.PHONE, nationalPhone);
            this.sendState(ProfileAction.SET_EMAIL_ENABLED, this.emailEnabled);
            break;
         }
         case 9: {
            String countryCode = null;
            CountryCode userPhoneCode = this.phoneCode;
            if (userPhoneCode != null) {
               countryCode = userPhoneCode.code;
            }

            // The current user country code, or null, preselects the picker; the chosen result is
            // delivered to ProfileConsumer(this, 2).
            CountryRequest requestProvider = new CountryRequest(this.validator, countryCode, PhoneKind.USER, this, 0);
            CountryResultMapper responseMapper = new CountryResultMapper(this.validator, 4);
            qh.g_2 resultSingle = this.validator.router.openForResult(this, requestProvider, responseMapper);
            // Added to disposables so the pending picker result is dropped with the presenter's
            // other subscriptions.
            this.disposables.b(
               d3.g_2.v(new Bh.q_2(resultSingle, new ActionDispatcher(23), 1)).o(new ProfileConsumer(this, 2), vh.e_2.f, vh.e_2.c)
            );
            break;
         }
         case 11: {
            this.emergencyNationalNumber = (String)payload;
            ComponentBuilder phoneBuilder = this.phoneHelper.build(this.emergencyPhoneCode, this.emergencyNationalNumber);
            // Nothing is requested for an incomplete or invalid number, or after a request has
            // already been made.
            if (phoneBuilder == null || !StringUtils.isNotEmpty(phoneBuilder.international()) || this.callPermissionRequested) {
               break;
            }

            PermissionManager permissions = this.services.permissionManager();
            // The flag is set before requesting, so later keystrokes do not request again while
            // the dialog is open.
            if (permissions.status(Permission.CALL_PHONE) != 1) {
               this.callPermissionRequested = true;
               permissions.request(Permission.CALL_PHONE, new PermissionCallback(11));
            }
            break;
         }
         case 12: {
            String emergencyCountryCode = null;
            CountryCode emergencyCode = this.emergencyPhoneCode;
            if (emergencyCode != null) {
               emergencyCountryCode = emergencyCode.code;
            }

            // Same flow as case 9, for the emergency code, with the result delivered to
            // ProfileConsumer(this, 1).
            CountryRequest rp = new CountryRequest(this.validator, emergencyCountryCode, PhoneKind.EMERGENCY, this, 0);
            CountryResultMapper rm = new CountryResultMapper(this.validator, 4);
            qh.g_2 resultSingle = this.validator.router.openForResult(this, rp, rm);
            this.disposables.b(
               d3.g_2.v(new Bh.q_2(resultSingle, new ActionDispatcher(23), 1)).o(new ProfileConsumer(this, 1), vh.e_2.f, vh.e_2.c)
            );
            break;
         }
         case 14:
            // Edit options are offered only when an avatar exists.
            this.sendState(ProfileAction.SHOW_EDIT_AVATAR_OPTIONS, this.avatar != null);
            break;
         case 15:
            this.setAvatar((ActivityState)payload);
            break;
         case 17:
            this.launchPhotoPicker((PhotoSource)payload);
            break;
         case 18:
            // The image is released before the field is cleared so its resources are freed;
            // pushState then shows an empty avatar.
            if (this.avatar != null) {
               this.avatar.release();
               this.avatar = null;
            }

            this.pushState();
            break;
         case 19:
            this.services.mediaController.launch();
            break;
         default:
            break;
      }
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Every stream started by this presenter is disposed, and the verifier is marked released.
      RxUtils.dispose(this.disposable);
      RxUtils.dispose(this.updateSubscription);
      RxUtils.dispose(this.permissionHandler.subscription);
      this.permissionHandler.released = true;
      // The field is not cleared here; onStart releases it again before decoding a fresh copy.
      if (this.avatar != null) {
         this.avatar.release();
      }

      this.photoPicker.stop();
   }

   public final void launchPhotoPicker(PhotoSource source) {
      // Ordinal 0 means camera and any other source means gallery; two PhotoPermissionRunnable
      // instances, kinds 0 and 1, are passed for the two outcomes of the permission check.
      Permission permission = source.ordinal() != 0 ? Permission.GALLERY : Permission.CAMERA;
      this.services.permissionManager().runWithPermission(permission, new PhotoPermissionRunnable(this, source, 0), null, new PhotoPermissionRunnable(this, source, 1));
   }

   @Override
   public final void onStart() {
      super.onStart();
      this.sendState(ProfileAction.SHOW_BACK_BUTTON, this.showBackButton);
      this.sendState(ProfileAction.SET_EMAIL_VISIBLE, this.emailVisible);
      ContactDraft draft = (ContactDraft)this.session().sessionMessage;
      String emergencyInternationalNumber = draft.emergencyNumber;
      // A stored emergency number that cannot be parsed is logged and replaced by the default code
      // with an empty number.
      if (emergencyInternationalNumber != null) {
         ComponentBuilder emergencyPhoneUtil = this.phoneHelper.parse(emergencyInternationalNumber);
         if (emergencyPhoneUtil != null) {
            this.emergencyPhoneCode = (CountryCode)emergencyPhoneUtil.countryCode;
            this.emergencyNationalNumber = emergencyPhoneUtil.national();
         } else {
            String errorMessage = ErrorCodeMapper.join("Can't create emergencyPhone from emergencyInternationalNumber (", emergencyInternationalNumber, ")");
            log.warn(errorMessage);
            this.emergencyPhoneCode = this.phoneHelper.defaultCode();
            this.emergencyNationalNumber = null;
         }
      } else {
         this.emergencyPhoneCode = this.phoneHelper.defaultCode();
         this.emergencyNationalNumber = null;
      }

      // The previous image is released because onStop leaves the field set and the avatar is
      // decoded anew below.
      if (this.avatar != null) {
         this.avatar.release();
      }

      if (this.originalUserInfo != null) {
         this.name = this.originalUserInfo.name;
         this.email = this.originalUserInfo.email;
         // If the original phone cannot be parsed, phoneCode and nationalNumber keep their earlier
         // values.
         ComponentBuilder phoneUtil = this.phoneHelper.parse(this.originalUserInfo.phone);
         if (phoneUtil != null) {
            this.phoneCode = (CountryCode)phoneUtil.countryCode;
            this.nationalNumber = phoneUtil.national();
         }

         this.avatar = ImageDecoder.decode(this.originalUserInfo.avatar);
      } else {
         this.name = null;
         this.email = null;
         this.phoneCode = this.phoneHelper.defaultCode();
         this.nationalNumber = null;
         this.avatar = null;
      }

      // The form is pushed before the subscriptions start, so the view has values before any
      // loading or session update arrives.
      this.pushState();
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      qh.q_2 scheduler = (qh.q_2)this.services.schedulers.mainThread.get();
      Objects.requireNonNull(timeUnit, "unit is null");
      Objects.requireNonNull(scheduler, "scheduler is null");
      // Loading flags from setLoading are delivered on the main-thread scheduler to
      // ProfileConsumer(this, 0).
      qh.k flowable = d3.g_2.w(new Dh.o_2(this.stateSubject, scheduler)).i();
      Dh.F0_2 stateObserver = new Dh.F0_2(new ProfileConsumer(this, 0), vh.e_2.f);
      flowable.f(stateObserver);
      this.disposables.b(new rh.c_2[]{stateObserver});
      // Started here and stopped in onStop, matching the screen's visible lifetime.
      this.photoPicker.start();
      Qh.b_2 flowable2 = this.session().updates;
      // Session updates pass through Dh.F_2 with ProfileConsumer(this, 3) before reaching
      // ProfileConsumer(this, 4).
      qh.k fl2 = d3.g_2.w(new Dh.F_2(flowable2, new ProfileConsumer(this, 3), 3));
      Dh.F0_2 orderResultsConsumer = new Dh.F0_2(new ProfileConsumer(this, 4), vh.e_2.f);
      fl2.f(orderResultsConsumer);
      this.disposables.b(orderResultsConsumer);
   }

   public final void showAction(CustomAction action, Object payload) {
      // Custom actions reach the view as a CUSTOM state that wraps the action and its payload.
      this.sendState(ProfileAction.CUSTOM, new CustomEvent(action, payload));
   }

   public final void pushState() {
      // The whole form is sent again each time, so the view always gets a consistent snapshot
      // after any field or avatar change.
      UserInfoState state = new UserInfoState(this.name, this.email, this.avatar);
      this.sendState(ProfileAction.SHOW_USER_INFO, state);
      this.sendState(ProfileAction.SET_NATIONAL_NUMBER, this.nationalNumber);
      this.sendState(ProfileAction.SET_EMERGENCY_NATIONAL_NUMBER, this.emergencyNationalNumber);
      this.sendState(ProfileAction.SET_PHONE_CODE, this.phoneCode);
      this.sendState(ProfileAction.SET_EMERGENCY_PHONE_CODE, this.emergencyPhoneCode);
      // The license number is sent only when the license is editable, matching the constructor.
      if (this.licenseEditable) {
         this.showAction(CustomAction.SET_LICENSE, this.licenseNumber);
      }
   }

   @Override
   public final ScreenBinding createViewModel(ViewHost host) {
      return this.bind(() -> new app.profile.ProfileSettingsPresenter(host));
   }

   @Override
   public final void refreshEnabledState() {
      this.sendState(ProfileAction.SET_PHONE_ENABLED, this.phoneEnabled);
      this.sendState(ProfileAction.SET_EMAIL_ENABLED, this.emailEnabled);
   }

   @Override
   public final void setBackAllowed(boolean backAllowed) {
      // The flag is copied to the license controller, if any, so both report the same outcome.
      this.succeeded = backAllowed;
      if (this.licenseController != null) {
         this.licenseController.succeeded = backAllowed;
      }

      // On success with a configured transition, the screen closes with that transition instead of
      // the base behavior.
      if (backAllowed && this.transition != null) {
         this.exitTransition = this.transition;
         this.close();
      } else {
         super.setBackAllowed(backAllowed);
      }
   }

   @Override
   public final void onConnectionError() {
      this.sendEvent(ProfileAction.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
   }

   @Override
   public final void onUpdateError(ScreenConfig config) {
      // The failure is logged under an event name that depends on emergencyEditable, and the error
      // is shown for the current contact type.
      Analytics.logWith(Analytics.eventName("PersInfo_VerificationFail", this.emergencyEditable), new TaskConsumer(config, 6));
      this.sendState(ProfileAction.SHOW_UPDATE_ACCOUNT_ERROR, new ProfileScreenState(config, this.currentContact.type));
   }

   @Override
   public final String getScreenName() {
      return "UserInfo";
   }

   @Override
   public final void setAvatar(ActivityState avatar) {
      // The old image is released before it is replaced; an upload event is logged only for a
      // non-null new avatar.
      if (this.avatar != null) {
         this.avatar.release();
      }

      if (avatar != null) {
         Analytics.log(Analytics.eventName("PersInfo_PhotoUpload", this.emergencyEditable));
      }

      this.avatar = avatar;
      this.pushState();
   }

   @Override
   public final void setLoading(boolean flag) {
      super.setLoading(flag);
      // Also feeds the subject that onStart observes on the main thread.
      this.stateSubject.e(flag);
   }
}

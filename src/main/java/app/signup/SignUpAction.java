package app.signup;

/**
 * What the driver does on the sign-up and personal-info screens. Matched by ordinal: 16 carries a
 * nested photo/license event, 17 a photo source, 15 the photo taken (UserInfoPresenter makes it the
 * avatar) and 18 drops the avatar.
 */
public enum SignUpAction {
    EXIT,
    LOGOUT_REQUESTED,
    LOGOUT_CONFIRMED,
    SAVE,
    NAME_CHANGED,
    NAME_INPUT_COMPLETED,
    EMAIL_CHANGED,
    EMAIL_INPUT_COMPLETED,
    NATIONAL_NUMBER_CHANGED,
    SELECT_REGION,
    PHONE_INPUT_COMPLETED,
    EMERGENCY_NATIONAL_NUMBER_CHANGED,
    SELECT_EMERGENCY_REGION,
    EMERGENCY_PHONE_INPUT_COMPLETED,
    EDIT_AVATAR,
    SET_IMAGE,
    CUSTOM,
    OBTAIN_IMAGE,
    DELETE_CURRENT_AVATAR,
    GOTO_APP_SETTINGS,
    DELETE_ACCOUNT
}

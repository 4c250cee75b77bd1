package app.state2;

/** What an image picker screen tells its view. */
public enum ViewEvent {
    SHOW_OBTAIN_IMAGE_OPTIONS,
    SHOW_EDIT_IMAGE_OPTIONS,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED
}

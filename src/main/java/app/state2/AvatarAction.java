package app.state2;

/**
 * What the driver did with the profile picture.
 */
public enum AvatarAction {
}

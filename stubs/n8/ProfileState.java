// Stand-in for the obfuscated profile flow state (n8): the action with the profile id (may be null).
package n8;

public final class ProfileState {
    public final ProfileAction action;
    public final String id;

    public ProfileState(ProfileAction action, String id) {
        this.action = action;
        this.id = id;
    }
}

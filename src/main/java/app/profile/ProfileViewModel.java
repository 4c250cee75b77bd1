package app.profile;

/** View model of the profile screen; it reaches the profile through its repository. */
public final class ProfileViewModel {
    public final Object repository;

    public ProfileViewModel(Object repository) {
        this.repository = repository;
    }
}

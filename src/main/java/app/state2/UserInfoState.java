package app.state2;

import app.image.ImageData;

/** The personal-info fields the view shows together: name, e-mail and photo. */
public final class UserInfoState extends state.ProfileSnapshot {
    public final String name;
    public final String email;
    public final ImageData avatar;

    public UserInfoState(String name, String email, ImageData avatar) {
        super(name, email, avatar);
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }
}

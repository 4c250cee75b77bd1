package app.chat;

import app.data.ProfileId;

/** One state of the session: its user and active profile. */
public final class ChatSessionHolder {
    public final Object user;
    public final ProfileId profileId;

    public ChatSessionHolder(Object user, ProfileId profileId) {
        this.user = user;
        this.profileId = profileId;
    }

    public interface Listener {
        void onSessionChanged(ChatSessionHolder holder);
    }
}

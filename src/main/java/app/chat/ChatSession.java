package app.chat;

import app.data.ProfileId;
import app.data.ProfileList;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in account: its user, the login in progress, its work profiles and which one is
 * picked. Listeners hear of each new session holder. The dispatch session's login opens it.
 */
public final class ChatSession extends chat.ChatSession {
    public Object currentUser;
    public LoginTask loginTask;
    public ChatSessionHolder currentHolder;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public ProfileList profiles;
    public ProfileId activeProfileId;
    public ProfileId selectedProfileId;
    public Object profileDetails;
    public Object profileSettings;

    /** A login under way; d() tells whether it has ended. */
    public interface LoginTask {
        boolean d();
    }

    /**
     * The dispatch login let the driver in: the account is signed in under its token (with no work
     * profiles when none are known: the login names none), and listeners hear of it.
     */
    @Override
    public void open(String token, boolean open) {
        super.open(token, open);
        if (open) {
            this.currentUser = token;
            if (this.profiles == null) {
                this.profiles = new ProfileList(null, false);
            }
            setHolder(new ChatSessionHolder(this.currentUser, this.activeProfileId));
        }
    }

    /** Makes the selected profile the active one and hands listeners a new holder for it. */
    public final void refresh() {
        this.activeProfileId = this.selectedProfileId;
        setHolder(new ChatSessionHolder(this.currentUser, this.activeProfileId));
    }

    public final void setHolder(ChatSessionHolder holder) {
        this.currentHolder = holder;
        for (Object listener : this.listeners) {
            ((ChatSessionHolder.Listener) listener).onSessionChanged(holder);
        }
    }

    public final void logout() {
        this.currentUser = null;
        this.loginTask = null;
        this.activeProfileId = null;
        this.selectedProfileId = null;
        this.profiles = null;
        setHolder(null);
    }
}

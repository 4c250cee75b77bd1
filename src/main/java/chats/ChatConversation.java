package chats;

import app.data.ChatThread;
import app.model.AccountId;

/** A conversation with an account: what it is about and its current state. */
public class ChatConversation {
    public final Info info;
    public Object state;

    public ChatConversation(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    public Object getState() {
        return state;
    }

    public static final class Info {
        public final AccountId accountId;
        public final ChatThread thread;
        /** The order's fee settings. */
        public final Settings settings = new Settings();

        public Info(AccountId accountId, ChatThread thread) {
            this.accountId = accountId;
            this.thread = thread;
        }
    }

    /** Whether the passenger pays a fee when cancelling. */
    public static final class Settings {
        public boolean customerFeeEnabled;
    }
}

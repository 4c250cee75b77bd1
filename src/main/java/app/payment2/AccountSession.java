package app.payment2;

import app.session.SessionManager2;
import relays.StateRelay;

/** The signed-in account's payment side: the two chosen payment slots and the session core. */
public class AccountSession {
    public final StateRelay primary = StateRelay.create();
    public final StateRelay secondary = StateRelay.create();
    public final Core core;

    public AccountSession(Core core) {
        this.core = core;
    }

    public static final class Core {
        public final Scope scope;

        public Core(Scope scope) {
            this.scope = scope;
        }
    }

    public static final class Scope {
        public final SessionManager2 manager;

        public Scope(SessionManager2 manager) {
            this.manager = manager;
        }
    }
}

/*
 * Callback that turns a Boolean result into a preference entry, with the target chosen by the kind
 * given to the constructor. Kind 0 stores an emulator flag under IS_EMULATOR_KEY, and any other
 * kind stores a root flag under IS_ROOTED_KEY. In both cases true maps to YES and false maps to
 * NO.
 */
package app.flags;

import app.functions.Callback;
import app.logging.Logger2;
import app.prefs.PrefsLogger;
import app.prefs.PrefsStore;
import app.security.RootFlag;

public final class EmulatorRootFlagSink implements Callback {
    public final int kind;
    public final PrefsStore store;

    public EmulatorRootFlagSink(PrefsStore prefsStore, int i) {
        this.kind = i;
        this.store = prefsStore;
    }

    @Override // app.functions.Callback
    public final void accept(Object obj) {
        PrefsStore prefsStore = this.store;
        switch (this.kind) {
            case 0:
                // The argument must be a Boolean. Any other type throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Logger2 logger2 = PrefsLogger.log;
                PrefsLogger.write(prefsStore, "IS_EMULATOR_KEY", booleanValue ? EmulatorFlag.YES : EmulatorFlag.NO);
                return;
            // Every kind other than 0 lands here, including negative values.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Logger2 logger22 = PrefsLogger.log;
                PrefsLogger.write(prefsStore, "IS_ROOTED_KEY", booleanValue2 ? RootFlag.YES : RootFlag.NO);
                return;
        }
    }
}

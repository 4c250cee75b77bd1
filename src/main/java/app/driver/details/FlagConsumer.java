/*
 * Callback for StatusFlagsScreen that updates one of two booleans on it. It calls refreshState
 * only when the new value differs, so repeating the same value causes no refresh. Kind 0 reads a
 * z2_2 config, and any other kind reads a Boolean.
 */
package app.driver.details;

import B7.z2_2;

public final class FlagConsumer implements th.f_2 {
    public final StatusFlagsScreen screen;
    public final int kind;

    public FlagConsumer(StatusFlagsScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                z2_2 config = (z2_2) o;
                StatusFlagsScreen target = this.screen;
                // A null config counts as disabled, the same as config.a being false.
                boolean enabled = config != null && config.a;
                if (target.configEnabled != enabled) {
                    target.configEnabled = enabled;
                    target.refreshState();
                }
                return;
            }
            default: {
                // Unboxing here means a null Boolean throws NullPointerException.
                boolean enabled = (Boolean) o;
                StatusFlagsScreen target = this.screen;
                if (target.toggleEnabled != enabled) {
                    target.toggleEnabled = enabled;
                    target.refreshState();
                }
                return;
            }
        }
    }
}

/*
 * Asks Logger2 for a logger tied to this class once, when the class first loads.
 */
package app.di.holder;

import app.components.Component;
import app.logging.Logger2;

public final class LogRegistrar implements Component {
    static {
        Logger2.forClass(LogRegistrar.class);
    }
}

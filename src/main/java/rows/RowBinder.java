/*
 * Passes the host, icons and localization unchanged to the BaseBinder constructor.
 */
package rows;

import app.dispatch2.BaseBinder;

/** Binds plain rows. */
public class RowBinder extends BaseBinder {
    public RowBinder(Object host, Icons icons, Localization localization) {
        super(host, icons, localization);
    }
}

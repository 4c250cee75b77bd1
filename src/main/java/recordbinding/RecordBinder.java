/*
 * Builds a binder by handing its host, icons and localization straight to BaseBinder.
 */
package recordbinding;

import app.dispatch2.BaseBinder;

/** Binds dated record rows. */
public class RecordBinder extends BaseBinder {
    public RecordBinder(Object host, Icons icons, Localization localization) {
        super(host, icons, localization);
    }
}

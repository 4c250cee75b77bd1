/*
 * View model with two Source fields that its constructor leaves unset.
 */
package app.dispatch5;

import app.dispatch2.BaseViewModel;

import app.fields.ScreenArgs;
import app.fields.Source;

public final class ReceiverComponent extends BaseViewModel {
    public Source primarySource;
    public Source secondarySource;

    public ReceiverComponent(ScreenArgs screenArgs) {
        super(screenArgs);
    }
}

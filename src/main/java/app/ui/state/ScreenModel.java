/*
 * View model holding four public, mutable property references; the constructor only passes the
 * context to BaseViewModel, so all four start null.
 */
package app.ui.state;

import app.dispatch2.BaseViewModel;

import app.properties.FlagProperty;
import app.properties.ListProperty;
import app.properties.ModelContext;
import app.properties.TextProperty;

public final class ScreenModel extends BaseViewModel
{
    public ListProperty actionModel;
    public TextProperty titleModel;
    public TextProperty listModel;
    public FlagProperty detailModel;

    public ScreenModel(final ModelContext context) {
        super(context);
    }
}

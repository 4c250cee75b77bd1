/*
 * View model that only holds public, mutable references to properties, loaders and filters. The
 * constructor hands the context to BaseViewModel and assigns none of them, so each field starts as
 * null until assigned. DeferredDispatch reads five of the ItemsProperty fields through a cast of
 * the presenter's viewModel.
 */
package app.ui.bindings;

import app.dispatch2.BaseViewModel;

import app.properties.FlagProperty;
import app.properties.ItemsProperty;
import app.properties.ModelContext;
import app.widgets.Filter;
import app.widgets.Settings2;
import app.widgets.Source;
import app.widgets.StateHolder;

import widget.AlertState;
import widget.Loader;

public final class PresenterState extends BaseViewModel
{
    public AlertState alertState;
    public StateHolder stateHolder;
    public Settings2 settingsHolder;
    public ItemsProperty primaryLoader;
    public Source secondaryLoader;
    public Source tertiaryLoader;
    public ItemsProperty driverLoader;
    public ItemsProperty statusLoader;
    public ItemsProperty notifyLoader;
    public ItemsProperty paymentLoader;
    public Filter tripFilter;
    public FlagProperty historyLoader;
    public Filter fareFilter;
    public Filter zoneFilter;
    public Filter priceFilter;
    public Filter sortFilter;
    public Loader listLoader;
    public Loader sectionLoader;

    public PresenterState(final ModelContext context) {
        super(context);
    }
}

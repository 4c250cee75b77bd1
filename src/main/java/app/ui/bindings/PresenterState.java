package app.ui.bindings;

import app.dispatch2.BaseViewModel;

import app.properties.ChoiceProperty;
import app.properties.FlagProperty;
import app.properties.InputProperty;
import app.properties.ItemsProperty;
import app.properties.ListProperty;
import app.properties.ModelContext;
import app.properties.StateProperty;
import app.properties.TextProperty;

/**
 * DeferredDispatch expects this type as a ProfileSettingsPresenter's viewModel. The constructor
 * only forwards the context to BaseViewModel and sets none of these properties.
 */
public final class PresenterState extends BaseViewModel
{
    public TextProperty alertState;
    public StateProperty stateHolder;
    public FlagProperty settingsHolder;
    public ItemsProperty primaryLoader;
    public TextProperty secondaryLoader;
    public FlagProperty tertiaryLoader;
    public ItemsProperty driverLoader;
    public ItemsProperty statusLoader;
    public ItemsProperty notifyLoader;
    public ItemsProperty paymentLoader;
    public ListProperty tripFilter;
    public FlagProperty historyLoader;
    public ListProperty fareFilter;
    public InputProperty zoneFilter;
    public FlagProperty priceFilter;
    public FlagProperty sortFilter;
    public ChoiceProperty listLoader;

    public PresenterState(final ModelContext context) {
        super(context);
    }
}

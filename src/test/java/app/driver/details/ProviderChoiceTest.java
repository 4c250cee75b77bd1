package app.driver.details;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.context.AppContext;
import app.events4.ProviderAction;
import app.events4.ProviderEvent;
import app.holders.ServiceHolder;
import app.providers.ProviderItem;
import app.stores.ProviderStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderChoiceTest {

    @Test
    public void choosingAProviderMakesItTheDriversAndClosesTheScreen() {
        // The settings' navigation app item opens the provider choice (ConfigurableScreen, variant 1).
        ConfigurableScreen screen = new ConfigurableScreen(new AppContext(null, null, null), false);
        ProviderStore store = new ProviderStore();
        screen.state = new ServiceHolder(store, 4);
        ProviderItem waze = new ProviderItem("Waze");

        screen.dispatch(new ProviderEvent(ProviderAction.SELECT_PROVIDER, waze));

        assertSame(waze, store.service.selected);
        assertTrue(screen.isClosing());
    }
}

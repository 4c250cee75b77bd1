/*
 * Checks that location state mappers read provider state on each call rather than keeping it from
 * construction. Both mappers share one LocationStatusSource. The provider flags are flipped
 * through Robolectric's shadow LocationManager, and each apply call with the providers event must
 * return the turn-on or turn-off event for the flag as it stands then.
 */
package app.driver3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import app.driver.services.ConnectionEvent;
import app.location.LocationStatusSource;
import app.model.SystemEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationStateMapperTest {
    @Test
    public void providerChangesAreReadAtEachEvent() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationStatusSource source = new LocationStatusSource(context);
        LocationStateMapper gps = new LocationStateMapper(source, 0);
        LocationStateMapper network = new LocationStateMapper(source, 1);

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // GPS is off and network is on at this point, so the two mappers give opposite events.
        assertEquals(SystemEvent.GPS_TURN_OFF, gps.apply(ConnectionEvent.LOCATION_PROVIDERS));
        assertEquals(SystemEvent.NETWORK_TURN_ON, network.apply(ConnectionEvent.LOCATION_PROVIDERS));

        // Only GPS is switched back, and the same mapper now answers GPS_TURN_ON, so nothing was
        // kept from its first call.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(SystemEvent.GPS_TURN_ON, gps.apply(ConnectionEvent.LOCATION_PROVIDERS));
    }
}

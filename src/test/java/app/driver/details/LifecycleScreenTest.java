package app.driver.details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

/** The screen's helper runs only between onStart and onStop. */
public class LifecycleScreenTest {

    @Test
    public void helperRunsBetweenStartAndStop() {
        LifecycleScreen screen = new LifecycleScreen(null, Collections.emptyList());
        assertFalse(screen.lifecycleHelper.started);

        screen.onStart();
        assertTrue(screen.lifecycleHelper.started);

        screen.onStop();
        assertFalse(screen.lifecycleHelper.started);
    }
}

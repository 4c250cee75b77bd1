/*
 * Checks that InstallErrorStatus keeps the code it is given and builds a message that names known
 * codes with a reference link and leaves the name empty for unknown ones.
 */
package app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallErrorStatusTest {
    @Test
    public void anInstallErrorCodeMapsToItsStatusAndNamedMessage() {
        InstallErrorStatus known = new InstallErrorStatus(-6);
        assertEquals(-6, known.getStatusCode());
        assertEquals("Install Error(-6): ERROR_INSTALL_NOT_ALLOWED (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#ERROR_INSTALL_NOT_ALLOWED)",
                known.getStatus().getStatusMessage());
        // 42 has no name, so the message stops after the colon and space.
        assertEquals("Install Error(42): ", new InstallErrorStatus(42).getStatus().getStatusMessage());
        // Zero is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new InstallErrorStatus(0));
    }
}

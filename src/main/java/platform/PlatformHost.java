package platform;

import android.view.View;

/** Hosts the platform input of a view. */
public interface PlatformHost {
    View hostView();
}

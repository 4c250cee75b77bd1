package base;

import android.app.Activity;

/**
 * The activity a presenter's screen view lives in.
 */
public interface ViewHost {
    Activity getActivity();
}

/*
 * Static pass-throughs to the EdgeEffect stretch calls that exist only from API 31; callers check
 * the SDK level before using them.
 */
package widget;

import android.os.Build;
import android.widget.EdgeEffect;
import androidx.annotation.RequiresApi;

/** EdgeEffect calls added in API 31. */
@RequiresApi(Build.VERSION_CODES.S)
public final class EdgeEffectApi31 {
    /**
     * Not instantiable.
     */
    private EdgeEffectApi31() {
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}

/*
 * Calls the two-argument EdgeEffect.onPull, which also takes the touch position along the edge.
 */
package widget;

import android.widget.EdgeEffect;

/** EdgeEffect calls of API 21. */
public final class EdgeEffectApi21 {
    private EdgeEffectApi21() {
    }

    public static void onPull(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}

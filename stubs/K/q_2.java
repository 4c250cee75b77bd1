// Stand-in for Compose Material's Surface content lambda (obfuscated name K.q_2): runs the content
// (Compose is not served: no surface is drawn).
package K;

import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2<Object, Object, Object> {
    private final Object content;

    public q_2(Y.g_2 modifier, Object shape, long color, float absoluteElevation, float elevation, Object content) {
        this.content = content;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}

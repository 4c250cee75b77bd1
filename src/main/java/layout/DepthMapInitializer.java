package layout;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;

/** Makes the map of node depths on first use. */
public final class DepthMapInitializer implements Function0<Object> {
    public static final DepthMapInitializer instance = new DepthMapInitializer();

    private DepthMapInitializer() {
    }

    @Override
    public Object invoke() {
        return new HashMap<LayoutTreeNode, Integer>();
    }
}

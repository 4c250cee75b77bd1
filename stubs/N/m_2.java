// Stand-in for Compose runtime's Composer (obfuscated name N.m_2). Compose is not served: nothing is
// composed, groups and remembered values are only kept so that composable code can run through.
package N;

public class m_2 {
    /** compositeKeyHash. */
    public int M;
    /** inserting: true while new nodes are being inserted. */
    public boolean L;
    /** whether the next node is reused. */
    public boolean q;
    private Object remembered = k.a;

    /** skipping: whether the group can be skipped. */
    public boolean x() {
        return false;
    }

    /** skipToGroupEnd. */
    public void J() {
    }

    /** startReplaceableGroup. */
    public void M(int key) {
    }

    /** endReplaceableGroup (false) or endNode (true). */
    public void p(boolean node) {
    }

    /** changed: whether the value differs from the one seen last time. */
    public boolean e(Object value) {
        return true;
    }

    /** rememberedValue. */
    public Object G() {
        return remembered;
    }

    /** updateRememberedValue. */
    public void T(Object value) {
        remembered = value;
    }

    /** currentCompositionLocalMap. */
    public Object l() {
        return null;
    }

    /** startNode/startReusableNode group. */
    public void K(int key, Object objectKey, int kind, Object data) {
    }

    /** createNode. */
    public void k(Object factory) {
    }

    /** useNode. */
    public void W() {
    }

    /** apply: runs the setter with the value on the current node. */
    public void b(Object value, Object block) {
    }

    /** consume: the current value of a composition local. */
    public Object j(Object local) {
        return local instanceof j0_2 ? ((j0_2) local).defaultValue : null;
    }
}

package layout;

/** A node of the layout tree at a depth; attached while it is in the tree. */
public final class LayoutTreeNode {
    public final int depth;
    public boolean attached = true;

    public LayoutTreeNode(int depth) {
        this.depth = depth;
    }

    public boolean isAttached() {
        return attached;
    }
}

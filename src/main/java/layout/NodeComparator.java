package layout;

import java.util.Comparator;

/** Orders nodes by depth, then by identity. The kind is kept as given. */
public final class NodeComparator implements Comparator<LayoutTreeNode> {
    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LayoutTreeNode a, LayoutTreeNode b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}

package layout;

import java.util.TreeSet;

/** Nodes kept sorted by the comparator. */
public final class NodeTreeSet extends TreeSet<LayoutTreeNode> {
    public NodeTreeSet(NodeComparator comparator) {
        super(comparator);
    }
}

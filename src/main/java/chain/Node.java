package chain;

/** A link of a chain: the one after it. */
public class Node {
    public Node next;
}

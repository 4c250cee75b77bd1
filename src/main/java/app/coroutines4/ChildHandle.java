/*
 * Marker interface that adds no members; every implementer is simply a JobNode.
 */
package app.coroutines4;

public interface ChildHandle extends JobNode {
}

/*
 * Interface for objects that expose a value and compare their position with other Rangeables.
 */
package app.sectionlist;

public interface Rangeable {

    Object getValue();

    boolean isBefore(Rangeable other);

    boolean isAfter(Rangeable other);
}

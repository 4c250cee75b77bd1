/*
 * Holds two constant int arrays of attribute identifiers: three theme entries and two size
 * entries.
 */
package app.coroutines2;

public abstract class AttributeIds {
    public static final int[] themeAttributes = new int[]{2130904216, 2130904217, 2130904218};
    public static final int[] sizeAttributes = new int[]{2130903435, 2130903436};
}

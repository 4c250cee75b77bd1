/*
 * Holds two shared constant int arrays, one of two values and one of one.
 */
package app.core;

public abstract class StyleAttributes {
    public static final int[] ATTRS_PRIMARY = {2130904291, 2130904303};
    public static final int[] ATTRS_SECONDARY = {2130904290};
}

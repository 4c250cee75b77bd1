/*
 * Holds one shared constant: a default elevation of 7, stored as a float.
 */
package app.resources;

public abstract
class Dimens
{
    public static final float DEFAULT_ELEVATION = 7;
}

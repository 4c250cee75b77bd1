/*
 * Handle type for objects a layer keeps in its itemStore; adds no members.
 */
package maps.overlay;

import mapobjects.ObjectHandle;

public interface MapObject extends ObjectHandle {
}

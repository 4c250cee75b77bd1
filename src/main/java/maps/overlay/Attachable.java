/*
 * Lets a target receive the LayerCallback that MapLayer.attachTo creates for it.
 */
package maps.overlay;

public interface Attachable {
    void attach(LayerCallback callback);
}

/*
 * Base for map items: an item listener plus the callback that removes the item again.
 */
package maps.overlay;

import app.map.TaskConsumer;
import listeners.ItemListener;

public abstract class MapItem implements ItemListener {
    public TaskConsumer removeCallback;
}

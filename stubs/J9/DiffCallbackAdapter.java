// Stand-in for the obfuscated list diff callback (J9): compares two lists item by item with equals.
package J9;

import java.util.List;
import java.util.Objects;

public final class DiffCallbackAdapter {
    public final List<?> oldList;
    public final List<?> newList;

    public DiffCallbackAdapter(List<?> oldList, List<?> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldList.get(oldPosition), newList.get(newPosition));
    }
}

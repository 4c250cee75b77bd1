package widgets;

import java.util.List;
import java.util.function.Function;

/** A short list of a screen whose items are set as a whole. */
public class ListView extends RecyclerList {
    public ListView(ScreenModel screen, Function finder) {
        super(screen, finder);
    }

    public void setItems(List<?> items) {
        submit(items);
    }
}

package app.ui.factory;

import java.util.List;

/** ListActionFactory under the name the card payment handler uses: the list screen of the given accounts. */
public final class ListAction extends ListActionFactory {
    public ListAction(ActionRunner component, List operations, int i) {
        super(component, operations, i);
    }
}

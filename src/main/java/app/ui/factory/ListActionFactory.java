/*
 * Each get builds a new OperationListScreen from the runner's app context and the stored
 * operations, then sets its transition to TO_BOTTOM before returning it.
 */
package app.ui.factory;

import app.navigation.TransitionType;
import app.screen.OperationListScreen;

import java.util.List;
import java.util.function.Supplier;

/** Builds the screen listing the given wallet operations each time get is called. */
public class ListActionFactory implements Supplier {
    public final ActionRunner component;
    public final List operations;
    public final int type;

    public ListActionFactory(ActionRunner component, List operations, int i) {
        this.component = component;
        this.operations = operations;
        this.type = i;
    }

    @Override
    public Object get() {
        OperationListScreen screen = new OperationListScreen(component.appContext, operations);
        // This is set before the screen is returned, so it already carries its transition when it
        // is opened.
        screen.transition = TransitionType.TO_BOTTOM;
        return screen;
    }
}

/*
 * Builds a dashboard presenter by hand and checks the two ways OperationResultHandler is used on
 * it: accepting an Optional flag to set the status text, and applying to a signal to turn a filter
 * into an OperationEvent. The view's status Source and two operation Filters pass values through
 * unchanged, and a text provider returns "on" and "off".
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.events.OperationEvent;
import app.events.OperationEventType;
import app.presenters.DashboardScreenPresenter;
import app.texts.TextProvider;
import app.widgets.Filter;
import app.widgets.Source;
import java.util.Optional;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's status text follows the mode flag; a chosen filter becomes its operation's event. */
@RunWith(RobolectricTestRunner.class)
public class OperationResultHandlerTest {

    /**
     * The view is built with a null argument and its widgets set afterwards; the identity
     * functions mean the status value equals the text the handler picked.
     */
    private static DashboardScreenPresenter dashboard() {
        DashboardScreenPresenter presenter = new DashboardScreenPresenter() {};
        DashboardPresenter view = new DashboardPresenter(null);
        view.statusView = new Source(view, Function.identity());
        view.firstOperation = new Filter(view, Function.identity());
        view.secondOperation = new Filter(view, Function.identity());
        presenter.view = view;
        presenter.resources = () -> new TextProvider() {
            public CharSequence enabledText() { return "on"; }
            public CharSequence disabledText() { return "off"; }
        };
        return presenter;
    }

    @Test
    public void statusTextFollowsTheFlag() {
        DashboardScreenPresenter presenter = dashboard();
        DashboardPresenter view = (DashboardPresenter) presenter.view;

        // A flag of true yields the enabled text and false the disabled one; kind 0 serves both.
        new OperationResultHandler(presenter, 0).accept(Optional.of(true));
        assertEquals("on", view.statusView.value.get());
        new OperationResultHandler(presenter, 0).accept(Optional.of(false));
        assertEquals("off", view.statusView.value.get());
    }

    @Test
    public void chosenFilterGivesItsOperation() {
        DashboardScreenPresenter presenter = dashboard();
        DashboardPresenter view = (DashboardPresenter) presenter.view;
        // The operations map keys each filter to the operation its event should carry.
        presenter.operations.put(view.firstOperation, "first");
        presenter.operations.put(view.secondOperation, "second");

        // The kind picks the filter: 1 gives the first filter's "first", 0 the second filter's
        // "second", both as PROCESS_CHOSEN_OPERATION events.
        OperationEvent first = (OperationEvent) new OperationResultHandler(presenter, 1).apply(signals.Signal.INSTANCE);
        OperationEvent second = (OperationEvent) new OperationResultHandler(presenter, 0).apply(signals.Signal.INSTANCE);

        assertSame(OperationEventType.PROCESS_CHOSEN_OPERATION, first.type);
        assertEquals("first", first.payload);
        assertEquals("second", second.payload);
    }
}

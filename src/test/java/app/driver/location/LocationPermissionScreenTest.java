package app.driver.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.context.AppContext;
import app.dialogs.DialogButton;
import app.events.LocationPermissionEvent;
import app.events.LocationPermissionStateEvent;
import app.events4.LocationPolicyAction;
import app.events4.LocationPolicyEvent;
import app.state.ViewHost;
import app.work2.DialogSpec;
import app.work2.LocationPolicyScreenState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionScreenTest {

    @Test
    public void policyScreenAsksForThePolicyAndConfirmsItWhenItsDialogIsAnswered() {
        AppContext app = new AppContext(null, null, null);
        // The profile screen builds the policy variant (kind 1) with its view host.
        LocationPermissionScreen screen = new LocationPermissionScreen(new ViewHost() {
            @Override
            public AppContext appContext() {
                return app;
            }

            @Override
            public Object host() {
                return null;
            }
        }, 1);
        screen.attach(null);
        List<Object> actions = new ArrayList<>();
        ((qh.k<Object>) screen.content).rx().subscribe(actions::add);

        LocationPolicyScreenState model = (LocationPolicyScreenState) screen.model;
        screen.handleEvent(new LocationPermissionStateEvent(LocationPermissionEvent.SHOW_SECONDARY_ACTION, Boolean.FALSE));
        assertEquals(Boolean.FALSE, model.exitButton.enabled.get());

        screen.handleEvent(new LocationPermissionStateEvent(LocationPermissionEvent.SHOW_LOCATION_POLICY, "We use <b>your location</b> for orders"));
        DialogSpec dialog = screen.dialogs.shown.get(0);
        assertEquals("locationPolicyDialog", dialog.name);
        assertEquals("We use your location for orders", dialog.message);
        assertEquals(app.getEngine().locationPolicyTitle(), dialog.title);

        screen.onDialogResult("locationPolicyDialog", (DialogButton) screen.dialogs.defaultButton, null);
        assertTrue(screen.dialogs.shown.isEmpty());
        assertEquals(LocationPolicyAction.CONFIRM_LOCATION_POLICY, ((LocationPolicyEvent) actions.get(actions.size() - 1)).type);
    }
}

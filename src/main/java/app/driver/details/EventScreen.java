package app.driver.details;

import app.chat.events.ChatEvent;
import app.context.AppContext;
import app.screen.ClosingScreen;

/** A chat event's screen; it ends on the first event its view sends. */
public class EventScreen extends ClosingScreen {
    public final ChatEvent event;

    public EventScreen(AppContext appContext, ChatEvent event) {
        super(appContext);
        this.event = event;
    }
}

package login;

import events.LoginEvent;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

/** A sign-in screen's presenter: the events it got and the view events it sent, in order. */
public abstract class BaseLoginPresenter {
    public final Logger2 logger = Logger2.getLogger(getClass());
    public final List<Object[]> viewEvents = new ArrayList<>();
    public final List<LoginEvent> events = new ArrayList<>();
    public Object parent;

    public void onEvent(LoginEvent event) {
        events.add(event);
    }

    public final void sendEvent(Enum key, Object value) {
        viewEvents.add(new Object[]{key, value});
    }

    public final void notifyEvent(Enum key) {
        sendEvent(key, null);
    }
}

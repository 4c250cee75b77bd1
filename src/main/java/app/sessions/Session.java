package app.sessions;

import app.log.AppLogger;

import java.util.ArrayList;
import java.util.List;

/** A session of the app: its messages, in order, and its logger. */
public abstract class Session {
    public final AppLogger logger = new AppLogger(getClass().getSimpleName());
    public List<Object> messages = new ArrayList<>();
}

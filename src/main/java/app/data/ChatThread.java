package app.data;

import java.util.List;

/** A chat's thread: its participants, null until the first one is known. */
public final class ChatThread {
    public List participants;
}

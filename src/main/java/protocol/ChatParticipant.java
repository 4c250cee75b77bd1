package protocol;

/** One participant of a chat thread, known by its id. */
public final class ChatParticipant {
    public final String id;
    public final String name;

    public ChatParticipant(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

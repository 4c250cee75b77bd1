package app.domain;

/** A member of a chat, as a RequestResponsePair carries it. */
public final class ChatParticipant {
}

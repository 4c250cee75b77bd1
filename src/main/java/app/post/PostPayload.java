package app.post;

/** What a web post screen posts. */
public class PostPayload {
}

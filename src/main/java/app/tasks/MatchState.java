package app.tasks;

/** What is known of one emoji sequence (emoji2's TypefaceEmojiRasterizer): bit 4 of flags marks it excluded. */
public class MatchState {
    public int flags;
}

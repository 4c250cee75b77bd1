package app.tasks;

/** Told of each emoji sequence found in a text (emoji2's EmojiProcessCallback); false stops the scan. */
public interface MatchCallback {
    boolean matchSequence(CharSequence text, int start, int end, MatchState state);

    Object unwrap();
}

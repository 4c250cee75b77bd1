// Stand-in for emoji2's EmojiCompat under its obfuscated name (A1.l): hands on to androidx.emoji2.text.EmojiCompat.
package A1;

import androidx.emoji2.text.EmojiCompat;

public final class l {
    public final EmojiCompat compat;

    public l(EmojiCompat compat) {
        this.compat = compat;
    }

    /** EmojiCompat.get(). */
    public static l a() {
        return new l(EmojiCompat.get());
    }

    /** The load state (1 is LOAD_STATE_SUCCEEDED). */
    public int b() {
        return compat.getLoadState();
    }

    /** Registers a callback told when loading ends. */
    public void g(EmojiCompat.InitCallback callback) {
        compat.registerInitCallback(callback);
    }
}

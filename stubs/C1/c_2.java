// Stand-in for Compose's emoji font-load callback (obfuscated name C1.c_2): an EmojiCompat init callback that sets the
// load state to true once emoji are loaded, false when loading failed.
package C1;

import androidx.emoji2.text.EmojiCompat;

public final class c_2 extends EmojiCompat.InitCallback {
    public final N.d_2 state;
    public final Object owner;

    public c_2(N.d_2 state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        state.setValue(false);
    }
}

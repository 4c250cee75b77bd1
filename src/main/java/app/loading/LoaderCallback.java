package app.loading;

import androidx.emoji2.text.EmojiCompat;

/** Told when the emoji metadata has loaded or failed to (emoji2's MetadataRepoLoaderCallback). */
public abstract class LoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
}

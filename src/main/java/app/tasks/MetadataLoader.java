package app.tasks;

import androidx.emoji2.text.EmojiCompat;

/** Loads the emoji metadata (emoji2's MetadataRepoLoader). */
public interface MetadataLoader extends EmojiCompat.MetadataRepoLoader {
}

package app.driver.ui;

import android.view.View;
import binding.ItemView;
import uikit.ViewElement;

/** The views of a speaker row. */
public class SpeakerViewHolder extends ItemView {
    public final ViewElement icon;
    public final ViewElement title;

    public SpeakerViewHolder(View root, ViewElement icon, ViewElement title) {
        super(root);
        this.icon = icon;
        this.title = title;
    }
}

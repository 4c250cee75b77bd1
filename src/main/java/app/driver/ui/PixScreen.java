package app.driver.ui;

import android.view.View;

import app.sectionlist.ItemView;

/** A row of the Pix options list: its title and subtitle, on its root view. */
public final class PixScreen implements ItemView {
    public final View itemView;
    public final TextSlot titleText;
    public final TextSlot subtitleText;

    public PixScreen(View itemView, TextSlot titleText, TextSlot subtitleText) {
        this.itemView = itemView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

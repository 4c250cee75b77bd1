// Stand-in for the Pix SDK's key type row (obfuscated package Ub): its label and its root view.
package Ub;

import android.view.View;

import app.driver.ui.TextSlot;

public final class PixKeyTypeHolder implements app.sectionlist.ItemView {
    public final View itemView;
    public final TextSlot label;

    public PixKeyTypeHolder(View itemView, TextSlot label) {
        this.itemView = itemView;
        this.label = label;
    }
}

// Stand-in for the Pix SDK's row task (obfuscated package U8): kind 1 announces a picked row to accessibility services.
package U8;

import android.view.accessibility.AccessibilityEvent;

public final class ViewTask implements Runnable {
    public final Ub.PixKeyTypeHolder holder;
    public final int kind;

    public ViewTask(Ub.PixKeyTypeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
}

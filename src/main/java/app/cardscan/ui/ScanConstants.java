/*
 * Holds one shared Size, 1067 wide by 600 high.
 */
package app.cardscan.ui;

import android.util.Size;

public abstract class ScanConstants
{
    public static final Size previewSize = new Size(1067, 600);
}

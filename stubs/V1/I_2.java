// Stand-in for androidx RecyclerView.LayoutParams (obfuscated name V1.I_2).
package V1;

import androidx.recyclerview.widget.RecyclerView;

public class I_2 extends RecyclerView.LayoutParams {

    public I_2(int width, int height) {
        super(width, height);
    }
}

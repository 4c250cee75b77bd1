// Stand-in for androidx RecyclerView.ItemDecoration (obfuscated name V1.F_2): f() is onDraw.
package V1;

import android.graphics.Canvas;
import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 extends RecyclerView.ItemDecoration {

    /** onDraw(canvas, parent, state). */
    public void f(Canvas canvas, RecyclerView parent, V_2 state) {
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        f(canvas, parent, new V_2(state));
    }
}

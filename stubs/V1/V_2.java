// Stand-in for androidx RecyclerView.State (obfuscated name V1.V_2): wraps the RecyclerView's state.
package V1;

import androidx.recyclerview.widget.RecyclerView;

public final class V_2 {

    public final RecyclerView.State a;

    public V_2(RecyclerView.State state) {
        this.a = state;
    }
}

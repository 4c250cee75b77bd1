package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Inflates a layout into the parent (not attached). The kind is kept as given. */
public final class InflaterCall {
    public final int kind;
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public InflaterCall(int kind, LayoutInflater inflater, ViewGroup parent) {
        this.kind = kind;
        this.inflater = inflater;
        this.parent = parent;
    }
}

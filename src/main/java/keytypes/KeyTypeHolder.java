package keytypes;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** A Pix key type row of the key types list. */
public final class KeyTypeHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final RecyclerView list;

    public KeyTypeHolder(TextView text, RecyclerView list) {
        super(text);
        this.text = text;
        this.list = list;
    }
}

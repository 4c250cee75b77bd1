// Stand-in for the Pix key type list's adapter (obfuscated package Za): the options it lists, a row each, made on the Pix
// details activity's list (Dispatcher kind 12) and bound by PixDispatcher kind 20; the row tapped is the one picked.
package Za;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import keytypes.KeyTypeHolder;

public final class PixKeyTypeAdapter extends RecyclerView.Adapter<KeyTypeHolder> {
    public final PixDetailsActivity activity;
    public List<PixKeyOption> options;
    private final app.payment.PixDispatcher binder = new app.payment.PixDispatcher(this);

    public PixKeyTypeAdapter(PixDetailsActivity activity, List<PixKeyOption> options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public KeyTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(com.lanviren.taxi.driver.R.layout.pix_key_type, parent, false);
        KeyTypeHolder holder = (KeyTypeHolder) new app.dispatch.Dispatcher(activity, 12).invoke(row);
        row.setOnClickListener(v -> pick(holder.list.getChildAdapterPosition(v)));
        return holder;
    }

    @Override
    public void onBindViewHolder(KeyTypeHolder holder, int position) {
        binder.bind(options.get(position), new Ub.PixKeyTypeHolder(holder.itemView, new app.driver.ui.TextSlot(holder.text)));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    private void pick(int position) {
        List<PixKeyOption> picked = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            picked.add(new PixKeyOption(options.get(i).type, i == position));
        }
        options = picked;
        notifyDataSetChanged();
    }
}

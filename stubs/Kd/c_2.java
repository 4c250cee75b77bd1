// Stand-in for the obfuscated channel picker screen view (Kd.c_2) built on its parent: its layout (b)
// and texts (n()). On a presenter context (the picker's activity, DriverSelectChannelsActivity) it shows the
// picker's channels (SHOW_CHANNELS) as rows of the activity's two lists, those worked in and the others: a row
// tapped switches its channel, the save button saves the selection.
package Kd;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lanviren.taxi.driver.R;

public class c_2 extends F8.k {
    public final u8.c_2 parent;
    public final int kind;
    public Object b = new a_2();
    private final zd.a_2 texts = new zd.a_2();

    public c_2(u8.c_2 parent, int kind) {
        this.parent = parent;
        this.kind = kind;
        if (parent instanceof mvp.PresenterContext && ((mvp.PresenterContext) parent).context instanceof Activity) {
            showChannels((mvp.PresenterContext) parent);
        }
    }

    public zd.a_2 n() {
        return texts;
    }

    private void showChannels(mvp.PresenterContext host) {
        Activity activity = host.getActivity();
        ViewGroup working = activity.findViewById(R.id.working_channels);
        ViewGroup other = activity.findViewById(R.id.other_channels);
        if (working == null || other == null) {
            return;
        }
        activity.findViewById(R.id.channels_save).setOnClickListener(
                view -> host.actions.accept(new app.events4.X_2(app.events4.ChannelAction.SAVE, null)));
        qh.RxBridge.observable(host.states).subscribe(event -> {
            if (!(event instanceof app.presentation.StateEvent)
                    || ((app.presentation.StateEvent) event).type != app.events.BackButtonEvent.SHOW_CHANNELS) {
                return;
            }
            ed.e0_2 state = (ed.e0_2) ((app.presentation.StateEvent) event).payload;
            working.removeAllViews();
            other.removeAllViews();
            for (Object channel : state.channels) {
                CheckBox row = new CheckBox(activity);
                row.setText(((G9.S1_2) channel).id);
                boolean on = state.selected.contains(channel);
                row.setChecked(on);
                row.setOnCheckedChangeListener((box, checked) -> host.actions.accept(
                        new app.events4.X_2(app.events4.ChannelAction.SWITCH_CHANNEL, new L9.a_2(channel, checked))));
                (on ? working : other).addView(row);
            }
        });
    }
}

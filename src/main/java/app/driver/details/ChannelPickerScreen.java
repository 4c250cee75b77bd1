/*
 * Lets the user toggle channels in a selection set and save the result. A toggle event updates
 * selectedChannels and sends the full channel state to the view again. A confirm event closes at
 * once when the set still equals initialSelection. Otherwise it writes the set into the session's
 * s2_2 settings, saves them through session.p and shows progress. H also subscribes a
 * WorkingChannelsHandler to the session event stream.
 */
package app.driver.details;

import B7.g6_2;
import B7.s2_2;
import G9.S1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ChannelPickerScreen extends BaseScreen {
    public g6_2 chatSettings;
    public List recipients;
    public Set selectedChannels;
    public Set initialSelection;
    public boolean finished;

    /**
     * Both sets start as the same immutable empty set, and add on Collections.EMPTY_SET throws
     * UnsupportedOperationException, so selectedChannels has to be reassigned to a mutable set
     * before any toggle adds a channel.
     */
    public ChannelPickerScreen(app.context.AppContext context, boolean allowFilter) {
        super(context);
        recipients = Collections.EMPTY_LIST;
        initialSelection = Collections.EMPTY_SET;
        selectedChannels = initialSelection;
        F = new ScreenViewFactory(7);
        q(ed.f0_2.SHOW_BACK_AS_CROSS, allowFilter);
    }

    @Override
    public final void B(u8.b_2 event) {
        u8.b_2 action = (app.events4.X_2) event;
        switch (((app.events4.ChannelAction) action.a).ordinal()) {
            // Closing through case 0 leaves finished false, unlike the no-change path of case 2,
            // which sets it true.
            case 0: {
                finished = false;
                f();
                break;
            }
            case 1: {
                L9.a_2 toggle = (L9.a_2) action.b;
                boolean checked = (Boolean) toggle.b;
                Object channel = toggle.a;
                // A checked toggle adds the channel and an unchecked one removes it. The view then
                // gets settings, recipients and the current selection together, so it can redraw
                // from one complete state.
                if (checked) {
                    selectedChannels.add((S1_2) channel);
                } else {
                    selectedChannels.remove(channel);
                }
                q(ed.f0_2.SHOW_CHANNELS, new ed.e0_2(chatSettings, recipients, selectedChannels));
                break;
            }
            case 2: {
                // Nothing changed: close without saving
                if (selectedChannels.equals(initialSelection)) {
                    finished = true;
                    f();
                    return;
                }
                q(ed.f0_2.SHOW_PROGRESS, true);
                gd.i_2 session = y();
                // Copying into a new ArrayList gives the settings a list that later toggles of
                // selectedChannels cannot change.
                ArrayList channels = new ArrayList<>(selectedChannels);
                // Only the e field of the object from b() is replaced with the new channel list
                // before session.p saves it.
                s2_2 settings = ((s2_2) session.J).b();
                settings.e = channels;
                qh.a_2 completable = session.p(settings);
                // ProgressRunnable 0 is chained into the save completable, and ProgressRunnable 1
                // runs on completion. Errors go to WorkingChannelsHandler 1, and the subscription
                // is registered with b like the screen's others.
                ProgressRunnable onSaved = new ProgressRunnable(this, 0);
                qh.a_2 sessionCompletable = d3.g_2.t(new Lg.b_2(completable, onSaved, 1));
                ProgressRunnable onComplete = new ProgressRunnable(this, 1);
                WorkingChannelsHandler onError = new WorkingChannelsHandler(this, 1);
                Bh.B_2 observer = new Bh.B_2(2, onError, onComplete);
                sessionCompletable.j(observer);
                rh.c_2[] subscriptions = {observer};
                b.b(subscriptions);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void H() {
        super.H();
        qh.k bus = y().o;
        WorkingChannelsHandler onEvent = new WorkingChannelsHandler(this, 0);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(onEvent, onError);
        bus.f(observer);
        rh.c_2[] subscriptions = {observer};
        b.b(subscriptions);
    }

    @Override
    public final void bindComponents(qd.a_2 components) {
        // No components to bind
    }

    @Override
    public final F8.k o(u8.c_2 parent) {
        // Builds the view from a Kd.c_2 layout. Three fields take texts from its data model, and
        // layout.I gets an Ac.f_2 handler bound to the layout and model.
        Kd.c_2 screenLayout = new Kd.c_2(parent, 0);
        zd.a_2 dataModel = screenLayout.n();
        Kd.a_2 layout = (Kd.a_2) screenLayout.b;
        layout.G.P(dataModel.H0());
        layout.H.P(dataModel.c2());
        layout.I.S(new Ac.f_2(22, screenLayout, dataModel));
        layout.J.P(dataModel.m1());
        return screenLayout;
    }
}

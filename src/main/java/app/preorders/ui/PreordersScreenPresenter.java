package app.preorders.ui;

import android.content.Context;

import app.dispatch2.ViewController;
import app.events4.OnlineSettingsAction;
import app.events4.OnlineSettingsEvent;
import app.geo.AddressResolver;
import app.mvi.ViewHost;
import app.resources.ResourceProvider;
import strings.DriverStrings;

/**
 * Drives the pre-orders screen's views (kind 0): its texts and icons come from the activity it is
 * shown in, and what the driver does goes out on actions for the screen to hear.
 */
public final class PreordersScreenPresenter implements ViewController {
    public final ViewHost host;
    public final int kind;
    public final Object view;
    public final ResourceProvider resources;
    public final Qh.h_2 actions = new Qh.h_2();
    public AddressResolver addressResolver;
    private final DriverStrings strings;

    public PreordersScreenPresenter(ViewHost host, int kind) {
        this.host = host;
        this.kind = kind;
        Context context = (Context) host.host();
        this.view = new PreordersView((android.app.Activity) context);
        this.resources = new ResourceProvider(context);
        this.strings = new DriverStrings(context);
        // The screen hears its actions through the host it is shown on (the activity's presenter context).
        actions.f(new Dh.F0_2((th.f_2<Object>) ((mvp.PresenterContext) host).actions::accept, vh.e_2.f));
        // The back arrow leaves the screen.
        ((PreordersView) view).backButton.bindClick(v -> send(OnlineSettingsAction.EXIT, null));
    }

    public DriverStrings strings() {
        return strings;
    }

    public void send(OnlineSettingsAction type, Object payload) {
        actions.e(new OnlineSettingsEvent(type, payload));
    }
}

// Stand-in for the obfuscated compose view (Hd.c_2) the transfer compose screen returns from o: its
// layout (b, by kind), texts and sizes (c), icons by name (d), images (o()) and texts table (n()); the guide, restrictions
// and info screens build on it too. Built for the compose screen (kind 12) on a host on an activity, it lays the transfer
// form over that activity's window: the recipient, the amount (in the zone's currency's minor units), a note and send go to
// the screen as its SendMessageEvents, and it shows what the screen publishes (a key and its value) until the screen stops.
// Built for the guide (kind 0: the levels' about page) it lays about_page over the window in front, its rows as the screen sets them
// (back: ExitEvent); for the restrictions (kind 1) it binds the restrictions layout (the activity's, else laid over the
// window): the restrictions' rows and Lift restrictions (the first) choose one, Not now exits (in request mode for good).
package Hd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.events4.SendMessageAction;
import app.events4.SendMessageEvent;
import com.lanviren.taxi.driver.R;

public class c_2 extends F8.k implements java.util.function.BiConsumer<Enum, Object>, Q7.a_2.Overlay {
    public final Object parent;
    public final int kind;
    public final Object b;
    public final Ad.a_2 c = new Ad.a_2();
    public final Bd.b_2 d = new Bd.b_2();
    /** The form on the window (the transfer form, the about page, the restrictions); null when there is none. */
    public final View form;
    private String currency;
    /** Whether the form is laid here (and leaves as the screen stops), not the activity's own. */
    private boolean laid = true;
    private final adapters.ListAdapter restrictions = new adapters.ListAdapter(row -> send(new app.events4.RestrictionEvent(
            app.events4.RestrictionAction.CHOOSE_RESTRICTION, this.restrictions.items.indexOf(row))));
    private boolean requestMode;

    public c_2(u8.c_2 parent, int kind) {
        this.parent = parent;
        this.kind = kind;
        // The layout by kind: 0 the guide list, 1 the restrictions, 5 an info text, others the compose form.
        this.b = kind == 0 ? new a_2() : kind == 1 ? new Id.a_2() : kind == 5 ? new Od.a_2() : new de.b_2();
        android.app.Activity activity = (kind == 0 || kind == 1 || kind == 12) && parent instanceof mvp.PresenterContext ? ((mvp.PresenterContext) parent).getActivity() : null;
        if (kind == 0 && activity != null && ((com.lanviren.taxi.driver.DriverApp) activity.getApplication()).overlayCallbacks.currentActivity != null) {
            // Over the activity in front (the levels, beneath which its screen opens).
            activity = ((com.lanviren.taxi.driver.DriverApp) activity.getApplication()).overlayCallbacks.currentActivity;
        }
        View own = activity == null || kind != 1 ? null : activity.findViewById(R.id.id_7f09054f);
        laid = own == null;
        form = own != null ? own : activity == null ? null : android.view.LayoutInflater.from(activity)
                .inflate(kind == 0 ? R.layout.about_page : kind == 1 ? R.layout.driver_background_restrictions_view : R.layout.send_credit, null);
        if (form == null) {
            return;
        }
        if (laid) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(form);
        }
        if (kind == 0) {
            form.findViewById(R.id.about_back).setOnClickListener(v -> send(new app.events4.ExitEvent(app.events4.ExitAction.EXIT, null)));
            // The screen sets the title and rows once this view is made.
            form.post(this::showGuide);
            return;
        }
        if (kind == 1) {
            androidx.recyclerview.widget.RecyclerView list = form.findViewById(R.id.id_7f090441);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
            list.setAdapter(restrictions);
            form.findViewById(R.id.id_7f090443).setOnClickListener(v -> {
                if (!restrictions.items.isEmpty()) {
                    send(new app.events4.RestrictionEvent(app.events4.RestrictionAction.CHOOSE_RESTRICTION, 0));
                }
            });
            form.findViewById(R.id.id_7f0900bf).setOnClickListener(v -> send(new app.events4.RestrictionEvent(
                    requestMode ? app.events4.RestrictionAction.EXIT_FOREVERMORE : app.events4.RestrictionAction.EXIT, null)));
            return;
        }
        form.findViewById(R.id.send_credit_back).setOnClickListener(v -> act(SendMessageAction.EXIT, null));
        form.findViewById(R.id.send_credit_send).setOnClickListener(v -> act(SendMessageAction.SEND, null));
        ((TextView) form.findViewById(R.id.send_credit_amount)).addTextChangedListener(new Typed(text -> {
            java.math.BigDecimal typed;
            try {
                typed = new java.math.BigDecimal(text.trim());
            } catch (NumberFormatException none) {
                typed = java.math.BigDecimal.ZERO;
            }
            int digits = currency == null ? 2 : Math.max(0, java.util.Currency.getInstance(currency).getDefaultFractionDigits());
            act(SendMessageAction.CHANGE_AMOUNT, typed.movePointRight(digits).longValue());
        }));
        ((TextView) form.findViewById(R.id.send_credit_note)).addTextChangedListener(new Typed(text -> act(SendMessageAction.CHANGE_NOTES, text)));
    }

    private void act(SendMessageAction action, Object value) {
        send(new SendMessageEvent(action, value));
    }

    private void send(Object event) {
        ((mvp.PresenterContext) parent).actions.accept(event);
    }

    /** The guide's title and rows (each its icon, a plain shape, beside its title and text), as the screen set them. */
    private void showGuide() {
        a_2 guide = (a_2) b;
        if (guide.G.text != null) {
            ((TextView) form.findViewById(R.id.about_title)).setText(guide.G.text);
        }
        ViewGroup rows = form.findViewById(R.id.about_rows);
        for (Object item : guide.H.items == null ? java.util.Collections.emptyList() : guide.H.items) {
            b_2 entry = (b_2) item;
            TextView row = new TextView(form.getContext());
            row.setText(entry.title == null && entry.text == null ? "" : entry.title + "\n" + entry.text);
            android.graphics.drawable.ColorDrawable icon = new android.graphics.drawable.ColorDrawable(0xFF1565C0);
            int size = (int) (24 * form.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            row.setCompoundDrawables(icon, null, null, null);
            row.setCompoundDrawablePadding(size / 2);
            row.setPadding(0, size / 2, 0, size / 2);
            rows.addView(row);
        }
    }

    @Override
    public void accept(Enum key, Object value) {
        if (form == null) {
            return;
        }
        if (key == app.events.RestrictionsEvent.SET_RESTRICTIONS_DATA) {
            restrictions.submit(value == null ? java.util.Collections.emptyList() : (java.util.List) value);
        } else if (key == app.events.RestrictionsEvent.SET_REQUEST_MODE) {
            requestMode = Boolean.TRUE.equals(value);
        } else if (key == app.events.RestrictionsEvent.DISALLOW_TO_SKIP) {
            form.findViewById(R.id.id_7f0900bf).setVisibility(View.GONE);
        }
        if (key == ed.h0_2.SET_RECIPIENT_INFO) {
            ud.i_2 recipient = (ud.i_2) value;
            ((TextView) form.findViewById(R.id.send_credit_recipient)).setText(recipient.b + (recipient.c == null ? "" : "  " + recipient.c));
        } else if (key == ed.h0_2.SET_CURRENCY) {
            currency = value == null ? null : ((G9.h0_2) value).a;
        } else if (key == ed.h0_2.ENABLE_SEND) {
            form.findViewById(R.id.send_credit_send).setEnabled(Boolean.TRUE.equals(value));
        } else if (key == ed.h0_2.SHOW_SUCCESS_STATUS || key == ed.h0_2.SHOW_ERROR_STATUS) {
            ((TextView) form.findViewById(R.id.send_credit_status)).setText(key == ed.h0_2.SHOW_SUCCESS_STATUS ? R.string.send_credit_sent : R.string.send_credit_failed);
        }
    }

    /** The screen stopped: its form leaves the window. */
    @Override
    public void detach() {
        if (form != null && laid && form.getParent() != null) {
            ((ViewGroup) form.getParent()).removeView(form);
        }
    }

    public Ae.a_2 o() {
        return new Ae.a_2();
    }

    public zd.a_2 n() {
        return c.d();
    }

    /** Hands each change of a text field's text on. */
    private static final class Typed implements android.text.TextWatcher {
        private final java.util.function.Consumer<String> changed;

        Typed(java.util.function.Consumer<String> changed) {
            this.changed = changed;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(android.text.Editable text) {
            changed.accept(text.toString());
        }
    }
}

/*
 * Screen for composing and sending a message with an amount to the recipient in request. The
 * constructor subscribes ScreenResultConsumer 0 to the session event stream to keep currency
 * current. Events store a Long value and a subject, and send builds an L4_2 order and sends it
 * through the sender wrapper built in bindComponents. ScreenResultConsumer 1 then records success
 * or shows the error. updateSendEnabled derives the send button state from sending, sent and the
 * stored Long.
 */
package app.driver.details;

import B7.L4_2;
import B7.j2_2;
import G9.w1_2;

public final class MessageComposeScreen extends BaseScreen {
    public final ud.j_2 sendMode;
    public boolean cancelled;
    public Long recipientId;
    public G9.h0_2 currency;
    public String subject;
    public boolean sending;
    public TaggedWrapper sender;
    public boolean sent = false;
    public final ud.i_2 request;

    public MessageComposeScreen(app.context.AppContext context, ud.i_2 request, ud.j_2 sendMode) {
        super(context);
        this.request = request;
        this.sendMode = sendMode;
        F = new ScreenViewFactory(8);
        // Subscribing here rather than in H registers the currency consumer once per instance, not
        // on every H.
        qh.k bus = y().o;
        ScreenResultConsumer currencyConsumer = new ScreenResultConsumer(this, 0);
        Of.c_2 onError = vh.e_2.f;
        Dh.F0_2 observer = new Dh.F0_2(currencyConsumer, onError);
        bus.f(observer);
        rh.c_2[] subscriptions = {observer};
        b.b(subscriptions);
    }

    @Override
    public final void handleEvent(app.ui.Action event) {
        app.events.Action action = (app.events4.SendMessageEvent) event;
        switch (((app.events4.SendMessageAction) action.kind).ordinal()) {
            case 0:
                f();
                break;
            case 1:
                // The Long stored here has two uses. It enables sending only when positive, and at
                // send time it becomes the first argument of the w1_2 amount.
                recipientId = (Long) action.payload;
                updateSendEnabled();
                break;
            case 2:
                subject = (String) action.payload;
                break;
            case 3: {
                w1_2 amount = new w1_2(recipientId, currency);
                // A non-null result of J9.a_2.B goes first, followed by a newline. The text
                // generated by q0 is always appended after it.
                String note = J9.a_2.B(subject);
                StringBuilder sb = new StringBuilder();
                if (note != null) {
                    sb.append(note);
                    sb.append('\n');
                }
                j2_2 profile = (j2_2) y().I;
                int modeOrdinal = sendMode.ordinal();
                // sendMode ordinal 0 takes profile.c and ordinal 1 takes profile.D.c. Any other
                // ordinal leaves the sender name empty.
                String senderName = "";
                if (modeOrdinal != 0) {
                    if (modeOrdinal == 1) {
                        senderName = profile.D.c;
                    }
                } else {
                    senderName = profile.c;
                }
                zd.a_2 texts = strings.d();
                String text = sb.append(texts.q0(profile.a, senderName, request.b, request.c)).toString();
                // sending is set before the request, so updateSendEnabled disables the button
                // while it runs. H resets sending to false.
                sending = true;
                updateSendEnabled();
                q(ed.h0_2.SHOW_PROGRESS, true);
                TaggedWrapper transfer = (TaggedWrapper) ((i4.a_2) sender.value).b;
                L4_2 order = new L4_2();
                order.a = request.a;
                order.b = amount;
                order.c = text;
                // The order goes through qd.b_2.a.r, its result is mapped by ResultMapper(20), and
                // DispatchRunnable 16 is attached through Eh.f_2. The outcome then reaches
                // ScreenResultConsumer kind 1, and errors go to vh.e_2.f.
                qh.r_2 single = ((qd.b_2) transfer.value).a.r(order);
                ResultMapper mapper = new ResultMapper(20);
                qh.r_2 mapped = d3.g_2.x(new Eh.i_2(single, mapper, 1));
                app.topup.DispatchRunnable onFinish = new app.topup.DispatchRunnable(this, 16);
                rh.c_2[] subscriptions = {d3.g_2.x(new Eh.f_2(mapped, onFinish, 0)).k(new ScreenResultConsumer(this, 1), vh.e_2.f)};
                b.b(subscriptions);
                break;
            }
            case 4:
                cancelled = true;
                f();
                break;
        }
    }

    @Override
    public final void H() {
        super.H();
        sending = false;
        updateSendEnabled();
        q(ed.h0_2.SHOW_PROGRESS, false);
        q(ed.h0_2.SET_RECIPIENT_INFO, request);
    }

    @Override
    public final void bindComponents(qd.a_2 components) {
        sender = new TaggedWrapper(new i4.a_2(new TaggedWrapper((qd.b_2) components.h.get(), 12), 21), 26);
        f3.c_2.e(components.c.o());
    }

    public final void updateSendEnabled() {
        // Example: sending false, sent false and a stored value of 5 enable sending. A null value,
        // a value of 0 or below, or either flag true disables it.
        q(ed.h0_2.ENABLE_SEND, !sending && !sent && recipientId != null && recipientId.longValue() > 0);
    }

    @Override
    public final F8.k o(u8.c_2 parent) {
        Hd.c_2 composeView = new Hd.c_2(parent, 12);
        de.b_2 layout = (de.b_2) composeView.b;
        layout.w.P(composeView.d.a("ARROW_LEFT"));
        s8.b_2 header = layout.E;
        Ae.a_2 images = composeView.o();
        Ad.a_2 resources = composeView.c;
        header.P(images.s(resources.h().b(2), resources.h().b(2)));
        zd.a_2 texts = composeView.n();
        layout.G.P(texts.M());
        layout.H.P(texts.Y2());
        layout.L.R(texts.t1());
        layout.L.U(0x101);
        layout.M.P(texts.g2());
        layout.N.P(texts.p());
        return composeView;
    }
}

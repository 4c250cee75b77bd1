package widget;

import app.channels.ActionChannel;
import dialog.ActionPlan;
import dialog.MessageRequest;

import java.util.Collections;

/** A screen's dialog queue (ActionChannel): shows the dialogs it is given; what is chosen comes back on pending. */
public class ActionQueue extends ActionChannel implements view.ActionSink {
    public final Qh.h_2<Object> pending = results;

    @Override
    public void apply(Object request) {
        if (request instanceof ActionPlan) {
            show(((ActionPlan) request).alert);
        } else if (request instanceof MessageRequest) {
            MessageRequest message = (MessageRequest) request;
            show(new app.dialogs.SelectionDialog(null, message.title, message.body, null, Collections.singletonList(message.target), null));
        } else {
            show((app.dialogs.SelectionDialog) request);
        }
    }
}

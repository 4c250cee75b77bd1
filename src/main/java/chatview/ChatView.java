package chatview;

import app.ride.RideContext;
import app.ui.bindings.IconSet;
import actions.ChatAction;
import actions.ChatActionType;
import base.Action;
import base.ViewHost;
import bindings.ViewBinding;
import screens.ScreenView;

import java.util.function.Consumer;

/** The chat screen's view: its binding, icons and texts; actions go to the set handler. */
public final class ChatView extends ScreenView {
    public boolean showSubtitle;
    public boolean showHeader;
    public final RideContext rideContext;
    public final IconSet icons = new IconSet();
    public Consumer<Action> actionHandler;
    /** The same binding as the view's, under its own type. */
    public final ViewBinding binding;

    /** The screen's views (chat_screen): the title, the messages, the text to send. */
    public final android.widget.TextView title;
    public final android.widget.LinearLayout messages;
    public final android.widget.EditText input;
    private boolean clearing;

    /**
     * Sets the activity's content to the chat's views: the typed text and the send button's click go to the presenter
     * through its host's actions, and what the presenter shows, as its host's states, is rendered.
     */
    public ChatView(ViewHost host) {
        super(host);
        this.binding = new ChatBinding();
        super.binding = this.binding;
        this.rideContext = new RideContext();
        android.app.Activity activity = host.getActivity();
        activity.setContentView(com.lanviren.taxi.driver.R.layout.chat_screen);
        title = activity.findViewById(com.lanviren.taxi.driver.R.id.chat_title);
        messages = activity.findViewById(com.lanviren.taxi.driver.R.id.chat_messages);
        input = activity.findViewById(com.lanviren.taxi.driver.R.id.chat_input);
        if (host instanceof mvp.PresenterContext) {
            mvp.PresenterContext context = (mvp.PresenterContext) host;
            actionHandler = context.actions::accept;
            context.states.rx().subscribe(event -> render(((app.events.Action) event).type, ((app.events.Action) event).payload));
        }
        input.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable text) {
                if (!clearing) {
                    dispatch(new ChatAction(ChatActionType.TEXT_CHANGED, text.toString()));
                }
            }
        });
        activity.findViewById(com.lanviren.taxi.driver.R.id.chat_send).setOnClickListener(v -> ((ChatBinding) binding).actionButton.onClick.run());
    }

    public final void dispatch(Action action) {
        if (actionHandler != null) {
            actionHandler.accept(action);
        }
    }

    /** The messages, oldest first; the input cleared once a message goes. The title is the binding's. */
    @Override
    public void render(Object kind, Object value) {
        title.setText(((ChatBinding) binding).toolbar.title);
        input.setHint(((ChatBinding) binding).input.hint);
        if (kind == viewstate.FilterKind.SHOW_MESSAGES) {
            java.util.List<chat.ChatMessage> shown = new java.util.ArrayList<>((java.util.Collection<chat.ChatMessage>) value);
            shown.sort(java.util.Comparator.comparing(message -> message.timestamp));
            messages.removeAllViews();
            for (chat.ChatMessage message : shown) {
                android.widget.TextView text = new android.widget.TextView(messages.getContext());
                text.setText(message.text);
                text.setPadding(0, 8, 0, 8);
                messages.addView(text);
            }
        } else if (kind == viewstate.FilterKind.CLEAR_INPUT) {
            // Cleared while the message is sent: not the driver's typing (the text being sent stays the presenter's).
            clearing = true;
            input.setText(null);
            clearing = false;
        }
    }
}

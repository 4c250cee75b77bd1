package recipients;

import base.BasePresenter;
import widgets.Button;
import widgets.ImageButton;
import widgets.Label;
import widgets.RecyclerList;
import widgets.TextInput;

/** The recipient search screen: search type, search input, contacts and the recipients found. The presenter creates the controls. */
public final class RecipientsScreenModel extends app.recipients.view.RecipientSearchView {
    public Label title;
    public Button searchTypeButton;
    public TextInput searchInput;
    public ImageButton contactsButton;
    public Label contactsHint;
    public RecyclerList recipients;

    /** The search's layout, laid over a window that has no search views (the main screen's); null when none was laid. */
    public android.view.View overlay;

    public RecipientsScreenModel(BasePresenter presenter) {
        super(presenter);
    }

    @Override
    public void bind(android.view.View root) {
        if (root.findViewWithTag("searchInput") == null) {
            overlay = android.view.LayoutInflater.from(root.getContext()).inflate(com.lanviren.taxi.driver.R.layout.recipient_search, null);
            ((android.view.ViewGroup) root.findViewById(android.R.id.content)).addView(overlay);
        }
        super.bind(root);
    }

    @Override
    public void unbind() {
        if (overlay != null && overlay.getParent() != null) {
            ((android.view.ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}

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

    public RecipientsScreenModel(BasePresenter presenter) {
        super(presenter);
    }

    @Override
    public void bind(android.view.View root) {
        layOver(root, "searchInput", com.lanviren.taxi.driver.R.layout.recipient_search);
        super.bind(root);
    }
}

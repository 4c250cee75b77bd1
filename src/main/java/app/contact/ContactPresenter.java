package app.contact;

import app.lists.ListViewModel;
import app.mvi.ViewHost;
import app.presenters.Presenter;

/** The contacts list's presenter; kind says which list it shows. */
public class ContactPresenter extends Presenter {
    public final int kind;

    public ContactPresenter(ViewHost host, int kind) {
        super(host);
        this.kind = kind;
        this.model = new ListViewModel();
    }
}

package app.recipients.view;

import android.view.View;
import app.widgets.Widget;
import base.BasePresenter;
import screens.ToolbarScreenModel;

/**
 * The recipient search screen as its presenter binds it: back button, title, header, user icon,
 * hint, the result list and the search field. Each part keeps what it was last given, and shows
 * it on its view once it has one.
 */
public abstract class RecipientSearchView extends ToolbarScreenModel {
    public final Part backButton = new Part();
    public final Part titleLabel = new Part();
    public final Part headerLabel = new Part();
    public final Part userIcon = new Part();
    public final Part hintLabel = new Part();
    public final Part resultList = new Part();
    public final Part searchInput = new Part();

    protected RecipientSearchView(BasePresenter presenter) {
        super(presenter);
    }

    /** One part of the screen: its value, visibility, list adapter factory and input type. */
    public static final class Part extends Widget {
        public Object value;
        public boolean visible = true;
        public Object adapterFactory;
        public int inputType;

        public Part() {
            super(null);
        }

        @Override
        public void bind(Object value) {
            this.value = value;
            super.bind(value);
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible = visible;
            if (view != null) {
                super.setVisible(visible);
            }
        }

        public void setAdapterFactory(Object adapterFactory) {
            this.adapterFactory = adapterFactory;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }
    }
}

package app.widgets;

import android.app.Activity;

/** A list of a screen, looked up by id in its screen's layout on first use. */
public class ListWidget extends widgets.Store {
    /** What binds the list's items to their rows. */
    public Object adapterFactory;
    /** Who hears a row's taps (its main and its second action). */
    public Object primaryListener;
    public Object secondaryListener;
    /** What draws the rows (an app.render.Renderer), once the list is shown. */
    public Object renderer;

    public ListWidget(Activity activity, int id) {
        super(activity, id);
    }

    public void setAdapterFactory(Object factory) {
        this.adapterFactory = factory;
    }
}

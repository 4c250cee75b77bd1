package app.controllers;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view that loads an avatar; loading is true while a load runs. */
public abstract class AvatarPresenter extends AppCompatImageView {
    public boolean loading;

    protected AvatarPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends a load: the view is no longer loading. */
    public static void finishLoading(AvatarPresenter presenter) {
        presenter.loading = false;
    }
}

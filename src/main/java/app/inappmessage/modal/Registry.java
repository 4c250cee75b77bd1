package app.inappmessage.modal;

import android.view.ViewTreeObserver;

/** The layout listener a modal message view hands back once bound. */
public interface Registry extends ViewTreeObserver.OnGlobalLayoutListener {
}

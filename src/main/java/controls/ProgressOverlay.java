/*
 * Shows or hides the view tagged "progress" under a root and writes the loading text into it. show
 * and hide set state and then render, so state set before bind is drawn once bind runs.
 */
package controls;

import android.view.View;

import loading.LoadingText;

/** The screen's progress overlay (the view tagged "progress"), with its loading text. */
public class ProgressOverlay {
    private View view;
    private boolean showing;
    private LoadingText text;

    public void bind(View root) {
        view = root.findViewWithTag("progress");
        render();
    }

    public void show(LoadingText text) {
        this.text = text;
        showing = true;
        render();
    }

    public void hide() {
        showing = false;
        render();
    }

    private void render() {
        // With no view bound or found, the state is kept but nothing is drawn.
        if (view == null) {
            return;
        }
        view.setVisibility(showing ? View.VISIBLE : View.GONE);
        if (showing && text != null && view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(text.text());
        }
    }
}

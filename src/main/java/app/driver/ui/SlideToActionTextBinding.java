/*
 * Coordinator that writes text into a SlideToActionView. setValue casts its argument to String and
 * hands it to setText, so a non-String value throws ClassCastException, while null passes the
 * cast.
 */
package app.driver.ui;

import android.view.View;

import app.view.binding.Coordinator;

import com.lanviren.taxi.driver.widget.SlideToActionView;

public final class SlideToActionTextBinding extends Coordinator {
    public SlideToActionTextBinding(View view) {
        super(view);
    }

    @Override
    public final void setText(String text) {
        ((SlideToActionView) this.view).setText(text);
    }

    @Override
    public final void setValue(Object o) {
        setText((String) o);
    }
}

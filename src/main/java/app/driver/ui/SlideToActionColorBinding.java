/*
 * Binding that colors a SlideToActionView according to the enabled flag it inherits.
 */
package app.driver.ui;

import android.view.View;

import theming.ThemeColors;
import app.view.binding.ViewBinding;

import com.lanviren.taxi.driver.widget.SlideToActionView;

public final class SlideToActionColorBinding extends ViewBinding {
    public SlideToActionColorBinding(View view) {
        super(view);
    }

    /**
     * When enabled, the slider takes one color resource and its content takes
     * ThemeColors.provider's content color for the view's context. When disabled, both take fixed
     * color resources. The held view is cast to SlideToActionView, so it must be one.
     */
    @Override
    public final void updateAppearance() {
        ((SlideToActionView) this.view).setColor(((View) this.view).getContext().getColor(this.enabled ? 2131034143 : 2131034141));
        ((SlideToActionView) this.view).setContentColor(this.enabled ? ThemeColors.provider.forContext(((View) this.view).getContext()).contentColor() : ((View) this.view).getContext().getColor(2131035140));
    }

    // Intentionally does nothing
    @Override
    public final void setEnabled(boolean enabled) {
    }
}

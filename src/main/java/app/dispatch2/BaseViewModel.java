package app.dispatch2;

import android.view.View;

import app.channels.ActionChannel;
import app.widgets.Fetcher;
import app.widgets.Filter;
import app.widgets.Settings2;

import java.util.function.Function;

/**
 * The model of a screen: its fields (texts, buttons, inputs...) as handles its presenter sets,
 * with what every screen has: the exit and confirm buttons of its bar, its dialogs and its
 * progress overlay. args is what the presenter built it with.
 */
public class BaseViewModel implements ViewModel, app.widgets.ViewState, app.ui.ViewState, app.viewfields.ScreenModel {
    public final Object args;
    public Filter exitButton = new Filter(this, tagged("exitButton"));
    public Filter confirmButton = new Filter(this, tagged("confirmButton"));
    /** The exit button under the names some screens give it. */
    public Filter closeControl = exitButton;
    public Filter navigationButton = exitButton;
    /** The bar's other button under the name the code verification screen gives it. */
    public Filter hintField = confirmButton;
    /** The exit and confirm buttons under the names the profile settings screen gives them. */
    public Filter exitSettings = exitButton;
    public Filter saveSettings = confirmButton;
    /** The dialogs under the name the profile settings screen gives them. */
    public final widget.ActionQueue actionQueue = new widget.ActionQueue();
    public final ActionChannel dialogs = actionQueue;
    /** The progress overlay; refreshState is its name on the profile settings screen. */
    public final view.Refresher refreshState = new view.Refresher(this, tagged("progress"));
    public final Settings2 progress = refreshState;
    /** The screen's dialogs and its system back button. */
    public final app.controls.Navigator navigator = new app.controls.Navigator();

    public BaseViewModel(Object args) {
        this.args = args;
        progress.setVisible(false);
    }

    /** A text input with no pattern. */
    public final Fetcher textField(Function finder) {
        return new Fetcher(this, finder);
    }

    /** A text input whose error is cleared as its text changes (the profile settings screen's inputs). */
    public final app.properties.ItemsProperty createLoader(Function finder) {
        return new app.properties.ItemsProperty(this, finder);
    }

    /** Finds the view with this tag in a screen's root. */
    public static Function<Object, Object> tagged(String tag) {
        return root -> ((View) root).findViewWithTag(tag);
    }
}

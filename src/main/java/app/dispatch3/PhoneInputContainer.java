package app.dispatch3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout;

import java.util.concurrent.atomic.AtomicReference;

/** Hosts the phone input once it is inflated, and keeps its parts for the screen. */
public class PhoneInputContainer extends FrameLayout {
    public final AtomicReference<TextFieldLayout> layoutHolder = new AtomicReference<>();
    public final AtomicReference<View> flagHolder = new AtomicReference<>();
    public final AtomicReference<View> inputHolder = new AtomicReference<>();
    public final AtomicReference<View> errorHolder = new AtomicReference<>();

    public PhoneInputContainer(Context context) {
        super(context);
    }
}

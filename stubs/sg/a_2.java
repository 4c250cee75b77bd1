// Stand-in for the Stripe card scan SDK's view binding of its scan screen (obfuscated name sg.a_2).
package sg;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stripe.android.camera.scanui.CameraView;

public final class a_2 {

    public final ConstraintLayout a;
    public final CameraView b;
    /** Close button. */
    public final ImageView c;
    /** Instructions. */
    public final TextView d;
    /** Swap-camera button. */
    public final ImageView e;
    /** Torch button. */
    public final ImageView f;

    public a_2(ConstraintLayout root, CameraView cameraView, ImageView closeButton, TextView instructions,
            ImageView swapCameraButton, ImageView torchButton) {
        this.a = root;
        this.b = cameraView;
        this.c = closeButton;
        this.d = instructions;
        this.e = swapCameraButton;
        this.f = torchButton;
    }
}

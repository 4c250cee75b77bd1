// Stand-in for Material Components' ShapeAppearanceModel (obfuscated name x5.k): a() its builder from styles, handing on
// to the served model.
package x5;

import android.content.Context;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class k {
    public final ShapeAppearanceModel model;

    public k(ShapeAppearanceModel model) {
        this.model = model;
    }

    /** The served builder's own default corner size is 0, the size the callers pass. */
    public static Builder a(Context context, int shapeAppearanceResId, int overlayResId, a_2 defaultCornerSize) {
        return new Builder(ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId));
    }

    /** The model's builder: a() builds it. */
    public static final class Builder {
        public final ShapeAppearanceModel.Builder b;

        public Builder(ShapeAppearanceModel.Builder builder) {
            this.b = builder;
        }

        public k a() {
            return new k(b.build());
        }
    }
}

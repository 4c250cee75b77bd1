// Stand-in for Material Components' AbsoluteCornerSize (obfuscated name x5.a_2): a corner size in pixels.
package x5;

import com.google.android.material.shape.AbsoluteCornerSize;

public final class a_2 {
    public final AbsoluteCornerSize a;

    public a_2(int size) {
        this.a = new AbsoluteCornerSize(size);
    }
}

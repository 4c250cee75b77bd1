// Stand-in for androidx ViewBindings (obfuscated name L9.a_2): k() is findChildViewById.
package L9;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {

    /** As a merged class it also pairs two values (a, b), as the transfer screen's success status does. */
    public final Object a;
    public final Object b;

    private a_2() {
        this(null, null);
    }

    public a_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    /** The first child (the view itself included) with the id, or null. */
    public static View k(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Material's MaterialResources.getColorStateList: the colour list of a styled attribute. */
    public static android.content.res.ColorStateList n(android.content.Context context, android.content.res.TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }
}

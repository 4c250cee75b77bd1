package decorations

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.decoration.DividerItemDecoration

/**
 * The list divider of app.ui.decoration, set up from resources: [drawableRes] or, when null, the
 * theme's listDivider; [leftOffsetRes], when given, is the dimension the divider starts at.
 */
fun DividerDecoration(context: Context, leftOffsetRes: Int?, drawableRes: Int?): DividerItemDecoration {
    val decoration = DividerItemDecoration()
    decoration.divider = if (drawableRes != null) {
        ContextCompat.getDrawable(context, drawableRes)
    } else {
        val attrs = context.obtainStyledAttributes(DividerItemDecoration.DIVIDER_ATTRS)
        try {
            attrs.getDrawable(0)
        } finally {
            attrs.recycle()
        }
    }
    decoration.dividerHeight = decoration.divider?.intrinsicHeight?.coerceAtLeast(1) ?: 1
    if (leftOffsetRes != null) {
        decoration.leftOffset = context.resources.getDimensionPixelSize(leftOffsetRes)
    }
    return decoration
}

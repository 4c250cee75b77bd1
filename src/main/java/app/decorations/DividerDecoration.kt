package app.decorations

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The list divider of decorations.DividerDecoration, called with a trailing mask of the arguments
 * left at their defaults (nothing more to set here).
 */
fun DividerDecoration(context: Context, leftOffsetRes: Int?, drawableRes: Int?, defaults: Int): RecyclerView.ItemDecoration =
    decorations.DividerDecoration(context, leftOffsetRes, drawableRes)

package paddings;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** The views whose padding follows the window insets, each with its own extra padding. */
public final class DynamicPaddings {
    public final List<Pair<View, Integer>> viewPaddings = new ArrayList<>();
}

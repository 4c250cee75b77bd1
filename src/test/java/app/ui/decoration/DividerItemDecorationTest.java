/*
 * Tests DividerItemDecoration by drawing a real RecyclerView onto a bitmap canvas and recording
 * each bounds the decoration sets on its divider drawable. The list helper builds a 400 by 800
 * list with 10 px left and 20 px right padding and 50 px rows with a 4 px bottom margin. It hides
 * rows whose flag is false, then measures and lays the list out so children exist before drawing.
 * The test sets the decoration's divider, dividerHeight and leftOffset fields directly, draws, and
 * checks which rows got a divider and where.
 */
package app.ui.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DividerItemDecorationTest {

    /** Records where it is drawn. */
    static final class RecordingDrawable extends Drawable {
        final List<Rect> drawn = new ArrayList<>();

        @Override
        public void draw(Canvas canvas) {
            // getBounds returns the drawable's own Rect, which the next setBounds changes in
            // place, so each entry is copied.
            drawn.add(new Rect(getBounds()));
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    /** A list whose rows carry RecyclerView layout params, 4 px bottom margin. */
    static RecyclerView list(Activity activity, boolean[] visible) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setPadding(10, 0, 20, 0);
        recycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Every row gets a 50 px height and a 4 px bottom margin, the numbers the divider
                // positions below are worked from.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
                params.bottomMargin = 4;
                return params;
            }

            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                return lp instanceof RecyclerView.LayoutParams;
            }
        });
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // INVISIBLE keeps a hidden row's space in the layout, so row 1 still takes a slot
                // and only the decoration skips it.
                holder.itemView.setVisibility(visible[position] ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public int getItemCount() {
                return visible.length;
            }
        });
        // Exact 400 by 800 specs leave room for all four 54 px slots (216 px), so every row is
        // laid out as a child.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 400, 800);
        return recycler;
    }

    @Test
    public void dividerUnderEveryVisibleRowButTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = list(activity, new boolean[] {true, false, true, true});
        // Four children confirms the invisible row was laid out too, so skipping it is the
        // decoration's doing.
        assertEquals(4, recycler.getChildCount());
        DividerItemDecoration decoration = new DividerItemDecoration();
        RecordingDrawable divider = new RecordingDrawable();
        decoration.divider = divider;
        decoration.dividerHeight = 2;
        recycler.addItemDecoration(decoration);

        recycler.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));

        // Row 1 is hidden and row 3 is last: rows 0 and 2 get a divider inside their bottom margin,
        // from the left padding to the right padding.
        assertEquals(2, divider.drawn.size());
        // Row 0 spans 0 to 50 and its margin ends the slot at 54, so a 2 px divider sits at 52 to
        // 54; it runs from the 10 px padding to 400 - 20 = 380.
        assertEquals(new Rect(10, 52, 380, 54), divider.drawn.get(0));
        // The third row's bottom is read from the layout instead of being worked out, then its 4
        // px margin is added.
        int thirdBottom = recycler.getChildAt(2).getBottom() + 4;
        assertEquals(new Rect(10, thirdBottom - 2, 380, thirdBottom), divider.drawn.get(1));

        // A left offset replaces the padding as the start.
        divider.drawn.clear();
        // With an offset of 72 the divider starts at 72 instead of the 10 px padding, while its
        // right end stays at 380.
        decoration.leftOffset = 72;
        recycler.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
        assertTrue(divider.drawn.stream().allMatch(r -> r.left == 72 && r.right == 380));
    }
}

package chips;

import androidx.recyclerview.widget.RecyclerView;
import com.lanviren.taxi.design.customviews.chip.ImageTextChip;

/** A transactions filter chip row of the chips list. */
public final class ImageTextChipHolder extends RecyclerView.ViewHolder {
    public final ImageTextChip chip;

    public ImageTextChipHolder(ImageTextChip chip) {
        super(chip);
        this.chip = chip;
    }
}

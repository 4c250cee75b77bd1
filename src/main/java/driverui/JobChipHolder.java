package driverui;

import androidx.recyclerview.widget.RecyclerView;
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip;

/** A scheduled-jobs filter chip row of the chips list. */
public final class JobChipHolder extends RecyclerView.ViewHolder {
    public final DoubleTextChip chip;
    public final RecyclerView list;

    public JobChipHolder(DoubleTextChip chip, RecyclerView list) {
        super(chip);
        this.chip = chip;
        this.list = list;
    }
}

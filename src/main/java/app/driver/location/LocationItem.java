/*
 * A selectable location row carrying an account id, a label, and selected and enabled flags.
 * isBefore matches two rows by location alone, while isAfter matches by label and both flags and
 * ignores location.
 */
package app.driver.location;

import app.accounts.AccountId;
import app.sectionlist.AbstractRange;

import java.util.Objects;

public final class LocationItem extends AbstractRange {
    public final AccountId location;
    public final String label;
    public final boolean selected;
    public final boolean enabled;

    public LocationItem(AccountId location, String label, boolean selected, boolean enabled) {
        this.location = location;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final boolean isAfter(AbstractRange other) {
        // For example, two rows with different locations but the same label and flags give true
        // here yet false from isBefore; any non-LocationItem gives false.
        return other instanceof LocationItem && this.selected == ((LocationItem) other).selected && this.enabled == ((LocationItem) other).enabled && Objects.equals(this.label, ((LocationItem) other).label);
    }

    @Override
    public final boolean isBefore(AbstractRange other) {
        if (other instanceof LocationItem) {
            AccountId otherLocation = ((LocationItem) other).location;
            AccountId empty = AccountId.EMPTY;
            return Objects.equals(this.location, otherLocation);
        }
        return false;
    }
}

/*
 * Value object holding four integers that set how a driver screen is created: two layout ids and
 * two slider colors. Equality, hashing and the text form all use the same four fields, so
 * instances with equal numbers compare equal and hash alike, and can stand in for one another as
 * map keys.
 */
package app.driver.ui;

import app.hash.HashCombiner;

public final class ScreenCreationParams {
    public final int actionSliderColor;
    public final int actionSliderContentColor;
    public final int mainLayoutId;
    public final int offerContainerHeaderLayoutId;

    public ScreenCreationParams(int mainLayoutId, int offerContainerHeaderLayoutId, int actionSliderColor, int actionSliderContentColor) {
        this.mainLayoutId = mainLayoutId;
        this.offerContainerHeaderLayoutId = offerContainerHeaderLayoutId;
        this.actionSliderColor = actionSliderColor;
        this.actionSliderContentColor = actionSliderContentColor;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits comparing an instance with itself.
        if (this == other) {
            return true;
        }
        // The instanceof test is false for null and for other types, so both fall through to
        // false.
        if (other instanceof ScreenCreationParams) {
            ScreenCreationParams screenCreationParams = (ScreenCreationParams) other;
            if (this.mainLayoutId == screenCreationParams.mainLayoutId && this.offerContainerHeaderLayoutId == screenCreationParams.offerContainerHeaderLayoutId && this.actionSliderColor == screenCreationParams.actionSliderColor && this.actionSliderContentColor == screenCreationParams.actionSliderContentColor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded from the inside out. mainLayoutId's hash times 31 seeds the chain,
        // offerContainerHeaderLayoutId and then actionSliderColor are folded in by
        // HashCombiner.combine with 31, and actionSliderContentColor's hash is added last. For
        // example, mainLayoutId 2 gives a seed of 62. Any change must keep equal objects hashing
        // alike.
        return Integer.hashCode(this.actionSliderContentColor) + HashCombiner.combine(this.actionSliderColor, HashCombiner.combine(this.offerContainerHeaderLayoutId, Integer.hashCode(this.mainLayoutId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // For fields 1, 2, 3 and 4 this yields ScreenCreationParams(mainLayoutId=1,
        // offerContainerHeaderLayoutId=2, actionSliderColor=3, actionSliderContentColor=4).
        StringBuilder stringBuilder = new StringBuilder("ScreenCreationParams(mainLayoutId=");
        stringBuilder.append(this.mainLayoutId);
        stringBuilder.append(", offerContainerHeaderLayoutId=");
        stringBuilder.append(this.offerContainerHeaderLayoutId);
        stringBuilder.append(", actionSliderColor=");
        stringBuilder.append(this.actionSliderColor);
        stringBuilder.append(", actionSliderContentColor=");
        stringBuilder.append(this.actionSliderContentColor);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

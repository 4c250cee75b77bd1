/*
 * Holds a map of navigation entries and renders it as NavigationInfo{...}, with each entry
 * formatted by MappingFunction 8 and joined by commas.
 */
package navigation;

import mapping.MappingFunction;

import utils.StringUtils;

import java.util.HashMap;

public final class NavigationInfo {
    public final HashMap entries;

    public NavigationInfo(HashMap entries) {
        this.entries = entries;
    }

    @Override
    public final String toString() {
        return "NavigationInfo{" + StringUtils.join(this.entries.entrySet(), ", ", new MappingFunction(8)) + "}";
    }
}

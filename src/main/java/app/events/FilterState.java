/*
 * Groups chat settings, a raw List of selections and a raw Set of tags; the constructor stores the
 * given references as they are, uncopied and without null checks.
 */
package app.events;

import app.data.ChatSettings;

import java.util.List;
import java.util.Set;

public final class FilterState {
    public final ChatSettings config;
    public final List selected;
    public final Set tags;

    public FilterState(ChatSettings config, List selected, Set tags) {
        this.config = config;
        this.selected = selected;
        this.tags = tags;
    }
}

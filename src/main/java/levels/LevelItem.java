/*
 * Holds one level's display data, fixed at construction, and renders it as multi-line row text.
 * toString reads only the strings and lists, not the three flags, so rewards and requirements must
 * be non-null.
 */
package levels;

import java.util.List;

/** One level as the levels list shows it. */
public final class LevelItem {
    public final boolean passed;
    public final boolean highest;
    public final boolean current;
    public final String status;
    public final String name;
    public final String badge;
    public final List<InfoRow> rewards;
    public final String title;
    public final String message;
    public final List<Requirement> requirements;
    public final String requirementsTitle;

    public LevelItem(boolean passed, boolean highest, boolean current, String status, String name, String badge,
            List<InfoRow> rewards, String title, String message, List<Requirement> requirements, String requirementsTitle) {
        this.passed = passed;
        this.highest = highest;
        this.current = current;
        this.status = status;
        this.name = name;
        this.badge = badge;
        this.rewards = rewards;
        this.title = title;
        this.message = message;
        this.requirements = requirements;
        this.requirementsTitle = requirementsTitle;
    }

    @Override
    public String toString() {
        // Its status, rewards and requirements follow, a line each, as the levels list shows a row.
        StringBuilder text = new StringBuilder(name + " · " + badge + "\n" + status + "\n" + title + "\n" + message);
        // Each reward line comes from InfoRow.toString, so a reward labelled Bonus with value 10
        // prints as Bonus: 10.
        for (InfoRow reward : rewards) {
            text.append('\n').append(reward);
        }
        // The heading goes in only when there is at least one requirement, so a level with none
        // ends after its rewards with no heading.
        if (!requirements.isEmpty()) {
            text.append('\n').append(requirementsTitle);
        }
        for (Requirement requirement : requirements) {
            text.append('\n').append(requirement);
        }
        return text.toString();
    }
}

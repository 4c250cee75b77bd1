package messaging;

/**
 * One in-app message campaign as fetched: its content is what is shown.
 */
public final class CampaignEntry {
    public final Object content;

    public CampaignEntry(Object content) {
        this.content = content;
    }

    public final Object content() {
        return content;
    }
}

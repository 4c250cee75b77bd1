package messaging;

import java.util.List;

/**
 * The in-app message campaigns fetched in one go.
 */
public final class MessageBatch {
    public List campaigns;

    /** The fetched campaigns: the messages that may be shown. */
    public List messages() {
        return campaigns;
    }
}

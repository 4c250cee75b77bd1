package messaging;

import java.util.List;

/**
 * The in-app message campaigns fetched in one go.
 */
public final class MessageBatch {
    public List campaigns;
}

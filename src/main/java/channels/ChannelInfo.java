/*
 * Carries a channel's profile in final fields fixed by the constructor, so an edited profile means
 * building a new instance.
 */
package channels;

import app.model.AccountId;

/** A channel's profile as the driver edits it. */
public final class ChannelInfo {
    public final AccountId accountId;
    public final String name;
    public final String description;
    public final String category;
    public final String imageUrl;

    /**
     * All five arguments are kept as given, with no null or empty check.
     */
    public ChannelInfo(AccountId accountId, String name, String description, String category, String imageUrl) {
        this.accountId = accountId;
        this.name = name;
        this.description = description;
        this.category = category;
        this.imageUrl = imageUrl;
    }
}

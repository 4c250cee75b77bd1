/*
 * A plain mutable RecordItem whose getters return its public fields. CachedRecord.refresh fills a
 * new one from a live record, and CachedRecord then reads every property except the subscription
 * from it. getSubscription returns null, so a snapshot never supplies a subscription of its own.
 */
package app.driver;

import app.model.AccountId;

import app.records.RecordItem;

import qh.k;

public final class RecordSnapshot implements RecordItem {
    public AccountId id;
    public long createdAt;
    /**
     * Boxed and may be null, unlike the other timestamps; DispatchingBiFunction kind 2 unboxes it.
     */
    public Long endedAt;
    public long updatedAt;
    public boolean isCancelled;
    public boolean isCompleted;
    public boolean isOpenFlag;
    public boolean isPaused;
    public boolean isArchived;
    public long version;

    @Override
    public long createdAt() {
        return createdAt;
    }

    @Override
    public Long endedAt() {
        return endedAt;
    }

    @Override
    public boolean isCompleted() {
        return isCompleted;
    }

    @Override
    public long version() {
        return version;
    }

    @Override
    public k getSubscription() {
        return null;
    }

    @Override
    public AccountId getId() {
        return id;
    }

    @Override
    public long updatedAt() {
        return updatedAt;
    }

    @Override
    public boolean isArchived() {
        return isArchived;
    }

    @Override
    public boolean isOpen() {
        return isOpenFlag;
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public boolean isPaused() {
        return isPaused;
    }
}

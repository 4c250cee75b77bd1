/*
 * Wraps a live RecordItem and answers every property getter except getSubscription from a
 * RecordSnapshot copy taken by refresh, so readers see a fixed view of the source until the next
 * refresh. SortedRecordList creates one per added record, sets source, calls refresh, and stores
 * the subscriber it registers in subscription so it can be disposed later. snapshot is null until
 * refresh runs, so refresh must come before any getter other than getSubscription.
 */
package app.driver;

import app.model.AccountId;

import Dh.F0_2;

import app.records.RecordItem;

import qh.k;

public final class CachedRecord implements RecordItem {
    /**
     * The live record; getSubscription and refresh read from it, and SortedRecordList hands it
     * back from get and remove.
     */
    public RecordItem source;
    public RecordSnapshot snapshot;
    /**
     * Set by SortedRecordList.add only when the source offers a subscription, otherwise left null;
     * disposed when the entry is removed or cleared.
     */
    public F0_2 subscription;

    @Override
    public long createdAt() {
        return snapshot.createdAt;
    }

    @Override
    public Long endedAt() {
        return snapshot.endedAt;
    }

    @Override
    public boolean isCompleted() {
        return snapshot.isCompleted;
    }

    @Override
    public long version() {
        return snapshot.version;
    }

    @Override
    public k getSubscription() {
        // Goes to the live source rather than the snapshot, because RecordSnapshot.getSubscription
        // returns null.
        return source.getSubscription();
    }

    @Override
    public AccountId getId() {
        return snapshot.id;
    }

    @Override
    public long updatedAt() {
        return snapshot.updatedAt;
    }

    @Override
    public boolean isArchived() {
        return snapshot.isArchived;
    }

    @Override
    public boolean isOpen() {
        return snapshot.isOpenFlag;
    }

    @Override
    public boolean isCancelled() {
        return snapshot.isCancelled;
    }

    @Override
    public boolean isPaused() {
        return snapshot.isPaused;
    }

    public void refresh() {
        // A new snapshot is built and swapped in with one assignment, so the previous snapshot
        // object is left unchanged.
        RecordSnapshot recordSnapshot = new RecordSnapshot();
        RecordItem recordItem = this.source;
        recordSnapshot.id = recordItem.getId();
        recordSnapshot.createdAt = recordItem.createdAt();
        // Copied as the boxed value, so a null endedAt stays null.
        recordSnapshot.endedAt = recordItem.endedAt();
        recordSnapshot.updatedAt = recordItem.updatedAt();
        recordSnapshot.isCancelled = recordItem.isCancelled();
        recordSnapshot.isCompleted = recordItem.isCompleted();
        recordSnapshot.isOpenFlag = recordItem.isOpen();
        recordSnapshot.isPaused = recordItem.isPaused();
        recordSnapshot.isArchived = recordItem.isArchived();
        recordSnapshot.version = recordItem.version();
        this.snapshot = recordSnapshot;
    }
}

/*
 * Keeps RecordItems in the order given by a ChainedComparator. Each record is stored as a
 * CachedRecord, and the binary searches compare those snapshots. get and remove return the
 * original source record, not the wrapper. add inserts at the binary-search position and, when the
 * record offers a subscription, registers a subscriber wrapping a KindedCallback that refers to
 * this list and the new entry. remove and clear dispose that subscriber when the entry leaves the
 * list.
 */
package app.driver;

import Dh.F0_2;

import app.util.Disposables;

import app.records.RecordItem;

import qh.k;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class SortedRecordList extends AbstractList {
    public final ChainedComparator comparator;
    public final Qh.h_2 lock = new Qh.h_2();
    public final ArrayList entries = new ArrayList();

    public SortedRecordList(ChainedComparator chainedComparator) {
        this.comparator = chainedComparator;
    }

    @Override
    public boolean add(Object obj) {
        RecordItem recordItem = (RecordItem) obj;
        CachedRecord cachedRecord = new CachedRecord();
        cachedRecord.source = recordItem;
        // Must run before the search, because the comparator reads the CachedRecord's getters,
        // which need a snapshot.
        cachedRecord.refresh();
        // Insert at the sorted position reported by the binary search.
        int indexOf = indexOf(cachedRecord);
        if (indexOf < 0) {
            // binarySearch returns -(insertion point) - 1 when nothing compares equal: -3 means
            // insert at index 2. A match inserts at the matched index.
            indexOf = (-indexOf) - 1;
        }
        this.entries.add(indexOf, cachedRecord);
        k subscription = recordItem.getSubscription();
        if (subscription != null) {
            KindedCallback kindedCallback = new KindedCallback(0, this, cachedRecord);
            Of.c_2 itemHelper = vh.e_2.f;
            F0_2 changeSubscriber = new F0_2(kindedCallback, itemHelper);
            subscription.f(changeSubscriber);
            cachedRecord.subscription = changeSubscriber;
        }
        return true;
    }

    @Override
    public void clear() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Disposables.dispose(((CachedRecord) it.next()).subscription);
        }
        this.entries.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public Object get(int i) {
        CachedRecord cachedRecord = (CachedRecord) this.entries.get(i);
        if (cachedRecord != null) {
            return cachedRecord.source;
        }
        return null;
    }

    @Override
    public int indexOf(Object obj) {
        // Entries are compared through their snapshots, so the list must stay sorted by those
        // snapshot values for the search to find records.
        return Collections.binarySearch(this.entries, (RecordItem) obj, this.comparator);
    }

    @Override
    public boolean remove(Object obj) {
        Integer num = null;
        int indexOf = indexOf((RecordItem) obj);
        if (indexOf >= 0) {
            CachedRecord cachedRecord = (CachedRecord) this.entries.remove(indexOf);
            RecordItem recordItem = cachedRecord != null ? cachedRecord.source : null;
            if (cachedRecord != null) {
                Disposables.dispose(cachedRecord.subscription);
            }
            if (recordItem != null) {
                num = Integer.valueOf(indexOf);
            }
        }
        // True only when an entry was found and its source was non-null; num holds the index only
        // to signal that.
        return num != null;
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public Object remove(int i) {
        // Disposes the entry's subscriber before returning the source record rather than the
        // wrapper.
        CachedRecord cachedRecord = (CachedRecord) this.entries.remove(i);
        if (cachedRecord != null) {
            Disposables.dispose(cachedRecord.subscription);
            return cachedRecord.source;
        }
        return null;
    }
}

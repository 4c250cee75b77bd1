/*
 * Pairs a collected value with the key of the KeyedStream it came from: kind 0 treats the value as
 * a Map and the key as a PaymentMethod3, and every other kind treats the value as a List keyed by
 * an ActionKey.
 */
package app.adapters;

import app.data.PaymentMethod3;
import app.data.ActionKey;

import app.functions.Combiner;

import app.streams.KeyedStream;

import util.IndexedPair;

import java.util.List;
import java.util.Map;

public final class ResultWrapper implements Combiner {
    public final int kind;
    public final KeyedStream source;

    public ResultWrapper(KeyedStream source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                return new IndexedPair((PaymentMethod3) this.source.key, map);
            default:
                List actions = (List) obj;
                return new IndexedPair((ActionKey) this.source.key, actions);
        }
    }
}

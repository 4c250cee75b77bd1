/*
 * Turns a source into a stream of groups by running it through RxJava groupBy with the adapted key
 * function, so that each distinct key opens one grouped stream of the items that share it.
 */
package app.streams;

import app.reactive.ItemStream;
import io.reactivex.rxjava3.core.Observable;
import qh.RxBridge;

/** Splits a stream into groups by the key the function gives each item (RxJava groupBy). */
public final class BufferedMapStream extends ItemStream {
    public final Object source;
    public final Object keyFunction;
    public final int bufferSize;
    public final int kind;

    public BufferedMapStream(Object source, Object keyFunction, int bufferSize, int kind) {
        this.source = source;
        this.keyFunction = keyFunction;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    protected Observable<Object> build() {
        io.reactivex.rxjava3.functions.Function<Object, Object> key = RxBridge.fn(keyFunction);
        // The value selector passes each item on unchanged, and delayError false lets an error end
        // every group at once; bufferSize sizes each group's buffer of waiting items, and the map
        // only widens each group to Object.
        return RxBridge.observable(source).groupBy(key, value -> value, false, bufferSize).map(group -> (Object) group);
    }
}

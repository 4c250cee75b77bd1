package app.rx;

import app.reactive.ItemStream;

/** A source of items that streams can be built from (an RxJava ObservableSource). */
public abstract class StreamSource extends ItemStream {
}

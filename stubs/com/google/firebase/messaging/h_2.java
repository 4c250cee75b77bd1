// Stand-in for the obfuscated envelope step named com.google.firebase.messaging.h_2: each (id, message) pair of a dispatch envelope goes to the session feed's handleMessage (the cursor itself is moved by TaskRunner); last tells whether the envelope is the last one.
package com.google.firebase.messaging;

import feed.ChatFeed;
import messaging.IncomingMessage;
import state.EnvelopeHolder;

public final class h_2 implements th.h_2<Object, qh.a_2> {
    public final EnvelopeHolder holder;
    public final boolean last;
    public final ChatFeed feed;

    public h_2(EnvelopeHolder holder, boolean last, ChatFeed feed) {
        this.holder = holder;
        this.last = last;
        this.feed = feed;
    }

    @Override
    public qh.a_2 apply(Object item) {
        util.IndexedPair pair = (util.IndexedPair) item;
        return feed.handleMessage((IncomingMessage) pair.second);
    }
}

package app.bus.channel;

/** A bus channel: a Kotlin coroutine channel that hands each value sent to one receiver. */
public final class Channel {
    public final kotlinx.coroutines.channels.Channel<Object> channel =
            kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
}

package app.bus.flow;

import app.bus.channel.Channel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A bus channel read as a flow: each value sent is collected once (receiveAsFlow). */
public final class FlowAdapter implements Flow<Object> {
    private final Flow<Object> flow;

    public FlowAdapter(Channel channel) {
        this.flow = FlowKt.receiveAsFlow(channel.channel);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

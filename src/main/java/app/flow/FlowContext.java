package app.flow;

/** The context a flow step runs in, as a suspended state machine keeps it. */
public interface FlowContext {
}

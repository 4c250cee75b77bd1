package app.flow;

/** A state of a payment flow that a step can hand on. */
public interface FlowState {
}

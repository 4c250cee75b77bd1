package app.events;

/** What a dashboard OperationEvent asks for. */
public enum OperationEventType {
    PROCESS_CHOSEN_OPERATION
}

package view;

/** Takes a dialog to show (a SelectionDialog, an ActionPlan or a MessageRequest). */
public interface ActionSink {
    void apply(Object request);
}

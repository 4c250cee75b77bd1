package app.content;

/** The content of a flow step, with its value. */
public final class StepContent {
    public final Object value;

    public StepContent(Object value) {
        this.value = value;
    }
}

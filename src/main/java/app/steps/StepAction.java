package app.steps;

/** One state of a screen's hint control: start shows it, stop ends what it runs, revert leaves it. */
public abstract class StepAction {
    public final int kind;

    public StepAction(int kind) {
        this.kind = kind;
    }

    public abstract void start();

    public void stop() {
    }

    public void revert() {
    }
}

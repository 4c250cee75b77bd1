package app.flow;

/** A step of the sign-up flow that is told whether the screen it opened succeeded. */
public class DataSource {
    public boolean succeeded;
}

package signin;

import app.context.AppContext;

/** The step that has the driver confirm their identity with a code, on the identity code screen. */
public final class IdentityStep {
    public final AppContext environment;

    public IdentityStep(AppContext environment) {
        this.environment = environment;
    }
}

package login;

/** A step's result in the sign-in flow: the account so far and whether the flow is done. */
public interface LoginFlowState {
    app.model.DriverAccount getAccount();

    boolean getFinished();
}

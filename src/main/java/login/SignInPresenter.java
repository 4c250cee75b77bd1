package login;

/** The sign-in screen; inProgress is set while a request runs. */
public class SignInPresenter extends BaseLoginPresenter {
    public boolean inProgress;
}

package login;

/** Shows how a sign-in request ended. */
public class ResultPresenter extends BaseLoginPresenter {
}

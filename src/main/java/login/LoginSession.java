package login;

/** The sign-in in progress: the account it has reached so far. */
public class LoginSession {
    public Object account;
}

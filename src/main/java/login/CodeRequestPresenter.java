package login;

/** Asks for a sign-in code; its parent screen shows the loading state. */
public class CodeRequestPresenter extends BaseLoginPresenter {
    public CodeRequestPresenter(Object parent) {
        this.parent = parent;
    }
}

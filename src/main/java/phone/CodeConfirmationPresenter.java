/*
 * A login presenter holding, from construction on, the view element its code is typed into.
 */
package phone;

import login.BaseLoginPresenter;
import uikit.ViewElement;

/** Confirms the code typed into codeInput. */
public class CodeConfirmationPresenter extends BaseLoginPresenter {
    public final ViewElement codeInput;

    public CodeConfirmationPresenter(ViewElement codeInput) {
        this.codeInput = codeInput;
    }
}

/*
 * Step that re-enables the presenter's hint control and sets its text to the no-code label;
 * dispatchEvent starts it for ordinal 3.
 */
package app.verification;

import app.steps.StepAction;

public final class EnableSubmitAction extends StepAction {
	public final CodeVerificationPresenter host;

	public EnableSubmitAction(CodeVerificationPresenter host) {
		super(6);
		this.host = host;
	}

	@Override
	public final void start() {
		CodeVerificationPresenter codeVerificationPresenter = this.host;
		((CodeVerificationViewState) codeVerificationPresenter.viewState).hintField.setEnabled(true);
		((CodeVerificationViewState) codeVerificationPresenter.viewState).hintField.setValue(codeVerificationPresenter.context.getEngine().noCodeText());
	}
}

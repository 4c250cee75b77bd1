/*
 * Temporary step that overrides the hint control and remembers the step it replaced. Mode 0
 * disables the hint with the unavailable text, and any other mode enables it with the no-code
 * text. Whatever the mode, revert returns to the remembered step through switchState.
 */
package app.verification;

import app.steps.StepAction;

public final class ToggleAction extends StepAction {
	public final int mode;
	public final CodeVerificationPresenter host;
	/**
	 * Step that was current when this toggle was created. Because a DelayedAction's start
	 * recomputes from its due time, restoring one resumes the countdown rather than restarting it.
	 */
	public final StepAction previous;

	public ToggleAction(CodeVerificationPresenter host, StepAction stepAction, int mode) {
		super(6);
		this.mode = mode;
		this.host = host;
		this.previous = stepAction;
	}

	@Override
	public final void revert() {
		switch (this.mode) {
			case 0:
				this.host.switchState(this.previous);
				return;
			default:
				this.host.switchState(this.previous);
				return;
		}
	}

	@Override
	public final void start() {
		switch (this.mode) {
			case 0:
				CodeVerificationPresenter codeVerificationPresenter = this.host;
				((CodeVerificationViewState) codeVerificationPresenter.viewState).hintField.setEnabled(false);
				((CodeVerificationViewState) codeVerificationPresenter.viewState).hintField.setValue(codeVerificationPresenter.context.getEngine().noCodeUnavailableText());
				break;
			default:
				CodeVerificationPresenter codeVerificationPresenter2 = this.host;
				((CodeVerificationViewState) codeVerificationPresenter2.viewState).hintField.setEnabled(true);
				((CodeVerificationViewState) codeVerificationPresenter2.viewState).hintField.setValue(codeVerificationPresenter2.context.getEngine().noCodeText());
				break;
		}
	}
}

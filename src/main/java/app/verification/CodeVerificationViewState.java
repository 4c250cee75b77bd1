/*
 * Holds the verification screen's field objects. The presenter assigns each one in createViewState
 * and then updates them while handling events.
 */
package app.verification;

import app.dispatch2.BaseViewModel;

import app.ui.ScreenArgs;
import app.ui.Source;
import app.ui.DropdownField;
import app.ui.ImageField;
import app.ui.CodeField;

public final class CodeVerificationViewState extends BaseViewModel {
	public DropdownField dropdownField;
	public CodeField codeField;
	public Source titleField;
	public ImageField imageField;
	public Source subtitleField;
	public Source errorField;

	public CodeVerificationViewState(ScreenArgs model) {
		super(model);
	}
}

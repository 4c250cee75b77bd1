/*
 * Runs the code verification screen. createViewState builds the field objects, createBindings
 * turns taps and code edits into call events, and handleEvent turns incoming profile events into
 * field updates, dialogs and messages. Events that change the active step go on to dispatchEvent,
 * which replaces the single currentState through switchState by stopping the old step before
 * starting the new one. The step classes in this package receive this presenter and write to its
 * hint control, so the hint's enabled state and text follow whichever step is current.
 */
package app.verification;

import app.state2.MessageInfo;
import app.state2.ScreenModelPair;
import app.state2.ScreenChannelPair;
import app.state2.TimedScreenState;
import app.state2.PhoneFormat;
import app.state2.ContactChannel;
import app.state2.ProfileEventType;
import app.state2.ProfileEvent;

import app.screen.model.ScreenData;
import app.screen.model.ScreenContent;

import app.util.Clock;
import app.util.IndexedPair;
import app.util.StringUtils;

import app.helpers.ErrorCodeMapper;

import app.navigation.Navigation;

import app.booking.ActionSupplier;

import app.work2.ComponentFactory;
import app.controllers.ControllerBase;

import app.binding.ComponentBuilder;

import app.buttons.ChannelRole;
import app.buttons.Endpoint;

import app.screen.ScreenKey;

import app.ride.RideContext;

import app.controls.Navigator;
import app.controls.TextField;

import app.dialogs.ChoiceBuilder;
import app.dialogs.DialogBuilder;
import app.dialogs.TextBuilder;

import app.telemetry.ByteUtils;

import app.events.CallEventType;

import app.items.ItemMapper;

import app.driver.binding.ActivityStateMapper;

import app.messages.MessageLevel;

import app.mvi.StateEvent;
import app.mvi.ViewHost;

import app.reactive.Bindings;

import app.requests.RequestBuilder;

import app.results.Result;

import app.steps.StepAction;

import app.strings.Engine;

import app.driver3.EventSupplier;

import app.text.Accent;
import app.text.SpanRun;
import app.text.SpanStyle;
import app.text.SpannableText;
import app.text.Styled;

import app.ui.CodeField;
import app.ui.MessageNavigator;
import app.ui.Source;
import app.ui.DropdownField;
import app.ui.ImageField;
import app.ui.ViewState;

import app.widgets.HostView;

public final class CodeVerificationPresenter extends ControllerBase {
	/**
	 * Time source that DelayedAction uses to turn a due time into a remaining delay; it is also
	 * handed to the CountdownTimer.
	 */
	public Clock clock;
	/**
	 * View on which the CountdownTimer posts and removes its tick runnable.
	 */
	public HostView hostView;
	/**
	 * Step active now; it must be set before the first switchState call, which stops it without a
	 * null check.
	 */
	public StepAction currentState;

	public CodeVerificationPresenter(ViewHost viewHost) {
		super(viewHost);
	}

	@Override
	public final Bindings createBindings() {
		ComponentBuilder builder = new ComponentBuilder(this, new ComponentFactory(27));
		CodeVerificationViewState codeVerificationViewState = (CodeVerificationViewState) this.viewState;
		// Tapping the hint control sends NO_CODE; the step classes enable and disable that
		// control, so whether the tap is possible depends on the current step.
		builder.onClick(codeVerificationViewState.closeControl, CallEventType.EXIT);
		builder.onClick(codeVerificationViewState.hintField, CallEventType.NO_CODE);
		builder.onChange(codeVerificationViewState.codeField, CallEventType.CODE_CHANGED, new CodeChangedHandler(this, 0));
		builder.onBack(codeVerificationViewState.navigator.backControl);
		return builder.build();
	}

	@Override
	public final ViewState createViewState() {
		CodeVerificationViewState codeVerificationViewState = new CodeVerificationViewState(this);
		// Each field gets its own mapper, and handleEvent later sets values and visibility on
		// these fields directly.
		codeVerificationViewState.titleField = new Source(codeVerificationViewState, new ActivityStateMapper(6));
		codeVerificationViewState.imageField = new ImageField(codeVerificationViewState, new ActivityStateMapper(7));
		codeVerificationViewState.subtitleField = new Source(codeVerificationViewState, new ActivityStateMapper(8));
		codeVerificationViewState.dropdownField = new DropdownField(codeVerificationViewState, new ActivityStateMapper(9), new ItemMapper(17));
		codeVerificationViewState.codeField = new CodeField(codeVerificationViewState, new ActivityStateMapper(10));
		codeVerificationViewState.errorField = new Source(codeVerificationViewState, new ActivityStateMapper(11));
		return codeVerificationViewState;
	}

	@Override
	public final void handleEvent(StateEvent stateEvent) {
		// Starts as null, so a branch below that finds no matching title or message leaves it
		// null.
		String text = null;
		ProfileEvent profileEvent = (ProfileEvent) stateEvent;
		RideContext rideContext = this.context;
		Engine engine = rideContext.getEngine();
		int ordinal = ((ProfileEventType) profileEvent.kind).ordinal();
		// Local aliases for the content types and the button role, which several branches compare
		// against or reuse.
		ScreenContent screenContent = ScreenContent.EMAIL;
		ScreenContent screenContent2 = ScreenContent.PHONE;
		ChannelRole channelRole = ChannelRole.PRIMARY;
		CodeVerificationPresenter codeVerificationPresenter = this;
		ViewState state = codeVerificationPresenter.viewState;
		Object obj = profileEvent.payload;
		// Branches on the event type's ordinal; ordinal 4 and any ordinal above 16 reach default
		// and are ignored.
		switch (ordinal) {
			case 0:
				// A true payload disables code entry, and false re-enables it and requests focus.
				// The event then also goes to dispatchEvent, which toggles the hint step.
				boolean booleanValue = ((Boolean) obj).booleanValue();
				CodeVerificationViewState codeVerificationViewState = (CodeVerificationViewState) state;
				codeVerificationViewState.codeField.setEnabled(true ^ booleanValue);
				if (!booleanValue) {
					codeVerificationViewState.codeField.focusRequest.set(Boolean.TRUE);
				}
				dispatchEvent(profileEvent);
				return;
			case 1:
				Navigator navigator = ((CodeVerificationViewState) state).navigator;
				final TextBuilder textBuilder = new TextBuilder(new ActionSupplier(26), engine.phoneVerificationAction());
				textBuilder.title = engine.phoneVerificationTitle();
				textBuilder.message = engine.phoneVerificationMessage();
				textBuilder.icon = icons.get("IC_PHONE_VERIFICATION");
				navigator.show(textBuilder.build());
				return;
			case 2:
			// These events change only the active step: ordinal 2 starts a countdown, 3 enables
			// the hint and 8 toggles it.
			case 3:
			case 8:
				dispatchEvent(profileEvent);
				return;
			case 5:
				// Fits the code field to the expected length; for a length of 6 the pattern
				// becomes ^[0-9]{0,6}$, allowing zero to six digits, with a max length of 6. Any
				// shown error is cleared as well.
				PhoneFormat phoneFormat = (PhoneFormat) obj;
				CodeVerificationViewState codeVerificationViewState2 = (CodeVerificationViewState) state;
				codeVerificationViewState2.codeField.hint.set(phoneFormat.hint);
				codeVerificationViewState2.codeField.pattern.set(ErrorCodeMapper.concat(new StringBuilder("^[0-9]{0,"), phoneFormat.length, "}$"));
				codeVerificationViewState2.codeField.maxLength.set(Integer.valueOf(phoneFormat.length));
				setErrorMessage(null);
				return;
			case 6:
				ContactChannel contactChannel = (ContactChannel) obj;
				// Channel ordinal 2 selects the blocked-code text, and every other channel gets
				// the invalid-code text.
				setErrorMessage(contactChannel.ordinal() != 2 ? rideContext.getEngine().invalidCodeError() : rideContext.getEngine().blockedCodeError());
				return;
			case 7:
				MessageInfo messageInfo = (MessageInfo) obj;
				app.component.ComponentBuilder componentBuilder = messageInfo.phone;
				int status = messageInfo.contactChannel;
				// The status index picks the layout: 0 shows the code-sent text with the formatted
				// phone, 1 the call-code hint and masked number, 2 the image token. Any other
				// index returns without touching the fields.
				int ordinal2 = ErrorCodeMapper.indexOf(status);
				MessageLevel messageLevel = MessageLevel.SUCCESS;
				if (ordinal2 != 0) {
					if (ordinal2 != 1) {
						if (ordinal2 != 2) {
							return;
						}
						CodeVerificationViewState codeVerificationViewState3 = (CodeVerificationViewState) state;
						codeVerificationViewState3.titleField.setValue(engine.codeSentImageTitle());
						codeVerificationViewState3.imageField.setValue(messageInfo.token);
						codeVerificationViewState3.imageField.setLevel(messageLevel);
						codeVerificationViewState3.imageField.setVisible(true);
						codeVerificationViewState3.subtitleField.setValue(null);
						codeVerificationViewState3.subtitleField.setVisible(false);
						codeVerificationViewState3.dropdownField.setVisible(false);
						codeVerificationViewState3.dropdownField.setValue(null);
						return;
					}
					CodeVerificationViewState codeVerificationViewState4 = (CodeVerificationViewState) state;
					codeVerificationViewState4.titleField.setValue(engine.callCodeTitle());
					codeVerificationViewState4.imageField.setValue(null);
					codeVerificationViewState4.imageField.setVisible(false);
					TextField textField = codeVerificationViewState4.subtitleField;
					int i = messageInfo.codeLength;
					// The digit count is passed both as plain text and through the detector's
					// description of it.
					textField.setValue(engine.callCodeDigitsHint(String.valueOf(i), rideContext.getDetector().describe(i)));
					codeVerificationViewState4.subtitleField.setVisible(true);
					IndexedPair detectedPhone;
					// A count of zero or less keeps the whole mask as the first part, with an
					// empty second part.
					if (i <= 0) {
						detectedPhone = new IndexedPair("+XXX XX XXXXXXX", "");
					} else {
						// Split the mask so that the last digits to be entered form the second part.
						int position;
						// Walks left from the last mask character and counts i down at each X. For
						// 4 digits it counts at 14, 13, 12 and 11 and stops at 10, so split is 11,
						// giving "+XXX XX XXX" and "XXXX". A count above the mask's twelve X
						// characters stops at position 0, leaving "+" as the head.
						for (position = 14; i > 0 && position > 0; position--) {
							if ("+XXX XX XXXXXXX".charAt(position) == 'X') {
								i--;
							}
						}
						int split = position + 1;
						String head = "+XXX XX XXXXXXX".substring(0, split);
						String tail = "+XXX XX XXXXXXX".substring(split);
						detectedPhone = new IndexedPair(head, tail);
					}
					codeVerificationViewState4.dropdownField.setVisible(true);
					SpannableText prefixText = SpannableText.parse((String) detectedPhone.first);
					SpannableText suffixText = SpannableText.parse((String) detectedPhone.second);
					SpanRun[] prefixRuns = prefixText.runs;
					// Copies of the head runs are placed first and copies of the tail runs after
					// them, in one array.
					SpanRun[] allRuns = new SpanRun[prefixRuns.length + suffixText.runs.length];
					for (int i2 = 0; i2 < prefixRuns.length; i2++) {
						allRuns[i2] = prefixText.runs[i2].copy();
					}
					for (int i3 = 0; i3 < suffixText.runs.length; i3++) {
						allRuns[prefixText.runs.length + i3] = suffixText.runs[i3].copy();
					}
					SpannableText styledText = new SpannableText(allRuns);
					// The styles go to the run at index 1 of the combined array, so the two parts
					// must yield at least two runs between them.
					allRuns[1].styles.add(SpanStyle.INSTANCE);
					allRuns[1].styles.add(new Styled(Accent.ACCENT_NEGATIVE));
					codeVerificationViewState4.dropdownField.setValue(styledText);
					return;
				}
				// Status index 0: code-sent title and formatted phone text in the image field at
				// SUCCESS level, with subtitle and dropdown hidden and cleared.
				CodeVerificationViewState codeVerificationViewState5 = (CodeVerificationViewState) state;
				codeVerificationViewState5.titleField.setValue(engine.codeSentTitle());
				codeVerificationViewState5.imageField.setValue(StringUtils.format(componentBuilder.text()));
				codeVerificationViewState5.imageField.setLevel(messageLevel);
				codeVerificationViewState5.imageField.setVisible(true);
				codeVerificationViewState5.subtitleField.setValue(null);
				codeVerificationViewState5.subtitleField.setVisible(false);
				codeVerificationViewState5.dropdownField.setVisible(false);
				codeVerificationViewState5.dropdownField.setValue(null);
				return;
			case 9:
				TimedScreenState timedScreenState = (TimedScreenState) obj;
				// The timestamp is formatted once and goes into whichever of the three step
				// messages is chosen.
				String formattedTime = rideContext.getProvider().timeFormat.format(Long.valueOf(timedScreenState.timestamp));
				MessageNavigator navigator2 = ((CodeVerificationViewState) state).navigator;
				RequestBuilder requestBuilder = new RequestBuilder(new EventSupplier(3), new Endpoint(engine.okButton(), channelRole));
				ScreenContent screenContent3 = timedScreenState.state;
				if (screenContent3 != null) {
					if (screenContent3 == screenContent) {
						text = engine.emailTitle();
					} else {
						text = screenContent3 == screenContent2 ? engine.phoneTitle() : null;
					}
				} else {
					text = null;
				}
				// Step index 0 gives the time-limit text, 1 the retry-later text and 2 the
				// locked-until text; any other index leaves the message null.
				int ordinal3 = ErrorCodeMapper.indexOf(timedScreenState.step);
				Navigation.showMessage(text, ordinal3 != 0 ? ordinal3 != 1 ? ordinal3 != 2 ? null : engine.lockedUntilMessage(formattedTime) : engine.retryLaterMessage(formattedTime) : engine.timeLimitMessage(formattedTime), requestBuilder, navigator2);
				return;
			case 10:
				MessageNavigator navigator3 = ((CodeVerificationViewState) state).navigator;
				RequestBuilder requestBuilder2 = new RequestBuilder(new EventSupplier(3), new Endpoint(engine.okButton(), channelRole));
				Navigation.showMessage(null, engine.genericErrorMessage(), requestBuilder2, navigator3);
				return;
			case 11:
				Navigator navigator4 = ((CodeVerificationViewState) state).navigator;
				// The exit confirmation and the resend confirmation below share the same flag
				// value and layout, and differ only in their message and actions.
				final DialogBuilder dialogBuilder = new DialogBuilder(new ActivityStateMapper(12), engine.okButton());
				dialogBuilder.message = engine.exitConfirmationText();
				dialogBuilder.flags = 513;
				dialogBuilder.addButton(new ActionSupplier(28), engine.cancelButton());
				navigator4.show(dialogBuilder.build());
				return;
			case 12:
				Navigator navigator5 = ((CodeVerificationViewState) state).navigator;
				final DialogBuilder dialogBuilder2 = new DialogBuilder(new ActivityStateMapper(13), engine.okButton());
				dialogBuilder2.message = engine.resendConfirmationText();
				dialogBuilder2.flags = 513;
				dialogBuilder2.addButton(new ActionSupplier(29), engine.cancelButton());
				navigator5.show(dialogBuilder2.build());
				return;
			case 13:
				ScreenKey screenKey = (ScreenKey) obj;
				Navigator navigator6 = ((CodeVerificationViewState) state).navigator;
				final ChoiceBuilder choiceBuilder = new ChoiceBuilder(3);
				// Email or phone merge title by the key's content type; null when the key is null
				// or of another type.
				choiceBuilder.title = (screenKey != null && screenContent == screenKey.type ? engine.emailMergeTitle() : screenKey != null && screenContent2 == screenKey.type ? engine.phoneMergeTitle() : null);
				choiceBuilder.message = engine.mergeMessage();
				// ActionFactory kinds 0 and 1 build the AGREE_TO_MERGE and EXIT call events that
				// these two buttons send.
				choiceBuilder.positive(new ActionFactory(0), engine.mergeButton());
				choiceBuilder.negative(new ActionFactory(1), engine.cancelButton());
				navigator6.show(choiceBuilder.build());
				return;
			case 14:
				ScreenModelPair screenModelPair = (ScreenModelPair) obj;
				MessageNavigator navigator7 = ((CodeVerificationViewState) state).navigator;
				// Unlike the other message dialogs in this method, this OK button uses
				// ActionSupplier(27) rather than EventSupplier(3).
				RequestBuilder requestBuilder3 = new RequestBuilder(new ActionSupplier(27), new Endpoint(engine.okButton(), channelRole));
				ScreenKey screenKey2 = screenModelPair.screen;
				String title = (screenKey2 != null && screenContent == screenKey2.type ? engine.emailMergeTitle() : screenKey2 != null && screenContent2 == screenKey2.type ? engine.phoneMergeTitle() : null);
				ScreenData screenData = screenModelPair.model;
				// The wait message receives the model's second value before its first.
				Navigation.showMessage(title, engine.waitMessage(screenData.second, screenData.first), requestBuilder3, navigator7);
				return;
			case 15:
				ScreenChannelPair screenChannelPair = (ScreenChannelPair) obj;
				MessageNavigator navigator8 = ((CodeVerificationViewState) state).navigator;
				RequestBuilder requestBuilder4 = new RequestBuilder(new EventSupplier(3), new Endpoint(engine.okButton(), channelRole));
				String errorTitle = engine.errorTitle();
				ScreenKey screenKey3 = screenChannelPair.screen;
				// Reason 1 gives the reason text, 2 and 4 the generic text, 3 and 5 the in-use or
				// invalid text for email or phone. Any other reason, or a null key or another
				// content type under 3 and 5, leaves the text null under the error title.
				int reasonOrdinal = screenChannelPair.channel.ordinal();
				if (reasonOrdinal != 1) {
					if (reasonOrdinal != 2) {
						if (reasonOrdinal == 3) {
							if (screenKey3 != null) {
								ScreenContent channel = screenKey3.type;
								if (screenContent == channel) {
									text = engine.emailInUseMessage();
								} else if (screenContent2 == channel) {
									text = engine.phoneInUseMessage();
								}
							}
						} else if (reasonOrdinal != 4) {
							if (reasonOrdinal == 5 && screenKey3 != null) {
								ScreenContent channel = screenKey3.type;
								if (screenContent == channel) {
									text = engine.emailInvalidMessage();
								} else if (screenContent2 == channel) {
									text = engine.phoneInvalidMessage();
								}
							}
						} else {
							text = engine.errorGenericMessage();
						}
					} else {
						text = engine.errorGenericMessage();
					}
				} else {
					text = engine.errorReasonMessage();
				}
				Navigation.showMessage(errorTitle, text, requestBuilder4, navigator8);
				return;
			case 16:
				Result result = (Result) obj;
				MessageNavigator navigator9 = ((CodeVerificationViewState) state).navigator;
				RequestBuilder requestBuilder5 = new RequestBuilder(new EventSupplier(3), new Endpoint(engine.okButton(), channelRole));
				Navigation.showMessage(ByteUtils.buildTitle(result, engine, codeVerificationPresenter.environment()), ByteUtils.buildMessage(result, engine, codeVerificationPresenter.environment()), requestBuilder5, navigator9);
				return;
			default:
				return;
		}
	}

	/**
	 * Always writes the value. The code field is flagged as erroneous only when the text has a
	 * non-whitespace character, so both null and "  " clear the flag.
	 */
	public final void setErrorMessage(String str) {
		CodeVerificationViewState codeVerificationViewState = (CodeVerificationViewState) this.viewState;
		codeVerificationViewState.errorField.setValue(str);
		codeVerificationViewState.codeField.hasError.set(Boolean.valueOf(str != null && str.trim().length() > 0));
	}

	/**
	 * Stops the active step before starting its replacement, so only the new step goes on to set
	 * the hint control.
	 */
	public final void switchState(StepAction stepAction) {
		this.currentState.stop();
		this.currentState = stepAction;
		stepAction.start();
	}

	/**
	 * Ordinals 0 and 8 carry a Boolean: true wraps the current step in a ToggleAction of mode 0 or
	 * 1, false reverts the current step. Ordinal 2 carries a Long due time for DelayedAction, and
	 * ordinal 3 starts EnableSubmitAction; other ordinals are ignored.
	 */
	public final void dispatchEvent(ProfileEvent profileEvent) {
		int ordinal = ((ProfileEventType) profileEvent.kind).ordinal();
		Object obj = profileEvent.payload;
		if (ordinal != 0) {
			if (ordinal != 8) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						return;
					}
					switchState(new EnableSubmitAction(this));
					return;
				}
				switchState(new DelayedAction(this, ((Long) obj).longValue()));
				return;
			}
			if (((Boolean) obj).booleanValue()) {
				switchState(new ToggleAction(this, this.currentState, 1));
				return;
			} else {
				// When the current step is a ToggleAction, reverting switches back to the step it
				// wrapped.
				this.currentState.revert();
				return;
			}
		}
		if (((Boolean) obj).booleanValue()) {
			switchState(new ToggleAction(this, this.currentState, 0));
		} else {
			this.currentState.revert();
		}
	}
}

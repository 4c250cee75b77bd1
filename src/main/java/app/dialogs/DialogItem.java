package app.dialogs;

/** An item of a screen's dialog that the driver picked; the screen hands it on as its action type. */
public interface DialogItem extends app.booking.ScreenActionType {
}

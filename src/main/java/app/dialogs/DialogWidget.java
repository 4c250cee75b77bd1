package app.dialogs;

/** The screen's dialog, as its activity's delegate makes it. */
public class DialogWidget {
}

package app.dialogs;

/** The screen's blocking progress, as its activity's delegate makes it. */
public class ProgressWidget {
}

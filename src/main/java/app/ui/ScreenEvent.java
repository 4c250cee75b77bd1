package app.ui;

/** Something the view of a screen hands its presenter (an action with its value). */
public interface ScreenEvent {
}

package app.view.style;

/** The shape of a map marker's icon. */
public enum MarkerShape {
    CIRCLE
}

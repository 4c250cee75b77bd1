package app.widgets;

/** A view part that presents a screen's value, as the payment screen's binding finds it. */
public interface Presenter {
}

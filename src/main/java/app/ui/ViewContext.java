package app.ui;

/** The view host of the screen in front, as the account screen builds its view on it. */
public interface ViewContext extends ViewHost {
}

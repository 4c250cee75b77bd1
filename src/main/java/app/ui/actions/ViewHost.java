package app.ui.actions;

/** What an offer screen's entry view is made in. */
public interface ViewHost extends app.ui.ViewHost {
}

package app.map.view;

/** Gives the runner (an app.ui.factory.ActionRunner) the order screens open their in-app screens with. */
public interface AppPlatformDelegate {
    <T> T getPlatformDelegate();
}

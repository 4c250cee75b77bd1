package app.navigation;

/** A screen's state: The navigation screen's result, null until it ends. */
public class NavigationScreen {
    public Object result;
}

package app.menu;

/** A screen's state: The menu screen's result, null until it ends. */
public class MenuScreen {
    public Object result;
}

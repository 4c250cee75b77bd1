package app.presenters;

/** Where a screen model's actions go: the handler set last. */
public class Actions {
    public Object handler;

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}

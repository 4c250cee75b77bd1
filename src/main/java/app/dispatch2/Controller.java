package app.dispatch2;

/** What an options screen makes for its view: the presenter driving it. */
public interface Controller {
}

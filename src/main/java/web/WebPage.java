package web;

/**
 * A page to load in the app's web view.
 */
public final class WebPage {
    public final String url;

    public WebPage(String url) {
        this.url = url;
    }
}

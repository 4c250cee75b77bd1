package app.web;

import app.context.AppContext;
import app.screen.ClosingScreen;
import java.util.ArrayList;

/** A screen of pages; it ends on the first event its view sends. */
public class PagesScreen extends ClosingScreen {
    public final ArrayList pages;

    public PagesScreen(AppContext appContext, ArrayList pages) {
        super(appContext);
        this.pages = pages;
    }
}

package app.presenters;

import app.screens.ScreenPresenter;

import java.util.HashMap;

/** The dashboard's presenter: the operation each of the view's operation filters stands for. */
public class DashboardScreenPresenter extends ScreenPresenter {
    public final HashMap operations = new HashMap();
}

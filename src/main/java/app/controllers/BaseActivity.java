package app.controllers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that shows a controller's screen: the screen's state, its dialog and progress
 * widgets (made on first use by the subclass's delegates) and the controller it hosts.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Object state;
    public Vh.m_2 dialogDelegate;
    public Vh.m_2 progressDelegate;
    public Object controller;
    /** Set by a screen that sets its own content layout instead of the controller's. */
    public boolean customContentLayout;

    public Object getController() {
        return controller;
    }

    /** A tablet is a screen at least 600dp wide on its shortest side. */
    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Shows or hides the screen's blocking progress. */
    public void showProgress(boolean show) {
    }
}

package app.controllers;

import android.app.Dialog;

/** An activity that keeps the one blocking dialog it shows (a screen of the app: it shows the session's screen it was opened for). */
public abstract class DialogHost extends controllers.BaseActivity {
    public Dialog dialog;
}

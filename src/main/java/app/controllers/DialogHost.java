package app.controllers;

import android.app.Activity;
import android.app.Dialog;

/** An activity that keeps the one blocking dialog it shows. */
public abstract class DialogHost extends Activity {
    public Dialog dialog;
}

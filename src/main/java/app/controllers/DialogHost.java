package app.controllers;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;

/** An activity that keeps the one blocking dialog it shows. */
public abstract class DialogHost extends AppCompatActivity {
    public Dialog dialog;
}

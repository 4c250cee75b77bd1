package app.controllers;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that keeps the one blocking dialog it shows. */
public abstract class DialogHost extends AppCompatActivity {
    public Dialog dialog;
}

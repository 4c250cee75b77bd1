package app.controllers;

/** An activity that a BlockingProgressDialog can block while work runs. */
public abstract class ProgressOwner extends DialogHost {
}

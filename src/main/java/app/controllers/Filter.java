package app.controllers;

/** Told when the filtered work has finished. */
public interface Filter {
    void onFinished();
}

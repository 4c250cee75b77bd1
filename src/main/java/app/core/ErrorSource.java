package app.core;

/** A screen part whose errors are shown by its error listener (an ErrorDialog). */
public class ErrorSource {
    public Object errorListener;
}

package model;

/** Holds a result value. */
public final class ResultHolder {
    public Object value;
}

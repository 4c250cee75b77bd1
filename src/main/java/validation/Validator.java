package validation;

/** Checks a value; DEFAULT accepts any. */
public interface Validator {
    Validator DEFAULT = value -> true;

    boolean isValid(Object value);
}

package app.fields;

/**
 * A field of a form the driver fills in.
 */
public enum FieldKey {
}

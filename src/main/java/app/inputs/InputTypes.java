package app.inputs;

/** The input types of server dialog fields, as Android's InputType flags (the server sends them as numbers). */
public final class InputTypes {
    public static final InputTypes instance = new InputTypes();

    private InputTypes() {
    }
}

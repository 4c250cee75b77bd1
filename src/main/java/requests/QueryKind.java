package requests;

/** What a screen asks the user to pick. */
public enum QueryKind {
    SELECT_REGION
}

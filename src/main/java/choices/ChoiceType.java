package choices;

/** The choices a settings row can offer, in the order their titles are looked up. */
public enum ChoiceType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}

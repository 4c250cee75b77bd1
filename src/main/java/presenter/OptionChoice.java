package presenter;

/** A choice among a few options (an enum constant, read by ordinal): where a photo comes from. */
public interface OptionChoice {
    int ordinal();
}

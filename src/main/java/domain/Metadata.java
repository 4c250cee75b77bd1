package domain;

/** What is known of a recorded location besides the fix: the place's name. */
public final class Metadata {
    public String name;
}

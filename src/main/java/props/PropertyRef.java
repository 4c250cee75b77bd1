package props;

/** A reference to a delegated property, by name. */
public interface PropertyRef {
}

package components;

/** An action view handle of a screen (a banner, sheet or indicator), as ViewFieldFunction reads it. */
public interface Navigator {
}

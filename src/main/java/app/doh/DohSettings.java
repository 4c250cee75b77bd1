package app.doh;

/** The DoH settings the credit screen checks are provided before it builds its repositories. */
public final class DohSettings {
}

package app.model;

/** The credit a screen is opened for. */
public class CreditData {
}

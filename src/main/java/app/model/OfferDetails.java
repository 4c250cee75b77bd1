package app.model;

/** An offer's details, as an order's listener takes them. */
public class OfferDetails {
}

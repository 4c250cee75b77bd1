package app.data;

/** A fee added to a fare by a pricing rule, as SumResult receives the used ones. */
public class AdditionalFee {
}

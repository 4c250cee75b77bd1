package app.functions;

/**
 * The payment code's name for an RxJava function of one value; the same type as
 * {@link functions.Combiner}.
 */
public interface Combiner extends functions.Combiner {
}

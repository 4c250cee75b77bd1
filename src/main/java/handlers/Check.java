package handlers;

/** Lets a value of a reactive chain through or not (RxJava's Predicate). */
public interface Check extends io.reactivex.rxjava3.functions.Predicate {
    @Override
    boolean test(Object value);
}

// Stand-in for the obfuscated RxJava Predicate (th): tests a value.
package th;

public interface Condition extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(@androidx.annotation.Nullable Object value);
}

package app.util.lazy;

/** app.lazy.LazyValue under the name the screens' parts are read by. */
public interface LazyValue extends app.lazy.LazyValue {
}

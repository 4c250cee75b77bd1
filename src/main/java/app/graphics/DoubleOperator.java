package app.graphics;

/** An operation on one colour channel value. */
public interface DoubleOperator {
    double toLinear(double value);
}

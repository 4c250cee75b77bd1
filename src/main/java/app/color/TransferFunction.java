package app.color;

/** A colour space's transfer function: an encoded channel value to linear light. */
public interface TransferFunction {
    double toLinear(double value);
}

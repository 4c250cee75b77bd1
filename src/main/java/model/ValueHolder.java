package model;

import domain.Amount;

/**
 * The amount field of a form, null while empty.
 */
public final class ValueHolder {
    public Amount value;
}

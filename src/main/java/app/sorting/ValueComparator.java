package app.sorting;

import app.model.Money;

import java.util.Comparator;

/** Orders amounts, lowest first; kind tells which list asks (2: fares with fees per merchant). */
public final class ValueComparator implements Comparator {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((Money) first).amount, ((Money) second).amount);
    }
}

/*
 * Base Rangeable whose value is always the shared SingletonHolder.INSTANCE and whose comparisons
 * delegate to AbstractRange overloads.
 */
package app.sectionlist;

import app.rx.bridge.SingletonHolder;

public abstract class AbstractRange implements Rangeable{

    @Override
    final public Object getValue() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The cast throws ClassCastException when other is some other kind of Rangeable; isAfter below
     * behaves the same.
     */
    @Override
    final public boolean isBefore(Rangeable other) {
        return isBefore((AbstractRange) other);
    }

    @Override
    final public boolean isAfter(Rangeable other) {
        return isAfter((AbstractRange) other);
    }

    abstract public boolean isBefore(AbstractRange other);

    abstract public boolean isAfter(AbstractRange other);
}

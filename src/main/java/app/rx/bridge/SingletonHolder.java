/*
 * Single-constant enum giving one shared object that implements qb.a_2.
 */
package app.rx.bridge;

public enum SingletonHolder implements qb.a_2 {
    INSTANCE
}

/*
 * One constant, SET_ITEMS, naming the only items update.
 */
package app.events;

public enum ItemsEvent {
    SET_ITEMS
}

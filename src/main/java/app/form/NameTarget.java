package app.form;

/** A form row that shows a NameAndId. */
public interface NameTarget {
}

package data;

/**
 * What recipients are searched by, as the recipient search's view reads it (by ordinal): the search's
 * own app.domain.SearchType (0 phone number, 1 vehicle number), which implements this.
 */
public interface SearchType {
    int ordinal();
}

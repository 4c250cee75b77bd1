package lookup;

/** A screen with a search field. */
public interface SearchScreen {
    SearchField getSearchField();

    /** The field the search query is typed in. */
    interface SearchField {
        void setQuery(String query);
    }
}

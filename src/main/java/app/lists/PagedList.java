package app.lists;

/** A list page's list that loads page by page, as its binding finds it. */
public interface PagedList {
}

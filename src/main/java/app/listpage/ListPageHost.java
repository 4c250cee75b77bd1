package app.listpage;

/** A list page screen as its bindings read it (ActivityStateMapper's selectors 14 to 16). */
public interface ListPageHost {
}

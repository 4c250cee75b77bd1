package app.driver.binding;

/** The on-the-way screen as its bindings read it (ActivityStateMapper's selectors 0 to 5). */
public interface ActivityHost {
}

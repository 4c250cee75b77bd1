package app.forms;

/** A filled-in form's fields; null when not given. */
public class Form {
    public Object name;
    public Object phone;
    public Object email;
    public Object address;
    public Object city;
    public Object zip;
    public Object country;
    public Object id;
}

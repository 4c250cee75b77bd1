package model;

/** The driver's profile as the server sends it, with its money settings (metrics). */
public class DriverProfile extends app.data.ContactList {
    public Object metrics;
}

package app.driver.details;

/** Something that may hold a live connection (FunctionAdapter2 kind 23 reads it as an Optional). */
public class ConnectionOwner {
    public Object connection;
}

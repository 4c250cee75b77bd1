package app.net;

/** The backend API as the data module provides it. */
public class ApiProvider {
}

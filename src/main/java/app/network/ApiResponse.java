package app.network;

/** An answer of the backend API. */
public class ApiResponse {
}

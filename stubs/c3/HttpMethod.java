// Stand-in for the Facebook SDK's HttpMethod (not served).
package c3;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}

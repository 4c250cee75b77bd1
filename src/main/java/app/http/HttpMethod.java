/*
 * The two methods an SDK HTTP request can be sent with.
 */
package app.http;

public enum HttpMethod {
    GET,
    POST
}

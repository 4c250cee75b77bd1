package app.http;

/** Options handed with an SDK HTTP request. */
public final class RequestOptions {
}

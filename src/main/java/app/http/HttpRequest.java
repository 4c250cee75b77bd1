package app.http;

import java.util.Map;

/** An SDK HTTP request: method, url, parameters, options and the caller's tag. */
public final class HttpRequest {
    public final HttpMethod method;
    public final String url;
    public final Map<?, ?> params;
    public final RequestOptions options;
    public final String tag;

    public HttpRequest(HttpMethod method, String url, Map<?, ?> params, RequestOptions options, String tag) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.options = options;
        this.tag = tag;
    }
}

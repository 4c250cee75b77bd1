/*
 * Wraps an OkHttp client to send DNS-over-HTTPS GET queries: HttpClient.get builds a request with
 * the given headers, runs it synchronously once the returned Single is subscribed, and yields the
 * raw response body bytes.
 */
package app.services;

import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Sends DNS-over-HTTPS queries (wire format, GET) through its http client. */
public final class DohResolver {
    /**
     * Asks the server for an answer in DNS wire format.
     */
    public static final Map<String, String> REQUEST_HEADERS = Collections.singletonMap("Accept", "application/dns-message");

    public final HttpClient httpClient;

    public DohResolver(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /** GETs a url and answers with the body bytes; OkHttp does the work. */
    public static final class HttpClient {
        public final OkHttpClient client;

        public HttpClient(OkHttpClient client) {
            this.client = client;
        }

        public Single<byte[]> get(String url, Map<String, String> headers) {
            // fromCallable defers the blocking call until subscription, so each subscription makes
            // a new request.
            return Single.fromCallable(() -> {
                Request request = new Request.Builder().url(url).headers(Headers.of(headers)).get().build();
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status fails the Single with an IOException naming the code
                        // and url.
                        throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                    }
                    ResponseBody body = response.body();
                    return body != null ? body.bytes() : new byte[0];
                }
            });
        }
    }
}

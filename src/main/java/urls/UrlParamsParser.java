package urls;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the query parameters of a link.
 */
public final class UrlParamsParser {
    private UrlParamsParser() {
    }

    /**
     * Each parameter's decoded value by name; a name without a value maps to "". A malformed link
     * throws.
     */
    public static java.util.HashMap<String, String> parseQuery(String url) throws Exception {
        java.util.HashMap<String, String> params = new LinkedHashMap<>();
        String query = new URI(url).getRawQuery();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8.name()), URLDecoder.decode(value, StandardCharsets.UTF_8.name()));
        }
        return params;
    }
}

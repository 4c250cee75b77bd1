/*
 * Turns a host name into one IPv4 address by sending an A query over HTTPS through OkHttp and
 * parsing the reply. resolve checks for address literals first, then the per-host cache, then
 * calls query. query picks the JSON or wire parser from the reply's content type. Both parsers
 * yield a DnsResult of status and records. resolve uses the first record only and keeps it until
 * its TTL runs out; HTTP and parse failures surface as IOException.
 */
package app.dns;

import app.dns.model.DnsRecord;
import app.dns.model.DnsResult;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Resolves server hosts through DNS-over-HTTPS: an A query to the endpoint, answered either as JSON
 * ("Status", "Answer" entries with "type", "name", "data", "TTL") or in the DNS wire format
 * (application/dns-message). An address is kept for its TTL. Address literals need no lookup.
 */
public final class DohResolver {
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");

    public final OkHttpClient client;
    public final String endpoint;
    private final Map<String, Entry> cache = new ConcurrentHashMap<>();

    private static final class Entry {
        final InetAddress address;
        final long expiresAt;

        Entry(InetAddress address, long expiresAt) {
            this.address = address;
            this.expiresAt = expiresAt;
        }
    }

    public DohResolver(OkHttpClient client, String endpoint) {
        this.client = client;
        this.endpoint = endpoint;
    }

    /** Forgets every kept address. */
    public void clear() {
        cache.clear();
    }

    public InetAddress resolve(String host) throws IOException {
        // A dotted-quad host, or any host with a colon (an IPv6 literal), is parsed by getByName
        // without a query.
        if (IPV4.matcher(host).matches() || host.indexOf(':') >= 0) {
            return InetAddress.getByName(host);
        }
        Entry kept = cache.get(host);
        // Expired entries are not removed; they stay until a fresh answer overwrites them or clear
        // runs.
        if (kept != null && System.currentTimeMillis() < kept.expiresAt) {
            return kept.address;
        }
        DnsResult result = query(host);
        List<DnsRecord> records = result.getRecords();
        // An error RCODE, or success with no A records, becomes UnknownHostException.
        if (result.status != DnsCodes.NOERROR || records.isEmpty()) {
            throw new UnknownHostException(host + ": DNS status " + result.status + ", " + records.size() + " addresses");
        }
        DnsRecord first = records.get(0);
        // getByAddress tags the address with the queried host, so the result reports that name
        // rather than the bare literal.
        InetAddress address = InetAddress.getByAddress(host, InetAddress.getByName(first.data).getAddress());
        // A record without a TTL is used once and not kept.
        if (first.ttl > 0) {
            // The TTL is in seconds and is multiplied as a long, so a large TTL cannot overflow;
            // for example, a TTL of 300 keeps the entry for 300000 ms.
            cache.put(host, new Entry(address, System.currentTimeMillis() + first.ttl * 1000L));
        }
        return address;
    }

    public DnsResult query(String host) throws IOException {
        // Builds a URL such as endpoint?name=example.org&type=A.
        HttpUrl url = HttpUrl.get(endpoint).newBuilder()
                .addQueryParameter("name", host)
                .addQueryParameter("type", "A")
                .build();
        Request request = new Request.Builder().url(url)
                .header("Accept", "application/dns-json, application/dns-message")
                .build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("DNS-over-HTTPS query for " + host + " failed: HTTP " + response.code());
            }
            MediaType type = body.contentType();
            // Only a dns-message subtype is read as wire format; any other type, or none at all,
            // is parsed as JSON.
            if (type != null && "dns-message".equals(type.subtype())) {
                return parseWire(body.bytes());
            }
            return parseJson(body.string());
        }
    }

    /** Keeps answers of type 1 (A) that carry both a name and data (FunctionAdapter 6). */
    public static DnsResult parseJson(String text) throws IOException {
        try {
            return (DnsResult) new app.driver.details.FunctionAdapter(6).apply(text);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Parser failures are rewrapped so that callers handle a single exception type.
            throw new IOException("Unreadable DNS JSON answer", e);
        }
    }

    /** Reads a DNS message: the RCODE of its header and its A answers. */
    public static DnsResult parseWire(byte[] message) throws IOException {
        try {
            ByteBuffer in = ByteBuffer.wrap(message);
            // The header fields are read in order: ID (skipped), flags, question count, answer
            // count, then authority and additional counts, which are ignored.
            in.getShort();
            int flags = in.getShort() & 0xFFFF;
            int questions = in.getShort() & 0xFFFF;
            int answers = in.getShort() & 0xFFFF;
            in.getShort();
            in.getShort();
            for (int i = 0; i < questions; i++) {
                skipName(in);
                // Skips QTYPE and QCLASS, two bytes each.
                in.position(in.position() + 4);
            }
            List<DnsRecord> list = new ArrayList<>();
            for (int i = 0; i < answers; i++) {
                skipName(in);
                int type = in.getShort() & 0xFFFF;
                in.getShort();
                // The mask reads the TTL as unsigned, so 0xFFFFFFFF gives 4294967295, which is
                // then capped at Integer.MAX_VALUE.
                long ttl = in.getInt() & 0xFFFFFFFFL;
                int length = in.getShort() & 0xFFFF;
                if (type == 1 && length == 4) {
                    String data = (in.get() & 0xFF) + "." + (in.get() & 0xFF) + "." + (in.get() & 0xFF) + "." + (in.get() & 0xFF);
                    list.add(new DnsRecord((int) Math.min(ttl, Integer.MAX_VALUE), data));
                } else {
                    // Other record types are skipped by their data length. A length past the
                    // buffer's end makes position throw IllegalArgumentException, which is
                    // reported as truncation.
                    in.position(in.position() + length);
                }
            }
            // RCODE is the low four bits of the flags. toStatus keeps 0 to 5 and maps anything
            // higher to UNKNOWN. With no A answers, a null supplier is passed.
            return new DnsResult(DnsCodes.toStatus(flags & 0xF), list.isEmpty() ? null : () -> list);
        } catch (BufferUnderflowException | IllegalArgumentException e) {
            throw new IOException("Truncated DNS message", e);
        }
    }

    /** Skips a name: labels up to the empty one, or up to a compression pointer. */
    private static void skipName(ByteBuffer in) {
        while (true) {
            int length = in.get() & 0xFF;
            if (length == 0) {
                return;
            }
            // When both top bits are set, the byte starts a two-byte pointer: its second byte is
            // consumed, and the name ends there.
            if ((length & 0xC0) == 0xC0) {
                in.get();
                return;
            }
            // An ordinary label: its length byte is followed by that many bytes, so 3 skips "www".
            in.position(in.position() + length);
        }
    }
}

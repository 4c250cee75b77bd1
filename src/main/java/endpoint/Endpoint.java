package endpoint;

import cipher.CipherConfig;
import codec.EndpointCodec;
import pinning.CertificatePins;

/** A server address the app can connect to, with how to reach it securely. */
public final class Endpoint {
    public final String scheme;
    public final String host;
    public final Integer port;
    public final String sni;
    public final String hostHeader;
    public final EndpointCodec.TlsStrategy tlsStrategy;
    public final CertificatePins pins;
    public final Object proxy;
    public String ancestorId;
    public String sourceInfo;
    public CipherConfig cipherConfig;
    public String transport;
    /** Set when the endpoint was read back from storage rather than resolved now. */
    public boolean restored;

    private Endpoint(String scheme, String host, Integer port, String sni, String hostHeader,
                     EndpointCodec.TlsStrategy tlsStrategy, CertificatePins pins, Object proxy) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.sni = sni;
        this.hostHeader = hostHeader;
        this.tlsStrategy = tlsStrategy;
        this.pins = pins;
        this.proxy = proxy;
    }

    /** The endpoint, or null when it lacks a scheme or a host. */
    public static Endpoint create(String scheme, String host, Integer port, String sni, String hostHeader,
                                  EndpointCodec.TlsStrategy tlsStrategy, CertificatePins pins, Object proxy) {
        if (scheme == null || host == null) {
            return null;
        }
        return new Endpoint(scheme, host, port, sni, hostHeader, tlsStrategy, pins, proxy);
    }
}

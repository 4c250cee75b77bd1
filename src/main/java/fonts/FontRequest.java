package fonts;

import java.util.List;

/** A downloadable font request: provider authority and package, query, certificates. */
public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }

    /** The androidx request for the same font. */
    public androidx.core.provider.FontRequest toAndroidx() {
        return new androidx.core.provider.FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}

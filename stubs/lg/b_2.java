// Stand-in for the 3DS2 SDK's challenge request data (obfuscated name lg.b_2; not served): a the message version,
// b the 3DS server transaction id, c the ACS transaction id, d the SDK transaction id.
package lg;

public final class b_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public b_2(String messageVersion, String serverTransId, String acsTransId, String sdkTransId) {
        this.a = messageVersion;
        this.b = serverTransId;
        this.c = acsTransId;
        this.d = sdkTransId;
    }
}

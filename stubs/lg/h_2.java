// Stand-in for the 3DS2 SDK's error data (obfuscated name lg.h_2; not served).
package lg;

/**
 * Unlike the 3DS2 SDK's ErrorData, this stub has no directory-server transaction id or error
 * component fields.
 */
public final class h_2 {
    public final String serverTransId;
    public final String acsTransId;
    public final String errorCode;
    public final String errorDescription;
    public final String errorDetail;
    public final String messageType;
    public final String messageVersion;
    public final String sdkTransId;
    public final int kind;

    public h_2(String serverTransId, String acsTransId, String errorCode, String errorDescription, String errorDetail,
            String messageType, String messageVersion, String sdkTransId, int kind) {
        this.serverTransId = serverTransId;
        this.acsTransId = acsTransId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
        this.messageType = messageType;
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
        this.kind = kind;
    }
}

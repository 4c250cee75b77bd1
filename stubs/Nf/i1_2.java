// Stand-in for the Stripe SDK's 3DS2 authentication response, ARes (obfuscated name Nf.i1_2; not served).
package Nf;

import java.util.List;

public final class i1_2 {
    public final String threeDSServerTransId;
    public final String acsChallengeMandated;
    public final String acsSignedContent;
    public final String acsTransId;
    public final String acsUrl;
    public final String authenticationType;
    public final String cardholderInfo;
    public final List<j1_2> messageExtension;
    public final String messageType;
    public final String messageVersion;
    public final String sdkTransId;
    public final String transStatus;

    public i1_2(String threeDSServerTransId, String acsChallengeMandated, String acsSignedContent, String acsTransId,
            String acsUrl, String authenticationType, String cardholderInfo, List<j1_2> messageExtension,
            String messageType, String messageVersion, String sdkTransId, String transStatus) {
        this.threeDSServerTransId = threeDSServerTransId;
        this.acsChallengeMandated = acsChallengeMandated;
        this.acsSignedContent = acsSignedContent;
        this.acsTransId = acsTransId;
        this.acsUrl = acsUrl;
        this.authenticationType = authenticationType;
        this.cardholderInfo = cardholderInfo;
        this.messageExtension = messageExtension;
        this.messageType = messageType;
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
        this.transStatus = transStatus;
    }
}

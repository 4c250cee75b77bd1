package verification;

/** The answer to a code request: its status, the code length and when a new code may be asked. */
public final class VerificationCodeResponse {
    public final VerificationStatus status;
    public final int codeLength;
    public final long resendTimeout;
    public final long requestTime;

    public VerificationCodeResponse(VerificationStatus status, int codeLength, long resendTimeout, long requestTime) {
        this.status = status;
        this.codeLength = codeLength;
        this.resendTimeout = resendTimeout;
        this.requestTime = requestTime;
    }

    @Override
    public String toString() {
        return "VerificationCodeResponse{status=" + status + ", codeLength=" + codeLength + ", resendTimeout=" + resendTimeout + ", requestTime=" + requestTime + "}";
    }
}

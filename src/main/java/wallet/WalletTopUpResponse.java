package wallet;

/** The server's answer to a wallet top-up request. */
public class WalletTopUpResponse {
    public String responseData;
}

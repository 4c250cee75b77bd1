package wallet;

/**
 * The backend's answer to a wallet top-up.
 */
public class WalletTopUpResponse {
}

package app.pay;

/**
 * Bridge to the platform's payment and logging services.
 */
public interface PlatformBridge {
}

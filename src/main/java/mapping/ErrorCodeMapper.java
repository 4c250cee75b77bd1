package mapping;

/**
 * Maps the captcha client's state to the step a solve request takes: 0 (no client, or one that
 * may be asked again) initializes first, 2 (client requested) waits for it, 3 (client ready)
 * uses it, anything else fails.
 */
public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    public static int toIndex(int state) {
        switch (state) {
            case 0:
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 3;
        }
    }
}

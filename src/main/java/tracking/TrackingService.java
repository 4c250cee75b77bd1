package tracking;

import logging.Logger2;

/**
 * The tracking service's shared logger.
 */
public final class TrackingService {
    public static final Logger2 LOGGER = Logger2.forClass(TrackingService.class);

    public TrackingService() {
    }
}

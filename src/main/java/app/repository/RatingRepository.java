package app.repository;

import app.cache.OrderCache;
import app.rating.service.RatingService;

/** Where a trip rating goes: the backend's rating service, and the cached order it marks rated. */
public final class RatingRepository {
    public final RatingService ratingService;
    public final OrderCache orderCache;

    public RatingRepository(RatingService ratingService, OrderCache orderCache) {
        this.ratingService = ratingService;
        this.orderCache = orderCache;
    }
}

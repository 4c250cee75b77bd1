package app.rating.service;

import app.session.di.ApiService;

/** Sends trip ratings through the backend's API. */
public final class RatingService {
    public final ApiService apiService;

    public RatingService(ApiService apiService) {
        this.apiService = apiService;
    }
}

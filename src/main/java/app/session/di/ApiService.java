package app.session.di;

import app.data.TripRequest;

/** The backend's calls the rating screen makes; each call blocks until the backend has answered. */
public interface ApiService {
    void rateTrip(TripRequest request);
}

package app.data;

import java.util.List;

/** The backend's answer to a PromoRequest: the promos of the placements asked for. */
public final class PromoResponse {
    public List promos;
}

package app.data;

import java.util.List;

/** The backend request for the promos of some placements. */
public final class PromoRequest {
    public List placements;
}

package app.pay;

import java.util.UUID;

/** Looks up what the backend knows of a location fix (the place it was taken), by the fix's id. */
public interface PayService {
    qh.g_2 fetch(UUID locationId);
}

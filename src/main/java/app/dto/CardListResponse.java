package app.dto;

import java.util.List;

/** The backend's list of the driver's cards. */
public final class CardListResponse {
    public final List<?> cards;

    public CardListResponse(List<?> cards) {
        this.cards = cards;
    }
}

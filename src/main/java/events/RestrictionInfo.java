package events;

import app.model.Money;

/** Why a driver may not take orders, with the limit or the debt it is about. */
public final class RestrictionInfo {
    public final Type type;
    public final Money limit;
    public final Money debt;

    public RestrictionInfo(Type type, Money limit, Money debt) {
        this.type = type;
        this.limit = limit;
        this.debt = debt;
    }

    /** The kinds of restriction. */
    public enum Type {
        GENERIC,
        DOCUMENTS,
        RATING,
        SCHEDULE,
        LIMIT,
        DEBT
    }
}

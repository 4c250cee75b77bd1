package model;

/** A reward period of a level: the reward and the number of days it is paid over. */
public final class Period {
    public final ApiMoney amount;
    public final int days;

    public Period(ApiMoney amount, int days) {
        this.amount = amount;
        this.days = days;
    }
}

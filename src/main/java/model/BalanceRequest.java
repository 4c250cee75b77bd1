package model;

import domain.OrderKey;

/** Asks the backend to set the amount an order is paid with. */
public final class BalanceRequest {
    public Balance balance;
    public OrderKey orderKey;
}

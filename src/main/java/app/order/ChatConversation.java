package app.order;

import app.data.OrderStatus;
import app.model.Account;
import app.model.TransferPoint;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The active order as the dispatch server reports it: its status, when each status was reached,
 * its account and its stops. index is the stop being driven to, -1 when the order has none.
 */
public final class ChatConversation {
    public final Account account;
    public final List<TransferPoint> transfers;
    public final Map<OrderStatus, Long> statusTimes = new EnumMap<>(OrderStatus.class);
    public OrderStatus status;
    /** Set once the driver has dismissed the conversation. */
    public boolean hidden;
    /** What the conversation is about, such as its chat's details. */
    public Object details;
    public int index;

    public ChatConversation(Account account, List<TransferPoint> transfers) {
        this.account = account;
        this.transfers = new ArrayList<>(transfers);
        this.index = transfers.isEmpty() ? -1 : 0;
    }

    public Account getAccount() {
        return account;
    }

    public OrderStatus getStatus() {
        return status;
    }

    /** Records that the order reached status at the given time. */
    public void setStatus(OrderStatus status, long at) {
        this.status = status;
        statusTimes.put(status, at);
    }

    /** When the order reached status, 0 if it never did. */
    public long timestampOf(OrderStatus status) {
        Long at = statusTimes.get(status);
        return at != null ? at : 0L;
    }

    public int getCount() {
        return transfers.size();
    }

    public TransferPoint getCurrentTransfer() {
        return index >= 0 && index < transfers.size() ? transfers.get(index) : null;
    }
}

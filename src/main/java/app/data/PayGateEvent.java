package app.data;

/** One stored payment-gateway event: its envelope columns and the payload text. */
public class PayGateEvent {
    public String id;
    public String type;
    public String status;
    public long createdAt;
    public long updatedAt;
    public String orderId;
    public String accountId;
    public Long amount;
    public String currency;
    public String paymentMethod;
    public String errorCode;
    public String errorMessage;
    public String metadata;
    public String payload;
}

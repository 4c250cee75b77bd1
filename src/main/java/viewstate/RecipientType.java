package viewstate;

/**
 * Who a chat goes to.
 */
public enum RecipientType {
    CUSTOMER
}

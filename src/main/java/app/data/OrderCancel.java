package app.data;

/** The cancel of an order (message id 963), with the order's id and its cancelled status (by the dispatcher, the passenger...), fields as OrderUpdate's. */
public class OrderCancel extends OrderUpdate {
    public static final int ID = 963;

    @Override
    public int getId() {
        return ID;
    }
}

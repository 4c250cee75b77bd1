package transactions;

import persistence.OrderDao;

/** The order repository: its database and that database's orders. */
public class OrderRepository {
    public final Db db;

    public OrderRepository(Db db) {
        this.db = db;
    }

    public static final class Db {
        public final OrderDao orders;

        public Db(OrderDao orders) {
            this.orders = orders;
        }
    }
}

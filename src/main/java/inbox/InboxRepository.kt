package inbox

/** The driver's inbox: unread tells whether unread notifications wait, incoming whether new messages came. */
class InboxRepository {
    class Store {
        val unread = Qh.b_2.F(false)
        val incoming = Qh.b_2.F(false)
    }

    val store = Store()
}

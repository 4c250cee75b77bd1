package session

/** Sends a request to the dispatch server and hands back its answer. */
fun interface RequestTransport {
    fun send(request: Any): qh.r_2<Any>
}

package realtime

import okhttp3.WebSocket

/** The web sockets open now; a socket leaves when it closes. */
class SocketRegistry {
    @JvmField
    val sockets: MutableSet<WebSocket> = java.util.concurrent.ConcurrentHashMap.newKeySet()
}

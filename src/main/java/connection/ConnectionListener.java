package connection;

import servers.ServerUrl;

/**
 * Hears the link's dial progress: connecting, connected (and to which server), a server that
 * failed, a dial round that failed and the delay before the next dial.
 */
public interface ConnectionListener {
    void onConnecting();

    void onConnected();

    void onServerConnected(ServerUrl url);

    void onServerFailed(ServerUrl url);

    void onConnectionFailed();

    void onDialScheduled(long delay);
}

package app.remoteconfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a realtime connection to the config backend: a 200 answer is listened to; failures are
 * retried with a growing backoff while retries remain; errors go to the listener.
 */
public final class RealtimeClient {
    private static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final FetchCache metadata;
    public final ScheduledExecutorService scheduler;
    public final Connector connector;
    public final ErrorListener errorListener;
    private final Random random = new Random();
    public boolean isRunning;
    public int retriesRemaining = 8;

    public RealtimeClient(FetchCache metadata, ScheduledExecutorService scheduler, Connector connector, ErrorListener errorListener) {
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.connector = connector;
        this.errorListener = errorListener;
    }

    /** Opens a connection and reads its updates. */
    public interface Connector {
        void connect();

        Listener listen(HttpURLConnection connection);
    }

    /** Reads updates from an open connection until it closes. */
    public interface Listener {
        void listen() throws IOException;
    }

    /** Hears about errors that stop the realtime connection. */
    public interface ErrorListener {
        void onError(Exception error);
    }

    public Listener startAutoRefresh(HttpURLConnection connection) {
        return connector.listen(connection);
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.disconnect();
        try {
            connection.getInputStream().close();
            if (connection.getErrorStream() != null) {
                connection.getErrorStream().close();
            }
        } catch (IOException ignored) {
            // The connection is gone either way.
        }
    }

    public static boolean isRetryable(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** Reads the "error.message" of a JSON error body; without one, a generic text. */
    public static String readErrorMessage(InputStream errorStream) {
        StringBuilder body = new StringBuilder();
        if (errorStream != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
                return new JSONObject(body.toString()).getJSONObject("error").getString("message");
            } catch (IOException | JSONException ignored) {
                // Falls through to the generic text.
            }
        }
        return body.length() == 0 ? "Unable to connect to the server, access is forbidden. HTTP status code: 403" : body.toString();
    }

    /** Counts a failed attempt and sets the backoff end from now. */
    public synchronized void recordFailedAttempt(Date now) {
        int attempts = metadata.realtimeFailedAttempts() + 1;
        int index = Math.min(attempts, BACKOFF_MINUTES.length) - 1;
        long backoff = TimeUnit.MINUTES.toMillis(BACKOFF_MINUTES[index]);
        long jittered = backoff / 2 + random.nextInt((int) backoff);
        metadata.setRealtimeBackoff(attempts, new Date(now.getTime() + jittered));
    }

    public void propagateError(Exception error) {
        errorListener.onError(error);
    }

    /** Connects again once the backoff has passed, while retries remain. */
    public synchronized void retryAfterBackoff() {
        if (retriesRemaining <= 0) {
            propagateError(new IOException("Unable to connect to the server. Check your connection and try again."));
            return;
        }
        retriesRemaining--;
        long delay = Math.max(0L, metadata.realtimeBackoffEnd().getTime() - System.currentTimeMillis());
        scheduler.schedule(connector::connect, delay, TimeUnit.MILLISECONDS);
    }
}

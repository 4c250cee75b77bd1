// Stand-in for the dispatch server: a loopback socket server speaking the app's message codec (groups of protobuf-style fields, one per message id).
package dispatch;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Listens on this machine only, on the port the "dispatch.server.port" setting names (0: any free
 * port). Each frame is a varint length and one message: a start-group tag whose field number is
 * the message id, the message's fields, and the matching end-group tag. A driver's login (id 1311)
 * is answered with a login response (id 129): success and a new session token;
 * a ping (id 1) is sent back as it came, which keeps the link from going idle.
 * A test or a try pushes messages with push and reads what the app sent from received.
 */
public final class DispatchServer implements AutoCloseable {
    public static final int PING = 1;

    public final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private final ServerSocket socket;
    private volatile OutputStream out;

    /** A message as it travels: its id and its encoded fields. */
    public static final class Message {
        public final int id;
        public final byte[] fields;

        public Message(int id, byte[] fields) {
            this.id = id;
            this.fields = fields;
        }
    }

    public DispatchServer() throws IOException {
        int port = Integer.getInteger("dispatch.server.port", 0);
        socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::serve, "dispatch-server");
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public String getHost() {
        return socket.getInetAddress().getHostAddress();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket driver = socket.accept()) {
                out = driver.getOutputStream();
                DataInputStream in = new DataInputStream(driver.getInputStream());
                boolean loggedIn = false;
                while (true) {
                    int length = readVarint(in);
                    if (length < 0) {
                        break;
                    }
                    byte[] frame = new byte[length];
                    in.readFully(frame);
                    Message message = decode(frame);
                    received.add(message);
                    if (!loggedIn && message.id == app.model.LoginRequest.ID) {
                        loggedIn = true;
                        app.model.LoginResponse login = new app.model.LoginResponse();
                        login.success = true;
                        login.token = java.util.UUID.randomUUID().toString();
                        push(login);
                    } else if (message.id == PING) {
                        push(PING, message.fields);
                    }
                }
            } catch (IOException closed) {
                // The driver went away or the server was closed; wait for the next driver.
            } finally {
                out = null;
            }
        }
    }

    /** Sends one message to the connected driver. */
    public synchronized void push(int id, byte[] fields) throws IOException {
        OutputStream stream = out;
        if (stream == null) {
            throw new IOException("No driver is connected.");
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        writeVarint(frame, (id << 3) | 3);
        frame.write(fields);
        writeVarint(frame, (id << 3) | 4);
        writeVarint(stream, frame.size());
        frame.writeTo(stream);
        stream.flush();
    }

    /** Sends one of the app's messages (its id and fields) to the connected driver. */
    public void push(messaging.IncomingMessage message) throws IOException {
        ByteArrayOutputStream fields = new ByteArrayOutputStream();
        message.writeFields(new connection.MessageCodec.Writer(fields));
        push(message.getId(), fields.toByteArray());
    }

    static Message decode(byte[] frame) throws IOException {
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(frame);
        int tag = readVarint(in);
        if ((tag & 7) != 3) {
            throw new IOException("A message must start with a group tag, got " + tag);
        }
        int id = tag >>> 3;
        int end = frame.length - varintSize((id << 3) | 4);
        byte[] fields = new byte[end - (frame.length - in.available())];
        System.arraycopy(frame, frame.length - in.available(), fields, 0, fields.length);
        return new Message(id, fields);
    }

    static int readVarint(InputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = in.read();
            if (b < 0) {
                return -1;
            }
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Malformed varint");
    }

    static void writeVarint(OutputStream out, int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

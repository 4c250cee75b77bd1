package connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.LoginResponse;
import app.model.ServerTextMessage;
import dispatch.DispatchServer;
import messages.PingMessage;
import messaging.IncomingMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The link's codec against the dispatch server stand-in on loopback. */
public class MessageCodecTest {
    final MessageCodec codec = new MessageCodec()
            .register(LoginResponse.ID, LoginResponse::new)
            .register(ServerTextMessage.ID, ServerTextMessage::new);

    @Test
    public void theServerReadsTheLoginAndItsAnswersAreReadAsTheirMessages() throws Exception {
        try (DispatchServer server = new DispatchServer();
             Socket socket = new Socket(server.getHost(), server.getPort())) {
            MessageCodec.write(socket.getOutputStream(), new PingMessage(1234567890123L));
            DispatchServer.Message login = server.received.poll(5, TimeUnit.SECONDS);
            assertEquals(PingMessage.ID, login.id);
            PingMessage ping = new PingMessage();
            MessageCodec.Reader fields = new MessageCodec.Reader(new ByteArrayInputStream(login.fields));
            assertEquals(1 << 3, fields.varint());
            assertTrue(ping.readField(1, fields));
            assertEquals(1234567890123L, ping.time);

            InputStream in = socket.getInputStream();
            LoginResponse answer = (LoginResponse) codec.read(in);
            assertTrue(answer.success && answer.authorized);

            ServerTextMessage text = new ServerTextMessage();
            text.text = "Пора в путь";
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            text.writeFields(new MessageCodec.Writer(body));
            server.push(ServerTextMessage.ID, body.toByteArray());
            assertEquals("Пора в путь", ((ServerTextMessage) codec.read(in)).text);
        }
    }

    @Test
    public void unknownIdsAndFieldsAreSkippedAndTheEndOfTheStreamIsNull() throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // Message 777 with a string, a nested group and a varint: read as an UnknownMessage.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageCodec.Writer w = new MessageCodec.Writer(body);
        w.tag(777, 3);
        w.writeString(1, "x");
        w.tag(2, 3);
        w.writeLong(1, 5);
        w.tag(2, 4);
        w.writeLong(3, 300);
        w.tag(777, 4);
        new MessageCodec.Writer(frame).varint(body.size());
        body.writeTo(frame);
        // Then a login answer that carries only its token.
        LoginResponse login = new LoginResponse();
        login.token = "t";
        MessageCodec.write(frame, login);

        InputStream in = new ByteArrayInputStream(frame.toByteArray());
        IncomingMessage unknown = codec.read(in);
        assertEquals(777, unknown.getId());
        LoginResponse read = (LoginResponse) codec.read(in);
        assertEquals("t", read.token);
        assertTrue(!read.success);
        assertNull(codec.read(in));
    }
}

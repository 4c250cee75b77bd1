// Stand-in for Firebase Messaging's JSON data encoder (m_2.a): writes a value's text as UTF-8.
package com.google.firebase.messaging;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class m_2 {
    public static final m_2 a = new m_2();

    public void encode(Object value, OutputStream out) throws IOException {
        out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }
}

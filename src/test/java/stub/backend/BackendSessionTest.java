/*
 * Drives the local backend server over real HTTP to check its session rule: calls without a cookie
 * or with an unknown sid answer code 11, the cookie set by a login opens them, and logout closes
 * them again. Each test gets a fresh server on a free port, which is stopped afterwards.
 */
package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The session rule of the server stand-in: only a live login cookie opens the other calls. */
public class BackendSessionTest {
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void callsNeedTheCookieOfALiveSession() throws IOException {
        assertEquals(11, code(call("GET", "bossnow/branches", null, null)));
        assertEquals(11, code(call("GET", "bossnow/branches", null, "sid=unknown")));

        HttpURLConnection login = call("POST", "bossnow/login",
                "{\"username\":\"boss@example.com\",\"password\":\"secret123\"}", null);
        String cookie = login.getHeaderField("Set-Cookie");
        assertEquals(0, code(login));
        assertNotNull(cookie);
        assertEquals(0, code(call("GET", "bossnow/branches", null, cookie)));

        assertEquals(0, code(call("POST", "bossnow/logout", "", cookie)));
        assertEquals(11, code(call("GET", "bossnow/branches", null, cookie)));
    }

    private HttpURLConnection call(String method, String path, String json, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        // Only a non-null json writes a body, so GET calls send none; the logout call passes an
        // empty string to send a POST with a zero-length body.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    private static int code(HttpURLConnection c) throws IOException {
        // HttpURLConnection's getInputStream throws for statuses of 400 and above, so those bodies
        // are read from the error stream. In both cases the result is the JSON code field, not the
        // HTTP status.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        // The \A delimiter makes next() return the whole body as a single token.
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject().get("code").getAsInt();
        }
    }
}

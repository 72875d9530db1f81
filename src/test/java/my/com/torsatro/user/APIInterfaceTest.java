/*
 * Checks that each APIInterface call, pointed at a local MockWebServer, sends the path, query,
 * header or body the test expects. Every assertion goes through send, which queues one empty
 * response, runs the call synchronously and returns the request the server recorded.
 */
package my.com.torsatro.user;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;

import retrofit2.Call;

public class APIInterfaceTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Queuing exactly one response per call keeps responses and recorded requests in step, so
     * takeRequest returns this call's request.
     */
    private RecordedRequest send(Call<?> call) throws Exception {
        server.enqueue(new MockResponse());
        call.execute();
        return server.takeRequest();
    }

    @Test
    public void callsReachTheBackendAsAnnotated() throws Exception {
        // Every expected path begins with "/api/", the path of this base URL.
        APIInterface api = APIInterface.create(server.url("/api/").toString());
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "7");
        assertEquals("/api/app/login/google?id=7", send(api.googleLogin(map)).getPath());
        assertEquals("/api/app/register/code?id=7", send(api.otp(map)).getPath());
        assertEquals("/api/app/logout?id=7", send(api.logout(map)).getPath());
        assertEquals("GET /api/app/status.json HTTP/1.1", send(api.checkStatus()).getRequestLine());
        RequestBody body = RequestBody.create(null, "t1");
        assertEquals("t1", send(api.registerFCM(body)).getBody().readUtf8());
        // The first argument, "k", is expected in the access-token header.
        assertEquals("k", send(api.checkTaobaoOrder("k", map)).getHeader("access-token"));
        // Here the same map is expected as a JSON body, not as a query string.
        assertEquals("{\"id\":\"7\"}", send(api.newTaobaoOrder("k", map)).getBody().readUtf8());
    }
}

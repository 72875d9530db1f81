/*
 * Turns the arguments into a map, sends it through login to a mock server holding one queued
 * response, and prints the request line the server received.
 */
package my.com.torsatro.user;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Signs in with key=value arguments; a MockWebServer stands in for the backend. */
public class Example {
    public static void main(String[] args) throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse());
        HashMap<String, String> map = new HashMap<>();
        for (String arg : args) {
            // The limit of 2 keeps any later "=" in the value, so "a=b=c" maps "a" to "b=c"; an
            // argument without "=" has no pair[1] and throws.
            String[] pair = arg.split("=", 2);
            map.put(pair[0], pair[1]);
        }
        APIInterface.create(server.url("/").toString()).login(map).execute();
        System.out.println(server.takeRequest().getRequestLine());
        server.shutdown();
    }
}

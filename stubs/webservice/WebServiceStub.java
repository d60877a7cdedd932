/*
 * Stand-in for the app's web service (serverApis.BASE_API, a Service.svc that these machines cannot
 * reach), for the tests and the example only. For /APP/Service.svc/<Method> it answers 200 with a
 * one-line JSON object of what it received: "Method" and each parameter as a string field, read
 * from the query string (GET) or the URL-encoded form body (POST). Any other path gets 404.
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class WebServiceStub {

    private static final String SERVICE_PATH = "/APP/Service.svc/";

    private final HttpServer mServer;

    /** Listens on 127.0.0.1 at the given port, or at any free one for 0. */
    public WebServiceStub(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Where it listens, as "http://127.0.0.1:port" with no trailing slash. */
    public String getAddress() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(SERVICE_PATH) || path.length() == SERVICE_PATH.length()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String params = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();

        StringBuilder json = new StringBuilder("{");
        appendField(json, "Method", path.substring(SERVICE_PATH.length()));
        if (params != null && !params.isEmpty()) {
            for (String pair : params.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                json.append(',');
                appendField(json, URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        byte[] body = json.append('}').toString().getBytes(StandardCharsets.UTF_8);

        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void appendField(StringBuilder json, String name, String value) {
        json.append(quote(name)).append(':').append(quote(value));
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}

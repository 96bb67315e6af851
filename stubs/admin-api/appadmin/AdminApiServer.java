// Stand-in for the app's admin API server (http://api.example/appAdmin/index.php/api/setdownload),
// which can't be had here. It takes the first-run download report that SplashActivity POSTs,
// {"aId": "<package name>"}, records a count per aId, prints a line for each report and answers
// with JSON built from what it got. Start it with: java stubs/admin-api/appadmin/AdminApiServer.java [port]
package appadmin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdminApiServer {

    private static final Pattern AID = Pattern.compile("\"aId\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer server;
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    public AdminApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/appAdmin/index.php/api/setdownload", this::setDownload);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The number of reports recorded for the given aId. */
    public int downloads(String aId) {
        return downloads.getOrDefault(aId, 0);
    }

    private void setDownload(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher aId = AID.matcher(body);
        int status;
        String answer;
        if (!"POST".equals(exchange.getRequestMethod()) || !aId.find()) {
            status = 400;
            answer = "{\"status\":false,\"message\":\"POST {\\\"aId\\\": ...} expected\"}";
        } else {
            int count = downloads.merge(aId.group(1), 1, Integer::sum);
            System.out.println("setdownload: aId " + aId.group(1) + ", report " + count);
            status = 200;
            answer = "{\"status\":true,\"aId\":\"" + aId.group(1) + "\",\"downloads\":" + count + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AdminApiServer server = new AdminApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Admin API stand-in listening on 127.0.0.1:" + server.port());
    }
}

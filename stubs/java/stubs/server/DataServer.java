// Stand-in for the app's outside data server at http://resource.example, reached as the JVM's HTTP proxy.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class DataServer {
    private final HttpServer server;

    private DataServer(HttpServer server) {
        this.server = server;
    }

    public static DataServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", DataServer::handle);
            server.start();
            // Unlike the real host, this server is reached as the JVM-wide HTTP proxy, so
            // plain-http requests made through java.net in this process come here; https requests
            // are not redirected.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
            return new DataServer(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        // Clears both properties rather than restoring any proxy set before start.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath(), query = uri.getQuery(), type = "application/json; charset=utf-8";
        byte[] body = null;
        if (path.equals("/data/getOssUrlByDataId") && query != null && query.matches("dataId=\\w+")) {
            String id = query.substring(7);
            body = (DataServer.class.getResource("/server/" + id + ".json") != null
                    ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"http://resource.example/list/" + id + ".json\"}"
                    : "{\"code\":40004,\"msg\":\"数据不存在\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("/(list/\\w+\\.json|img/\\w+\\.png)")) {
            if (path.startsWith("/img/")) type = "image/png";
            try (InputStream in = DataServer.class.getResourceAsStream("/server" + path.replace("/list", ""))) {
                if (in != null) body = in.readAllBytes();
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
        ex.close();
    }
}

/*
 * Stand-in for the game data server that ApiClient reports to (not to be had here). It listens on
 * this machine at the address of the manifest's "tlog" meta-data, prints each report and answers
 * {"code":0}. Run: java stubs/dataserver/ReportServer.java [port]
 */
package dataserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class ReportServer {
    /** The port of the manifest's tlog address. */
    public static final int PORT = 18321;

    public static HttpServer start(int port, final Consumer<String> onReport) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/report", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                onReport.accept(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port, System.out::println);
        System.out.println("data server on http://127.0.0.1:" + port + "/report");
    }
}

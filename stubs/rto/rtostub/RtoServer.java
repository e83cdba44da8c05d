/*
 * Stand-in for the vehicle registration (RTO) lookup service, which can't be had here: a small HTTP
 * server on this machine, JDK only. GET /rto?regNo=NUMBER answers a JSON array holding the vehicle
 * with that number from the data file (stubs/rto/vehicles.tsv: a header of field names, then one
 * vehicle a line), or an empty array when there is none; no regNo is a bad request.
 * Start from the project's root: java stubs/rto/rtostub/RtoServer.java [port] [data file]
 */
package rtostub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class RtoServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/rto/vehicles.tsv"));
        System.out.println("RTO lookup stand-in: http://localhost:" + port + "/rto?regNo=");
    }

    public static HttpServer start(int port, Path data) throws IOException {
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
        String[] names = lines.get(0).split("\t");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rto", exchange -> {
            String regNo = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("regNo=")) {
                    regNo = URLDecoder.decode(pair.substring(6), "UTF-8").trim();
                }
            }
            int status = regNo == null ? 400 : 200;
            StringBuilder json = new StringBuilder("[");
            for (String line : lines.subList(1, lines.size())) {
                String[] values = line.split("\t");
                if (values[0].equalsIgnoreCase(regNo)) {
                    json.append('{');
                    for (int i = 0; i < names.length; i++) {
                        json.append(i > 0 ? "," : "").append(quote(names[i])).append(':').append(quote(values[i]));
                    }
                    json.append('}');
                    break;
                }
            }
            byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}

// Stand-in for the news and saint-of-the-day feed servers (not reachable here): serves the files of
// a folder over HTTP on this machine. Run: java stubs/feeds/FeedServer.java [folder] [port]
package feeds;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {
	public static final int PORT = 8089;

	public static HttpServer start(final File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath().substring(1));
			if (!file.isFile() || !file.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.getResponseHeaders().set("Content-Type",
					file.getName().endsWith(".jpg") ? "image/jpeg" : "application/rss+xml; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		File folder = new File(args.length > 0 ? args[0] : "stubs/feeds");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
		start(folder, port);
		System.out.println("Serving " + folder + " on http://localhost:" + port + "/");
	}
}

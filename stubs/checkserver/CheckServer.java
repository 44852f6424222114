/*
 * Stand-in for the remote check server that switches the app's mode: answers every POST with the
 * word given on the command line (Yes or No) and prints what it received. Loopback only.
 * Run: java stubs/checkserver/CheckServer.java Yes [port]   (port 8765 by default)
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class CheckServer {

	public static void main(String[] args) throws Exception {
		byte[] answer = args[0].getBytes(StandardCharsets.UTF_8);
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			System.out.println("CheckServer received " + exchange.getRequestMethod() + " " + body);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		System.out.println("CheckServer answering " + args[0] + " on port " + port);
	}
}

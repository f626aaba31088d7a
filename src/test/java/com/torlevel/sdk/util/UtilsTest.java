/*
 * Checks Utils' static helpers under Robolectric: fen-to-yuan text, sendPost against a local JDK
 * HttpServer and against a closed port, the IPv4 lookup, the 32-digit random string, and the byte
 * and blank helpers.
 */
package com.torlevel.sdk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void convertFenToYuan() {
		assertEquals("19.99", Utils.convertFenToYuan("1999"));
		assertEquals("0.05", Utils.convertFenToYuan("5"));
		// The text "null" gets no special case here; parsing it throws NumberFormatException.
		assertThrows(NumberFormatException.class, () -> Utils.convertFenToYuan("null"));
	}

	@Test
	public void sendPostReturnsTheReplyLinesJoined() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The handler echoes the method and body, then adds a second line, so the reply shows
			// both how the request was sent and how lines are joined.
			byte[] reply = (exchange.getRequestMethod() + " " + body + "\n第二行").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pay";
			// "POST a=1&b=2" and "第二行" arrive with no separator. sendPost joins reply lines
			// without a newline and sends the body as given.
			assertEquals("POST a=1&b=2第二行", Utils.sendPost(url, "a=1&b=2", 2000));
		} finally {
			// Stopping in finally frees the port even when the assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void sendPostGivesEmptyWhenRefused() throws Exception {
		int port;
		// The socket is bound and closed at once, so the port is free and nothing listens. The
		// connection is refused and sendPost gives "".
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			port = socket.getLocalPort();
		}
		assertEquals("", Utils.sendPost("http://127.0.0.1:" + port + "/", "a=1", 2000));
	}

	@Test
	public void localIpAddressIsIPv4AndNotLoopback() throws Exception {
		String ip = Utils.getLocalIpAddress();
		// null is accepted, since a host may have no non-loopback IPv4 address.
		if (ip != null) {
			assertTrue(ip, ip.matches("\\d{1,3}(\\.\\d{1,3}){3}"));
			assertFalse(ip, InetAddress.getByName(ip).isLoopbackAddress());
		}
	}

	@Test
	public void random32IsThirtyTwoDigits() {
		assertTrue(Utils.getRandom32().matches("\\d{32}"));
	}

	@Test
	public void getBytesUsesTheCharsetOrFallsBackWhenBlank() {
		assertArrayEquals(new byte[] { (byte) 0xe5, (byte) 0x85, (byte) 0x83 }, Utils.getBytes("元"));
		// The charset name "null" counts as blank, so the platform default encoding is used.
		assertArrayEquals("元".getBytes(), Utils.getBytes("元", "null"));
		assertTrue(Utils.isBlankOrNull(null));
		assertTrue(Utils.isBlankOrNull(""));
		assertTrue(Utils.isBlankOrNull("null"));
		// A single space is not blank: no trimming is done.
		assertFalse(Utils.isBlankOrNull(" "));
		// An unknown charset raises IllegalStateException, not UnsupportedEncodingException.
		assertThrows(IllegalStateException.class, () -> Utils.getBytes("元", "no-such-charset"));
	}
}

package MelnoVio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * The remote check: posts this install's SMID to the STATS URL and returns the server's answer.
 */
public class HTTPPost {

	private static HTTPPost instance;

	private HTTPPost() {
	}

	/**
	 * Creates the one instance on first use. Every caller then shares it.
	 */
	public static HTTPPost instanse() {
		if (instance == null) {
			instance = new HTTPPost();
		}
		return instance;
	}

	/** Returns the response body; a connection failure or a status other than 200 throws. */
	public String HttpByPost() throws IOException {
		// Opened before the try, so a failed open throws without a close. Once it is open, every
		// path closes it.
		HttpConnection connection = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
		try {
			byte[] body = ("smid=" + ConfigValue.smId).getBytes();
			// Method and headers must be set before openOutputStream, which ends the setup state.
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.openOutputStream();
			out.write(body);
			out.close();
			if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.openInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			int b;
			while ((b = in.read()) != -1) {
				response.write(b);
			}
			in.close();
			// Decoded with the platform's default charset.
			return new String(response.toByteArray());
		} finally {
			connection.close();
		}
	}
}

package MelnoVio;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless phone, in this JVM, and works its screen.
 */
public class Phone {

	/** What the app prints, also passed on to the console. */
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	static {
		// Set once per JVM. printed keeps growing across tests, so printed() finds the earliest
		// match.
		PrintStream console = System.out;
		// Autoflush sends each println on to both streams straight away.
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				console.write(b);
				printed.write(b);
			}
		}, true));
	}

	/**
	 * Starts the MIDlet from a JAD with the given IOF and STATS properties, on the default device
	 * or the one the MicroEmulator arguments name; waits for the menu.
	 */
	public static void start(String iof, String stats, String... device) throws Exception {
		File jad = File.createTempFile("health-quiz", ".jad");
		jad.deleteOnExit();
		try (FileWriter out = new FileWriter(jad)) {
			out.write("MIDlet-1: Health Quiz, , MelnoVio.ApplicationMidlet\nMIDlet-Name: Health Quiz\n"
					+ "MIDlet-Vendor: Test Vendor\nMIDlet-Version: 1.0.0\nSMID: 1001\nZID: 1\n"
					+ "IOF: " + iof + "\nSTATS: " + stats + "\n");
		}
		// Device arguments come first. The MIDlet class name must come last.
		List<String> args = new ArrayList<>(List.of(device));
		// Tests read the app's statics directly, which needs the MIDlet on this class loader.
		args.addAll(List.of("--usesystemclassloader", "--propertiesjad", jad.getPath(), "MelnoVio.ApplicationMidlet"));
		Headless.main(args.toArray(new String[0]));
		waitForMenu();
	}

	public static void waitForMenu() throws InterruptedException {
		waitFor("the menu", () -> current() instanceof MainCanvas);
	}

	/** Starts the check-server stand-in answering answer; returns its URL. */
	public static String checkServer(String answer) throws Exception {
		int port;
		// Port 0 lets the OS pick a free port. The socket is closed so CheckServer can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Loaded by name because CheckServer sits in the default package, which cannot be
		// imported.
		Class.forName("CheckServer").getMethod("main", String[].class)
				.invoke(null, (Object) new String[] {answer, String.valueOf(port)});
		return "http://localhost:" + port + "/stats";
	}

	public static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	public static Displayable current() {
		return display().getCurrent();
	}

	public static void press(int... keys) {
		for (int key : keys) {
			display().keyPressed(key);
		}
	}

	/** The strings the current screen draws, joined by spaces. */
	public static String text() {
		StringBuilder drawn = new StringBuilder();
		paint(new Graphics() {
			// Only drawString is taken. All other calls go to the plain Graphics.
			public void drawString(String s, int x, int y, int anchor) {
				drawn.append(s).append(' ');
			}
		});
		return drawn.toString();
	}

	/**
	 * Paints the current screen on g. The plain Graphics reports every call that g does not take
	 * on standard error; that report is dropped.
	 */
	public static void paint(Graphics g) {
		PrintStream err = System.err;
		System.setErr(new PrintStream(OutputStream.nullOutputStream()));
		try {
			display().paint(g);
		} finally {
			System.setErr(err);
		}
	}

	/** Waits until the current screen draws text, which may span rows. */
	public static void shows(String text) throws InterruptedException {
		// text() repaints on every poll, so this checks the current screen.
		waitFor("the screen to show " + text, () -> text().contains(text));
	}

	/** Waits until the app prints a line that starts with start; returns the rest of it. */
	public static String printed(String start) throws InterruptedException {
		waitFor("a line " + start, () -> printed.toString().contains(start));
		String after = printed.toString().substring(printed.toString().indexOf(start) + start.length());
		return after.substring(0, after.indexOf('\n')).trim();
	}

	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		// 100 polls 100 ms apart give about ten seconds before failing.
		for (int i = 0; i < 100; i++) {
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(100);
		}
		fail("timed out waiting for " + what);
	}
}

package app;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.Phone;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The two exits differ only in the stored flag: IOF set to No stores it, while a server answering
 * No leaves it unset.
 */
public class ExitTest {

	private static void waitForTheEnd() throws Exception {
		// Finishes once the current MIDlet is no longer the app.
		Phone.waitFor("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet));
	}

	@Test
	public void withTheStoredFlagExitShowsTheEndAdThenEnds() throws Exception {
		Phone.start("No", "http://localhost:1/unused");
		// UP from Start wraps round to Exit.
		Phone.press(Constants.UP_KEY, Constants.OK_KEY);
		Phone.shows("End ad");
		waitForTheEnd();
	}

	@Test
	public void withoutTheFlagExitEndsAtOnce() throws Exception {
		Phone.start("Yes", Phone.checkServer("No"));
		Phone.press(Constants.UP_KEY, Constants.OK_KEY);
		waitForTheEnd();
	}
}

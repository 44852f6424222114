package app;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.MainCanvas;
import MelnoVio.Phone;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	private static void exitFromTheMenu() throws Exception {
		Phone.waitFor("the menu", () -> Phone.current() instanceof MainCanvas);
		Phone.press(Constants.UP_KEY, Constants.OK_KEY);
	}

	private static void waitForTheEnd() throws Exception {
		Phone.waitFor("the MIDlet to end", () -> !(MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet));
	}

	@Test
	public void withTheStoredFlagExitShowsTheEndAdThenEnds() throws Exception {
		Phone.start("No", "http://localhost:1/unused");
		exitFromTheMenu();
		Phone.shows("End ad");
		waitForTheEnd();
	}

	@Test
	public void withoutTheFlagExitEndsAtOnce() throws Exception {
		Phone.start("Yes", Phone.checkServer("No"));
		exitFromTheMenu();
		waitForTheEnd();
	}
}

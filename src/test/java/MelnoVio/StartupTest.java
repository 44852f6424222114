/*
 * Starts the app with the remote check skipped, answered Yes and answered No, and checks whether
 * the CheckADD flag gets stored; Phone.start already waits for the menu each time.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartupTest {

	@Test
	public void withoutRemoteCheckTheFlagIsStoredAndTheMenuShows() throws Exception {
		Phone.start("No", "http://localhost:1/unused");
		assertEquals("Yes", Configuration.Get("CheckADD"));
	}

	@Test
	public void aPositiveCheckStoresTheFlagAndTheMenuShows() throws Exception {
		Phone.start("Yes", Phone.checkServer("Yes"));
		assertEquals("Yes", Configuration.Get("CheckADD"));
	}

	@Test
	public void aNegativeCheckStoresNoFlagAndTheLoadingCanvasHandsOnToTheMenu() throws Exception {
		Phone.start("Yes", Phone.checkServer("No"));
		assertEquals("", Configuration.Get("CheckADD"));
	}
}

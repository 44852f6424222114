/*
 * Walks the menu by keys from Help to About to Start, checking each screen's text.
 */
package MelnoVio;

import org.junit.Test;

public class MenuTest {

	@Test
	public void helpAndAboutShowTheirTextsAndStartShowsQuestionOne() throws Exception {
		Phone.start("No", "http://localhost:1/unused");
		// DOWN then OK opens item 1, Help.
		Phone.press(Constants.DOWN_KEY, Constants.OK_KEY);
		Phone.shows(Constants.helpText);
		// Back, then one DOWN from Help, selects About.
		Phone.press(Constants.RIGHT_SOFT_KEY, Constants.DOWN_KEY, Constants.OK_KEY);
		Phone.shows("Health Quiz Version 1.0.0 Test Vendor");
		// Two UPs from About return to Start.
		Phone.press(Constants.RIGHT_SOFT_KEY, Constants.UP_KEY, Constants.UP_KEY, Constants.OK_KEY);
		Phone.shows("Question = 1 " + ItemNameAndDetail.itemDetail[0][0]);
		String[] question = ItemNameAndDetail.itemDetail[0];
		Phone.shows(question[1] + " " + question[2] + " " + question[3] + " " + question[4]);
	}
}

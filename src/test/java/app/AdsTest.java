/*
 * Waits for the top banner's link, then expects UP from the first answer and OK to print that same
 * link.
 */
package app;

import static org.junit.Assert.assertEquals;

import MelnoVio.Constants;
import MelnoVio.Phone;

import org.junit.Test;

public class AdsTest {

	@Test
	public void upFromTheFirstAnswerSelectsTheTopAdAndFireOpensItsLink() throws Exception {
		QuizTest.startQuiz();
		String link = Phone.printed("topAddURL recive ");
		Phone.press(Constants.UP_KEY, Constants.OK_KEY);
		assertEquals(link, Phone.printed("iOpenUrl "));
	}
}

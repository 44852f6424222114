/*
 * Goes back to the menu twice mid-quiz, then leaves the third time from the result, which is
 * expected to bring up the support screen.
 */
package app;

import MelnoVio.Constants;
import MelnoVio.Phone;

import org.junit.Test;

public class SupportScreenTest {

	@Test
	public void theThirdBackShowsTheSupportScreenAndSkipFromTheResultStartsAFreshGame() throws Exception {
		QuizTest.startQuiz();
		Phone.printed("topAddURL recive ");
		// Each loop goes back to the menu once and starts the quiz again.
		for (int back = 1; back <= 2; back++) {
			Phone.press(Constants.RIGHT_SOFT_KEY);
			Phone.waitForMenu();
			Phone.press(Constants.OK_KEY);
			Phone.shows(QuizTest.QUESTION_ONE);
		}
		QuizTest.answerEveryQuestion();
		Phone.shows(Constants.result[5]);
		Phone.press(Constants.RIGHT_SOFT_KEY);
		Phone.shows("Go Skip");
		// RIGHT moves to Skip, and OK takes it back to the menu.
		Phone.press(Constants.RIGHT_KEY, Constants.OK_KEY);
		Phone.waitForMenu();
		Phone.press(Constants.OK_KEY);
		Phone.shows(QuizTest.QUESTION_ONE);
	}
}

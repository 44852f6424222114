package app;

import MelnoVio.Constants;
import MelnoVio.ItemNameAndDetail;
import MelnoVio.Phone;

import org.junit.Test;

public class QuizTest {

	/**
	 * Rows wrap, so the expected text is matched against all drawn strings joined by spaces.
	 */
	static final String QUESTION_ONE = "Question = 1 " + ItemNameAndDetail.itemDetail[0][0];

	/** Starts the app without the remote check and opens the quiz from the menu. */
	static void startQuiz() throws Exception {
		Phone.start("No", "http://localhost:1/unused");
		// The menu opens with Start selected, so OK alone starts the quiz.
		Phone.press(Constants.OK_KEY);
		Phone.shows(QUESTION_ONE);
	}

	/**
	 * One OK per question, on whatever answer is selected.
	 */
	static void answerEveryQuestion() {
		for (int i = 0; i < ItemNameAndDetail.itemDetail.length; i++) {
			Phone.press(Constants.OK_KEY);
		}
	}

	@Test
	public void aPlayThroughShowsTheResultForTheScoreAndStartPlaysAgainFromQuestionOne() throws Exception {
		startQuiz();
		answerEveryQuestion();
		// Answering with OK alone is expected to reach result 5.
		Phone.shows(Constants.result[5]);
		Phone.press(Constants.RIGHT_SOFT_KEY);
		Phone.waitForMenu();
		Phone.press(Constants.OK_KEY);
		Phone.shows(QUESTION_ONE);
		// One DOWN before the second run is expected to reach result 4 instead.
		Phone.press(Constants.DOWN_KEY);
		answerEveryQuestion();
		Phone.shows(Constants.result[4]);
	}
}

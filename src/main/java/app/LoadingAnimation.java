package app;

import java.util.TimerTask;

/**
 * Timer task that repaints the answer area of the question screen, which moves the answers that
 * are wider than their button.
 */
public class LoadingAnimation extends TimerTask {

	private QuestionAnswerScreen screen;

	public LoadingAnimation(QuestionAnswerScreen screen) {
		this.screen = screen;
	}

	public void run() {
		// Runs on the timer's thread, not the UI thread.
		screen.repaintAnswers();
	}
}

package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import MelnoVio.Constants;
import MelnoVio.Phone;

import org.junit.Test;

public class WideScreenTest {

	@Test
	public void onAWideScreenTheQuestionBoxIsDrawnWhereItsTextIsPlaced() throws Exception {
		// A resizable device set to 240 by 320.
		Phone.start("No", "http://localhost:1/unused", "--device", "org/microemu/device/resizable/device.xml",
				"--resizableDevice", "240", "320");
		Phone.press(Constants.OK_KEY);
		Phone.shows(QuizTest.QUESTION_ONE);
		// The y of each image and string the screen draws, in order.
		List<Object[]> drawn = new ArrayList<>();
		Phone.paint(new Graphics() {
			public void drawImage(Image image, int x, int y, int anchor) {
				drawn.add(new Object[] {"image", y});
			}

			public void drawString(String s, int x, int y, int anchor) {
				drawn.add(new Object[] {s, y});
			}
		});
		int question = 0;
		// The question string comes first in paint order, and the box image follows it.
		while (!drawn.get(question)[0].toString().startsWith("Question = ")) {
			question++;
		}
		// The constructor places the text 17 pixels below the banner and a row; paint puts the box 10 below.
		assertEquals("image", drawn.get(question + 1)[0]);
		// 17 - 10 = 7, so the string after the box is drawn 7 pixels below the box's top.
		assertEquals(7, (int) drawn.get(question + 2)[1] - (int) drawn.get(question + 1)[1]);
	}
}

/*
 * Draws a four-item menu centred on the screen and routes keys and taps to it. While a Help or
 * About page is open, the non-null page switches both painting and input over to that page. The
 * constructor stores the canvas size and touch support in shared static fields, which itemTop,
 * showPage and paint then read.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The main menu: Start, Help, About and Exit. Help and About open a scrollable page that the
 * right soft key, or a tap, closes again.
 */
public class MainCanvas extends Canvas {

	/**
	 * Static and set once in the constructor from hasPointerEvents, so it reflects the last
	 * MainCanvas built.
	 */
	public static boolean isTouchEnable;
	private static final String[] items = {"Start", "Help", "About", "Exit"};
	private ApplicationMidlet midlet;
	private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	/**
	 * The padding of 10 pixels is shared by the highlight bar, the label offset and tap
	 * hit-testing.
	 */
	private int rowHeight = font.getHeight() + 10;
	private int selectedItem = 0;
	/** The open Help or About page, or null while the menu shows. */
	private ScrollableTextFieldExt page;

	public MainCanvas(ApplicationMidlet midlet) {
		setFullScreenMode(true);
		this.midlet = midlet;
		// Set after full-screen mode is requested; layout here reads these fields rather than
		// calling getWidth and getHeight again.
		Constants.CANVAS_WIDTH = getWidth();
		Constants.CANVAS_HEIGHT = getHeight();
		isTouchEnable = hasPointerEvents();
	}

	private int itemTop(int item) {
		// Centres the block of rows vertically, e.g. height 320 and rowHeight 30 give a 120-pixel
		// block, so item 0 starts at 100 and item 2 at 160.
		return (Constants.CANVAS_HEIGHT - items.length * rowHeight) / 2 + item * rowHeight;
	}

	private void open(int item) {
		// Index 0 starts the quiz, 1 shows Help and 2 shows About; 3, or any other index, exits.
		if (item == 0) {
			midlet.callQuestionAnswerScreen();
		} else if (item == 1) {
			showPage(Constants.helpText);
		} else if (item == 2) {
			showPage(ConfigValue.appName + "\n" + ConfigValue.appVersion + "\n" + ConfigValue.appVendor);
		} else {
			midlet.midpStop();
		}
	}

	private void showPage(String text) {
		// A fresh box each time resets scrolling; setWidthHeight must come before setText, because
		// setText wraps the text to the current width.
		page = new ScrollableTextFieldExt();
		page.setXYCordinate(10, rowHeight);
		page.setWidthHeight(Constants.CANVAS_WIDTH - 20, Constants.CANVAS_HEIGHT - 2 * rowHeight);
		page.setText(text);
	}

	protected void keyPressed(int keyCode) {
		// While a page is open, only UP, DOWN and the right soft key act, and the menu selection
		// stays put.
		if (page != null) {
			if (keyCode == Constants.UP_KEY) {
				page.scrollUp();
			} else if (keyCode == Constants.DOWN_KEY) {
				page.scrollDown();
			} else if (keyCode == Constants.RIGHT_SOFT_KEY) {
				page = null;
			}
		} else if (keyCode == Constants.UP_KEY) {
			// Adding length minus 1 makes UP wrap from 0 to 3 without a negative remainder.
			selectedItem = (selectedItem + items.length - 1) % items.length;
		} else if (keyCode == Constants.DOWN_KEY) {
			selectedItem = (selectedItem + 1) % items.length;
		} else if (keyCode == Constants.OK_KEY) {
			open(selectedItem);
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		// Any tap closes an open page, wherever it lands.
		if (page != null) {
			page = null;
		} else {
			for (int i = 0; i < items.length; i++) {
				// A tap outside every row changes nothing.
				if (y >= itemTop(i) && y < itemTop(i) + rowHeight) {
					selectedItem = i;
					open(i);
				}
			}
		}
		repaint();
	}

	protected void paint(Graphics g) {
		int width = Constants.CANVAS_WIDTH;
		g.setColor(Constants.appThemeColorCode);
		g.fillRect(0, 0, width, Constants.CANVAS_HEIGHT);
		g.setColor(Constants.appFontColorCode);
		g.setFont(font);
		if (page != null) {
			// The page title reuses the selected menu label, so it reads Help or About.
			g.drawString(items[selectedItem], width / 2, 5, Graphics.TOP | Graphics.HCENTER);
			page.paint(g);
			// The page's paint leaves its own small font set, so the menu font is restored before
			// Back is drawn.
			g.setFont(font);
			g.drawString("Back", width - 5, Constants.CANVAS_HEIGHT - 5, Graphics.BOTTOM | Graphics.RIGHT);
			return;
		}
		g.drawString(ConfigValue.appName, width / 2, 5, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < items.length; i++) {
			if (i == selectedItem) {
				// The bar is filled in the font colour and the label drawn over it in the theme
				// colour; the colour is reset after each label.
				g.fillRect(10, itemTop(i), width - 20, rowHeight);
				g.setColor(Constants.appThemeColorCode);
			}
			g.drawString(items[i], width / 2, itemTop(i) + 5, Graphics.TOP | Graphics.HCENTER);
			g.setColor(Constants.appFontColorCode);
		}
	}
}

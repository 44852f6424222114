package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A read-only text box: the text is wrapped to the box's width and scrolled one row at a time.
 */
public class ScrollableTextFieldExt {

	private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int x, y, width, height;
	private String[] rows = new String[0];
	private int firstRow = 0;

	public void setXYCordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Call before setText, because the width in force then decides the wrapping.
	 */
	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setText(String text) {
		rows = CommanFunctions.getTextRows(text, font, width);
		firstRow = 0;
	}

	private int visibleRows() {
		// At least one, so a box shorter than a line still shows a row.
		return Math.max(1, height / font.getHeight());
	}

	public void scrollUp() {
		if (firstRow > 0) {
			firstRow--;
		}
	}

	public void scrollDown() {
		// Stops once the last row is visible, so the final view is full.
		if (firstRow + visibleRows() < rows.length) {
			firstRow++;
		}
	}

	/** Draws the rows that fit in the box from the scroll position, in the Graphics' colour. */
	public void paint(Graphics g) {
		// Saved so the caller's clip is restored after drawing. clipRect only narrows it.
		int clipX = g.getClipX(), clipY = g.getClipY();
		int clipWidth = g.getClipWidth(), clipHeight = g.getClipHeight();
		g.clipRect(x, y, width, height);
		g.setFont(font);
		int rowY = y;
		for (int i = firstRow; i < rows.length && i < firstRow + visibleRows(); i++) {
			g.drawString(rows[i], x, rowY, Graphics.TOP | Graphics.LEFT);
			rowY += font.getHeight();
		}
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}
}

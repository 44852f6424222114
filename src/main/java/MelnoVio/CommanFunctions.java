package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Arithmetic, text and image helpers shared by the screens.
 */
public class CommanFunctions {

	/** Returns percent per cent of value, e.g. 10 of 320 gives 32. */
	public static int getPercentage(int value, int percent) {
		// Truncates toward zero: 15 per cent of 10 gives 1.
		return value * percent / 100;
	}

	/** Returns what percentage part is of total, e.g. 45 of 90 gives 50. */
	public static int getpercetange_whatPercentage(int total, int part) {
		// A total of 0 throws ArithmeticException; 1 of 3 gives 33.
		return part * 100 / total;
	}

	/**
	 * Word-wraps text into rows no wider than width in the given font. A line break starts a new
	 * row, and a word wider than width is split across rows.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		// Uses <= so a trailing space or line break still yields a final row, possibly empty.
		// Empty text gives one empty row.
		while (start <= text.length()) {
			int end = start;
			while (end < text.length() && text.charAt(end) != ' ' && text.charAt(end) != '\n') {
				end++;
			}
			String word = text.substring(start, end);
			String joined = row.length() == 0 ? word : row + " " + word;
			if (word.length() == 0) {
				// Repeated spaces add nothing to the row.
			} else if (font.stringWidth(joined) <= width) {
				row = joined;
			} else {
				if (row.length() > 0) {
					rows.addElement(row);
				}
				while (word.length() > 1 && font.stringWidth(word) > width) {
					int cut = word.length() - 1;
					// cut stops at 1, so each piece shrinks the word and a single character wider
					// than width gets a row of its own.
					while (cut > 1 && font.stringWidth(word.substring(0, cut)) > width) {
						cut--;
					}
					rows.addElement(word.substring(0, cut));
					word = word.substring(cut);
				}
				row = word;
			}
			// Each line break ends the row, so two breaks together give an empty row.
			if (end == text.length() || text.charAt(end) == '\n') {
				rows.addElement(row);
				row = "";
			}
			start = end + 1;
		}
		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}

	/** Returns a copy of image resampled to width x height, keeping its transparency. */
	public static Image scale(Image image, int width, int height) {
		int sourceWidth = image.getWidth();
		int sourceHeight = image.getHeight();
		int[] source = new int[sourceWidth * sourceHeight];
		image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		int[] scaled = new int[width * height];
		for (int y = 0; y < height; y++) {
			// Nearest-neighbour sampling: halving 100 columns to 50 takes source columns 0, 2, 4
			// and so on.
			int sourceRow = (y * sourceHeight / height) * sourceWidth;
			for (int x = 0; x < width; x++) {
				scaled[y * width + x] = source[sourceRow + x * sourceWidth / width];
			}
		}
		// true keeps the alpha that getRGB read.
		return Image.createRGBImage(scaled, width, height, true);
	}
}

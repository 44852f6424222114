/*
 * Stand-in for the second ads library's banner view: no ad service is reached. Each call returns
 * a blank banner as wide as the screen and a link to it.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

	private static int requests = 0;

	/** Returns {banner Image, link String}. */
	public static Vector getBannerAdData(MIDlet midlet) {
		Canvas screen = new Canvas() {
			protected void paint(Graphics g) {
			}
		};
		screen.setFullScreenMode(true);
		int width = screen.getWidth(), height = screen.getHeight() / 10;
		requests++;
		Image banner = Image.createImage(width, height);
		banner.getGraphics().drawString("IA ad " + requests, width / 2, 2, Graphics.TOP | Graphics.HCENTER);
		Vector ads = new Vector();
		ads.addElement(banner);
		ads.addElement("http://ads.example/ia/" + requests);
		return ads;
	}
}

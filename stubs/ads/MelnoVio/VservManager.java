/*
 * Stand-in for the ad manager that shows full-screen ads when the app starts and ends: no ad
 * service is reached. The start hands straight on to the app; the end shows a blank ad page for
 * two seconds, then ends the MIDlet.
 */
package MelnoVio;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class VservManager {

	public static boolean startMainApp;
	private ApplicationMidlet midlet;

	public VservManager(ApplicationMidlet midlet, Hashtable params) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.startMainApp();
	}

	public void showAtEnd() {
		ApplicationMidlet.display.setCurrent(new Canvas() {
			protected void paint(Graphics g) {
				g.setColor(0xffffff);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.setColor(0x000000);
				g.drawString("End ad", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
			}
		});
		new Timer().schedule(new TimerTask() {
			public void run() {
				midlet.notifyDestroyed();
			}
		}, 2000);
	}
}

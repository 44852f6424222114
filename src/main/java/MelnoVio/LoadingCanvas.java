package MelnoVio;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Loading screen: animates while shown and, once flag is true, hands on to the main canvas.
 */
public class LoadingCanvas extends Canvas {

	private static final int DOTS = 8;
	/**
	 * Read on the timer's thread and set from outside this class.
	 */
	public boolean flag;
	private ApplicationMidlet midlet;
	private Timer timer;
	private int frame = 0;

	public LoadingCanvas(ApplicationMidlet midlet, boolean flag) {
		setFullScreenMode(true);
		this.midlet = midlet;
		this.flag = flag;
	}

	/**
	 * A new Timer is made on each showing, and hideNotify cancels it, so a covered canvas stops
	 * animating.
	 */
	protected void showNotify() {
		timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				if (flag) {
					// Cancelling first stops later runs, so callMainCanvas is called once per
					// showing.
					cancel();
					midlet.callMainCanvas();
				} else {
					frame++;
					repaint();
				}
			}
		}, 150, 150);
	}

	protected void hideNotify() {
		timer.cancel();
	}

	protected void paint(Graphics g) {
		int width = getWidth(), height = getHeight();
		g.setColor(Constants.appThemeColorCode);
		g.fillRect(0, 0, width, height);
		g.setColor(Constants.appFontColorCode);
		g.drawString("Loading...", width / 2, height / 2 + 30, Graphics.TOP | Graphics.HCENTER);
		// A ring of dots with one filled dot that moves round a step each frame.
		for (int i = 0; i < DOTS; i++) {
			// Integer degrees, 45 apart for 8 dots. DOTS must divide 360 for even spacing.
			double angle = Math.toRadians(i * 360 / DOTS);
			// Radius 20 round the centre. The -3 centres the 7-pixel dot on its point.
			int dotX = width / 2 + (int) (20 * Math.cos(angle)) - 3;
			int dotY = height / 2 + (int) (20 * Math.sin(angle)) - 3;
			// frame grows every 150 ms, so the filled dot goes round once in 1.2 s.
			if (i == frame % DOTS) {
				g.fillArc(dotX, dotY, 7, 7, 0, 360);
			} else {
				g.drawArc(dotX, dotY, 6, 6, 0, 360);
			}
		}
	}
}

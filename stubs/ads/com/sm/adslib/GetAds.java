/*
 * Stand-in for the ads library's banner loader: no ad service is reached. Each request hands the
 * observer a blank banner as wide as the screen and a link to it.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

	private int width, height;
	private AdsObserver observer;
	private int requests = 0;

	public GetAds(MIDlet midlet, int smId, int width, int height, String onOffPath, AdsObserver observer) {
		this.width = width;
		this.height = height;
		this.observer = observer;
	}

	/** Delivers one banner to the observer on a thread of its own. */
	public void getAdsBannerInThread() {
		final int request = ++requests;
		new Thread(new Runnable() {
			public void run() {
				Image banner = Image.createImage(width, height / 10);
				Graphics g = banner.getGraphics();
				g.setColor(0x808080);
				g.drawRect(0, 0, width - 1, height / 10 - 1);
				g.drawString("Ad " + request, width / 2, 2, Graphics.TOP | Graphics.HCENTER);
				Vector ads = new Vector();
				ads.addElement(banner);
				ads.addElement("http://ads.example/banner/" + request);
				observer.adsReceived(ads);
			}
		}).start();
	}
}

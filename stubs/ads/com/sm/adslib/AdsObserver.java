/*
 * Stand-in for the ads library's observer interface (the real library is not to be had here):
 * the ad loader reports its banners through it.
 */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

	/** A delivered banner: {banner Image, link String}. */
	void adsReceived(Vector ads);

	void adsReceivedError(int errorCode);
}

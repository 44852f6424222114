/*
 * Decides at launch whether to show a start advertisement before the main screen, using a "Yes"
 * flag kept in the record store under recordKey. startApp copies JAD properties into ConfigValue,
 * then either uses a stored "Yes" or shows a LoadingCanvas and asks HTTPPost for the value, saving
 * a "Yes" reply. showStartAd and midpStop pass fixed parameter tables to VservManager. startApp
 * must run first, since it sets the static display and mainCanvas.
 */
package MelnoVio;

import app.QuestionAnswerScreen;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

	public static Display display;
	private MainCanvas mainCanvas;
	public static ApplicationMidlet midlet;
	private String homeUrl = "http://store.example/publisher/Sample%20Publisher";
	public static String pasString = "Yes";
	private String recordKey = "CheckADD";
	public static String isRFWP = "";
	/**
	 * Set only when the server replied "Yes" in this session; startMainApp then skips the loading
	 * canvas.
	 */
	private boolean remoteChecked = false;
	private static Hashtable adParams;
	private QuestionAnswerScreen questionScreen;

	public void startApp() {
		display = Display.getDisplay(this);
		try {
			ConfigValue.appVersion = "Version " + getAppProperty("MIDlet-Version");
			ConfigValue.appVendor = getAppProperty("MIDlet-Vendor");
			ConfigValue.appName = getAppProperty("MIDlet-Name");
			ConfigValue.smId = getAppProperty("SMID");
			ConfigValue.OnOffPath = getAppProperty("STATS");
			ConfigValue.iofProperty = getAppProperty("IOF");
			ConfigValue.zoneId = getAppProperty("ZID");
			// Parsed last, so a missing or non-numeric SMID leaves only SmIdint unset, and the
			// swallowed exception keeps the other properties.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.smId);
		} catch (Exception ex) {
		}
		new CommanFunctions();


		ApplicationMidlet.midlet = this;
		String response = "";
		try {
			// An IOF of "No" forces the flag to "Yes" with no network call; an absent IOF makes
			// this line throw, and the outer catch only prints the trace.
			if (ConfigValue.iofProperty.equalsIgnoreCase("No")) {
				isRFWP = pasString;
				Configuration.Set(recordKey, pasString);
			}
			// Get returns an empty string for a key never stored, so a first launch without IOF
			// "No" takes the network path.
			isRFWP = Configuration.Get(recordKey);

			if (isRFWP.equalsIgnoreCase(pasString)) {
				mainCanvas = new MainCanvas(this);
				createQuestionScreen();
				showStartAd();
				return;
			}


			/**
			 *  NOT RFWP COND
			 */

			LoadingCanvas canvas = new LoadingCanvas(this, false);
			display.setCurrent(canvas);
			try {
				response = HTTPPost.instanse().HttpByPost();
			} catch (Exception e) {
			}
			// A null reply becomes empty so the comparison below cannot throw.
			if (response == null) {
				response = "";
			}
			mainCanvas = new MainCanvas(this);
			createQuestionScreen();
			if (response.equalsIgnoreCase(pasString)) {
				remoteChecked = true;
				isRFWP = pasString;
				Configuration.Set(recordKey, pasString);
				showStartAd();
				return;
			}
			// Without a "Yes" reply no ad is shown, and the loading canvas stays current with its
			// flag set.
			canvas.flag = true;
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	private void createQuestionScreen() {
		questionScreen = new QuestionAnswerScreen();

	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();

	}

	public void iOpenUrl(String url) {
		if (url.length() == 0 || !url.startsWith("http")) {
			url = homeUrl;
		}
		try {
			System.out.println("iOpenUrl " + url);
			platformRequest(url);
		} catch (Exception ex) {
		}
	}

	public void callMainCanvas() {
		display.setCurrent(mainCanvas);
	}

	public void callQuestionAnswerScreen(){
		display.setCurrent(questionScreen);
	}

	public void midpStop() {
		// Without the stored "Yes" the app exits directly instead of showing the end ad.
		if (!isRFWP.equalsIgnoreCase(pasString)) {
			destroyApp(true);
			return;
		}
		adParams = new Hashtable();
		adParams.put("staticAdOnlyOnFailure", "false");
		adParams.put("zoneId", ConfigValue.zoneId);
		adParams.put("viewMandatory", "true");
		adParams.put("staticAdResource", "Your_Resource_Name.Extention");
		adParams.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		adParams.put("staticAdPosition", "0");
		adParams.put("staticAdTemplate", "staticAd_end.txt");
		adParams.put("showAds", "true");
		VservManager vShow = new VservManager(this, adParams);
		vShow.showAtEnd();
	}

	protected void pauseApp() {
		if (!VservManager.startMainApp) {
			return;
		}
	}

	private void showStartAd() {
		adParams = new Hashtable();
		adParams.put("staticAdOnlyOnFailure", "false");
		adParams.put("staticAdTemplate", "staticAd_start.txt");
		adParams.put("zoneId", ConfigValue.zoneId);
		adParams.put("viewMandatory", "true");
		adParams.put("staticAdPosition", "0");
		adParams.put("staticAdResource", "Your_Resource_Name.Extention");
		adParams.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		adParams.put("showAds", "true");


		VservManager vShow = new VservManager(this, adParams);
		vShow.showAtStart();
	}

	protected final void startMainApp() {
		System.out.println("startMainApp");

		if (isRFWP.equalsIgnoreCase(pasString)) {
			// A flag read from storage but not confirmed by the server this session shows a
			// LoadingCanvas in its other mode instead of the main canvas.
			if (!remoteChecked) {
				LoadingCanvas canvas = new LoadingCanvas(this, true);
				display.setCurrent(canvas);
				return;
			}
		}
		callMainCanvas();
	}

	public void constructorMainApp() {
	}
}

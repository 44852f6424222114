package MelnoVio;

/**
 * Application settings read from the JAD by ApplicationMidlet.startApp.
 */
public class ConfigValue {

	public static String appVersion;
	public static String appVendor;
	public static String appName;
	/**
	 * Posted as the smid form field by HTTPPost.HttpByPost.
	 */
	public static String smId;
	/** URL of the remote check (STATS). */
	public static String OnOffPath;
	/** "No" skips the remote check (IOF). */
	public static String iofProperty;
	/** Ad zone (ZID). */
	public static String zoneId;
	public static int SmIdint;
}

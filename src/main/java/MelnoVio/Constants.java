/*
 * Shared static constants: key codes, theme colors, a URL, help and disclaimer texts, and label
 * and result arrays. The key codes split into negative device codes for navigation and soft keys
 * and positive character codes for digits and '#'. CANVAS_WIDTH and CANVAS_HEIGHT are not final
 * and start at 0, so they hold nothing useful until other code assigns them.
 */
package MelnoVio;

public class Constants {
	public static int CANVAS_WIDTH = 0;
	public static int CANVAS_HEIGHT = 0;
	/**
	 * Negative values are device-specific codes for the direction, select and soft keys, which
	 * have no character value.
	 */
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;

	public static final int OK_KEY = -5;

	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;

	/**
	 * Digit keys use their character codes, '0' through '9' being 48 through 57, so ZERO_KEY + n
	 * is the code for digit n.
	 */
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;

	public static final int ASTERIC_KEY = 117;
	public static final int HASH_KEY = 35;

	public static final int CLEAR_KEY = -8;

	public static final String MENU = "MENU";
	public static final String PROFILE = "PROFILE";
	public static final String PROFILE_NAME = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN = "Pin";
	public static final String NOTES = "Notes";

	public static final int[] CHARACTER_POSITION_ARRAY = {0, 2, 32, 36, 40,
			44, 48, 52, 57, 61, 66, 69, 74, 76
	};

	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

	/**
	 * Theme Color section
	 */
	public static int appThemeColorCode = 0x00ffffff;
	/**
	 * Colors are 0x00RRGGBB: a white theme, black font, and green 0x008000 for a selected ad.
	 */
	public static int appFontColorCode = 0x00000000;

	public static int selectedAdsColorCode = 0x00008000;

	public static String privacy_Policy = "http://developer.example/privacypolicy.html";

	public static String HelpUS = "If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and enable us to keep you provide more application.";
	public static String disclaimer = "This application is purely for fun. The authenticity of prediction/calculation is not to be challenged legally or in other way. No decision should be taken based on prediction/calculation of the application";
	/**
	 * Help text
	 */
	public static String helpText =
			"Start the application and go through the question, answering them with your answer and you will see the result at end of the test.";

	/**
	 * Five entries in each array, so any index into them must stay within 0–4.
	 */
	public static String[] category = {"Category 1", "Category 2", "Category 3", "Category 4",
			"Category 5"
	};
	public static String[] subCategory = {"Sub Category 1", "Sub Category 2", "Sub Category 3",
			"Sub Category 4", "Sub Category 5"
	};

	public static String[] tabMenu = {"Ingredients", "Method"};

	/**
	 * Six messages, so a result index must lie within 0–5.
	 */
	public static String[] result =
			{
					"your Health level is below average..........needs to improve",
					"your health is going bad to worst",
					"Good but needs much Improvement",
					"Not bad...needs to concentrate more on fitness and diet",
					"Grt Fitness.....but needs lit bit more activeness",
					"Great, your Health level is very much on right track..."
			};


}

package MelnoVio;

/**
 * The quiz: one row per question, {question, answer 1, answer 2, answer 3, answer 4}. Answers run
 * from the healthiest to the least healthy, matching the weights 10, 8, 6 and 4.
 */
public class ItemNameAndDetail {

	/**
	 * Every row needs exactly five entries. Answer position decides the weight, so reordering
	 * answers changes scores and the results QuizTest expects.
	 */
	public static final String[][] itemDetail = {
			{"How many days a week do you exercise for at least 30 minutes?",
					"5 or more", "3 to 4", "1 to 2", "None"},
			{"How many portions of fruit and vegetables do you eat a day?",
					"5 or more", "3 to 4", "1 to 2", "None"},
			{"How many glasses of water do you drink a day?",
					"8 or more", "5 to 7", "2 to 4", "1 or less"},
			{"How many hours do you sleep on most nights?",
					"7 to 8", "6", "5", "4 or less"},
			{"How often do you eat fried or fast food?",
					"Rarely", "Once a week", "A few times a week", "Every day"},
			{"Do you smoke?",
					"Never", "I have quit", "Now and then", "Every day"},
			{"How often do you drink sugary soft drinks?",
					"Rarely", "Once a week", "A few times a week", "Every day"},
			{"How many hours a day do you sit?",
					"Under 4", "4 to 6", "7 to 9", "10 or more"},
			{"Do you take the stairs instead of the lift?",
					"Always", "Often", "Sometimes", "Never"},
			{"How often do you eat breakfast?",
					"Every day", "Most days", "Some days", "Never"}
	};
}

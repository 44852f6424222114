/*
 * Runs a multiple-choice quiz on a full-screen canvas over ItemNameAndDetail.itemDetail, where
 * each row holds a question at index 0 and four answer texts at 1 to 4, then shows a result text
 * picked from the weighted tally of chosen options. The constructor loads and scales images,
 * places the question text field, starts banner loading with a 30-second refresh thread and
 * schedules a LoadingAnimation task every 200 ms. Banners arrive through adsReceived or through a
 * thread calling IADView, and each top banner moves topOffset and the question text down to fit
 * under it. Key and pointer handlers change selectedIndex, the two ad-focus flags, screenState and
 * isSupportScreen, which paint reads. Every third right-soft-key press while a top banner exists
 * opens an overlay with Go and Skip buttons instead of leaving.
 */
package app;

import MelnoVio.ApplicationMidlet;
import MelnoVio.CommanFunctions;
import MelnoVio.ConfigValue;
import MelnoVio.Constants;
import MelnoVio.ItemNameAndDetail;
import MelnoVio.MainCanvas;
import MelnoVio.ScrollableTextFieldExt;

import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class QuestionAnswerScreen extends Canvas implements AdsObserver{

	private Image backgroundImage=null,questionImage=null,answerButtonImage=null,selectedAnswerButtonImage=null;
	private ScrollableTextFieldExt questionText=null;
	/**
	 * topOffset starts at 40 but is overwritten in the constructor and again whenever a top banner
	 * arrives. answerCount fixes the length of answers, answerX and the weight table in
	 * submitAnswer.
	 */
	private int topOffset=40,answerCount=4,lastQuestionIndex=0;
	private int answerSpacing=5;
	/**
	 * Through key handling selectedIndex runs from -1 (top banner focused) to answerCount (bottom
	 * banner focused); currentQuestion indexes rows of itemDetail.
	 */
	private int selectedIndex=0,currentQuestion=0;
	/**
	 * Counts how often each option position was chosen; on the last question the counts are
	 * multiplied in place by their weights.
	 */
	private int []answers;
	private int screenState=0;//0=>Question screen,1=>Screen after finishing question
	private Font font;
	/**
	 * Set only by submitAnswer just before screenState becomes 1, so paint reads it only after it
	 * exists.
	 */
	private String []resultRows;
	private int resultY;
	//Banner Ad	
	public static int screenWidth,screenHeight;
	private boolean topAdSelected,bottomAdSelected;
	/**
	 * Static, so banners and their links outlive one screen instance and a new instance starts
	 * with the last loaded ones.
	 */
	private static Image topAdImage,bottomAdImage;
	private static String topAdUrl="";
	private static String bottomAdUrl="";
	/**
	 * drawBottom stores its offset here for the bottom-banner tap test; screens wider than
	 * wideThreshold use the large layout.
	 */
	private int bottomOffset;private int wideThreshold=176;
	/**
	 * This screen is passed as the observer, so GetAds reports back through adsReceived and
	 * adsReceivedError.
	 */
	private GetAds adsLoader=null;	
	private Timer animationTimer;
	private Image backButtonImage;
	/**
	 * answersTop comes from drawQuestionHeader during paint, so tap tests and repaintAnswers use
	 * the layout of the last paint; answerX holds the scrolling x of each answer text.
	 */
	private int answersTop;private int[] answerX=new int[answerCount];
	private int answerXMin;
	private int answerButtonWidth=0,answerButtonHeight=0;
	private boolean goFocused=true,skipFocused=false;
	public boolean isSupportScreen=false;
	private String[] helpRows;
	/**
	 * Holds the y below the help text from the last overlay paint; the overlay box and the Go/Skip
	 * tap band both use it, starting from 250 before any overlay paint.
	 */
	private int supportBottomY=250;
	private ScrollableTextFieldExt helpText=null;
	/**
	 * Counts right-soft-key presses, including taps on the back image, and is never reset.
	 */
	private int backPressCount=0;
	/**
	 * Starts at 1 so odd callbacks (1st, 3rd, ...) fill the top banner and even ones the bottom
	 * banner.
	 */
	private int adsReceivedCount=1;

	public QuestionAnswerScreen() {
		// Width and height are read after switching to full screen so they include the area the
		// switch frees.
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		lastQuestionIndex=ItemNameAndDetail.itemDetail.length-1;		
		
		//Request add banners
		adsLoader=new GetAds(ApplicationMidlet.midlet, ConfigValue.SmIdint,screenWidth,screenHeight, ConfigValue.OnOffPath, this);
				
		// answers must exist before resetScores writes into it on the next lines.
		answers =new int[answerCount];
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		resetScores();
		questionText=new ScrollableTextFieldExt();
		// Used as the scaled height of both placeholder banners on wide screens.
		int bannerHeight=CommanFunctions.getPercentage(screenHeight, 10);//either top ad or bottom ad as it is fixed image.
		//Loading Image
		try{
			backgroundImage=Image.createImage("/Background.png");
			questionImage=Image.createImage("/qb.png");
			answerButtonImage=Image.createImage("/answerButton.png");
			selectedAnswerButtonImage=Image.createImage("/sAnswerButton.png");
			resultBackImage=Image.createImage("/resultBack.png");
			
			// At exactly 240x320 the images are drawn at their file size; any other size rescales
			// them to the screen.
			if(screenWidth!=240 || screenHeight!=320){
				backgroundImage=CommanFunctions.scale(backgroundImage,screenWidth,screenHeight);
				questionImage=CommanFunctions.scale(questionImage, screenWidth-20, CommanFunctions.getPercentage(screenHeight, 23));
				resultBackImage=CommanFunctions.scale(resultBackImage, CommanFunctions.getPercentage(screenWidth, 90),CommanFunctions.getPercentage(screenHeight, 68));
				// Wide screens get answer buttons scaled with the screen height; narrow ones get
				// buttons one font line plus 2 pixels tall, just enough for the text.
				if(screenWidth>wideThreshold){
					//Question Form Text Field dimension is also set correct when top add is initialized
					answerButtonImage=CommanFunctions.scale(answerButtonImage, screenWidth-20, CommanFunctions.getPercentage(screenHeight, 7));
					selectedAnswerButtonImage=CommanFunctions.scale(selectedAnswerButtonImage, screenWidth-20, CommanFunctions.getPercentage(screenHeight, 7));
				}else{
					answerButtonImage=CommanFunctions.scale(answerButtonImage, screenWidth-20, font.getHeight()+2);
					selectedAnswerButtonImage=CommanFunctions.scale(selectedAnswerButtonImage, screenWidth-20, font.getHeight()+2);
				}
			}		
			
			//Ads for big screen
			if(screenWidth>wideThreshold){
				topAdImage=Image.createImage("/templateRes/topadd.png");
				topAdImage=CommanFunctions.scale(topAdImage, screenWidth-40, bannerHeight);
				bottomAdImage=Image.createImage("/templateRes/bottamad.png");
				bottomAdImage=CommanFunctions.scale(bottomAdImage, screenWidth-40, bannerHeight);
				topOffset=topAdImage.getHeight()+10;
				questionText.setXYCordinate(15, topOffset + font.getHeight()+17);
				questionText.setWidthHeight(screenWidth-25, questionImage.getHeight()-10);
			}else{
				// On 128-pixel-wide screens the question text sits right under topOffset, without
				// the font line the other narrow layouts leave for the question number.
				if(screenWidth==128){
					topOffset=20;
					questionText.setXYCordinate(15, topOffset+1);
				}else{
					topOffset=25;
					questionText.setXYCordinate(15, topOffset + font.getHeight()+1);
				}
				questionText.setWidthHeight(screenWidth-25, questionImage.getHeight()-2);
			}
			questionText.setText( ItemNameAndDetail.itemDetail[currentQuestion][0]);
			
			//Back button
			backButtonImage=Image.createImage("/templateRes/back.png");
			// Only narrow screens shrink the back image, to 30 pixels high with its width kept.
			if(screenWidth<=wideThreshold){
				backButtonImage=CommanFunctions.scale(backButtonImage, backButtonImage.getWidth(), 30);
			}
		}catch(Exception e){
		}
		// The help field is built outside the image try block, so it exists even when an image
		// fails to load.
		helpText=new ScrollableTextFieldExt();
		helpText.setWidthHeight(screenWidth-20, screenHeight-50);
		helpText.setText(Constants.HelpUS);
		// Wide screens draw these wrapped rows in the overlay; narrow screens scroll helpText
		// instead.
		helpRows=CommanFunctions.getTextRows(Constants.HelpUS, font, screenWidth-20);
		resultY=(screenHeight/2)-20;
		resetAnswerX();
		// One load now, then the thread reloads every 30 seconds until it is interrupted.
		loadBannerAds();
		new Thread(new Runnable() {

			public void run() {
				try {
					while (true) {
						Thread.sleep(30000);
						loadBannerAds();
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
		if(animationTimer == null) {
			animationTimer = new Timer();
			animationTimer.schedule(new LoadingAnimation(this), 0, 200);
		}
		// If the button image failed to load, the sizes stay 0 and no tap can match an answer
		// button.
		if(answerButtonImage!=null){
			answerButtonWidth=answerButtonImage.getWidth();
			answerButtonHeight=answerButtonImage.getHeight();
		}
	}
	/**
	 * When isRFWP equals pasString, ignoring case, GetAds loads in its own thread and answers
	 * through adsReceived; otherwise a new thread asks IADView twice, the first result for the top
	 * banner and the second for the bottom one, each Vector holding the image at 0 and its link at
	 * 1. Any exception in that thread is dropped and the old banners stay.
	 */
	private void loadBannerAds(){
		if(ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString))
		{
			adsLoader.getAdsBannerInThread();
		}
		else
		{
			new Thread(new Runnable(){
	
				public void run() {
					try{
						Vector vs = IADView.getBannerAdData(ApplicationMidlet.midlet);
						if (vs != null) {
							topAdImage = (Image)vs.elementAt(0);
							// Same placement rules as the constructor, now based on the real
							// banner height.
							if(screenWidth > wideThreshold)
							{
								topOffset=topAdImage.getHeight()+10;
									questionText.setXYCordinate(15, topOffset + font.getHeight()+17);
							}
							else
							{
								topOffset=topAdImage.getHeight()+2;
								if(screenWidth==128){
									questionText.setXYCordinate(15, topOffset+7);
								}else
									questionText.setXYCordinate(15, topOffset + font.getHeight()+1);
							}
							System.out.println("topAdd  "+ topAdImage.getHeight());
							topAdUrl = (String)vs.elementAt(1);
						}
						vs = IADView.getBannerAdData(ApplicationMidlet.midlet);
						if (vs != null) {
							bottomAdImage = (Image)vs.elementAt(0);
							bottomAdUrl = (String)vs.elementAt(1);
						}
						repaint();
					}catch(Exception e){
						
					}
				}
				
			}).start();
		}
	}
	/**
	 * Each delivery goes to top or bottom by the parity of adsReceivedCount, which advances even
	 * when the Vector is null or shorter than 2, so a rejected delivery still switches the slot.
	 * Example: deliveries 1, 3 and 5 set the top banner, 2 and 4 the bottom.
	 */
	public void adsReceived(Vector vAds) {
		try{
			System.out.println("adsReceived "+ vAds);
			if(vAds != null && vAds.size() >= 2){
				if(adsReceivedCount%2!=0){
					topAdImage = (Image)vAds.elementAt(0);
					if(topAdImage != null)
					{
							if(screenWidth > wideThreshold)
							{
								topOffset=topAdImage.getHeight()+10;
								questionText.setXYCordinate(15, topOffset + font.getHeight()+17);
							}
							else
							{
								topOffset=topAdImage.getHeight()+2;
								System.out.println("topAddHeight "+topOffset);
								questionText.setXYCordinate(15, topOffset + font.getHeight()+1);
							}
					}
					// The link is stored even when the image element is null.
					topAdUrl = (String)vAds.elementAt(1);
					System.out.println("topAddURL recive "+topAdUrl);
				}else{
					bottomAdImage = (Image)vAds.elementAt(0);
					bottomAdUrl =(String) vAds.elementAt(1);
					System.out.println("bottomAddURL recive "+bottomAdUrl);
				}
			}
			repaint();
			adsReceivedCount++;
		}catch(Exception e){
			
		}
	}

	/**
	 * Errors are ignored; banners already shown stay.
	 */
	public void adsReceivedError(int errorCode) {
		
	}
	/**
	 * Returns to the first question with fresh scores and scroll positions; selectedIndex and the
	 * ad-focus flags are left as they were.
	 */
	public void resetGame() {
		screenState=0;//initial screen
		currentQuestion =0;
		questionText.setText(ItemNameAndDetail.itemDetail[currentQuestion][0]);
		resetAnswerX();
		resetScores();
	}
	
	protected void paint(Graphics g) {
		// White fill first, so the screen is cleared even when the background image is missing.
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenWidth, screenHeight);
		if(backgroundImage!=null){
			g.drawImage(backgroundImage, screenWidth/2, screenHeight/2,Graphics.HCENTER | Graphics.VCENTER);	
		}		
		g.setFont(font);
		// The three header y values match the three places the constructor and banner code put the
		// question text.
		if(screenState==0){
			if(screenWidth>wideThreshold){
				answersTop=drawQuestionHeader(g,topOffset + font.getHeight()+10);
			}
			else{
				if(screenWidth==128){
					answersTop=drawQuestionHeader(g,topOffset+5);
				}else
					answersTop=drawQuestionHeader(g,topOffset + font.getHeight()+1);
			}
			
			//Drawing answer Button
			int btY=answersTop;
			// The clip limits answer text to the button width, so scrolled text outside the button
			// is hidden.
			g.setClip((screenWidth/2)-(selectedAnswerButtonImage.getWidth()/2),0,selectedAnswerButtonImage.getWidth() , screenHeight);
			for(int i=0;i<answerCount;i++){	
				if(i== selectedIndex){
					g.setColor(0xffffff);
					g.drawImage(selectedAnswerButtonImage, screenWidth/2, btY, Graphics.HCENTER | Graphics.TOP);					
				}else{
					g.setColor(0x000000);
					g.drawImage(answerButtonImage, screenWidth/2, btY, Graphics.HCENTER | Graphics.TOP);
				}	
				g.drawString(ItemNameAndDetail.itemDetail[currentQuestion][i+1], answerX[i], btY+2, 0);
				// An answer wider than the button moves 5 pixels left on each paint; once its
				// right end reaches answerXMin it restarts at screenWidth-25. Example: a 300-pixel
				// answer starting at 15 restarts when its x reaches -285.
				int anserWidth=font.stringWidth(ItemNameAndDetail.itemDetail[currentQuestion][i+1]);
				if(anserWidth > selectedAnswerButtonImage.getWidth()){
					answerX[i] = answerX[i]-5;
					if(answerX[i]+anserWidth<=answerXMin){
						answerX[i]=screenWidth-25;
					}
				}
				// The same stride is used by pointerPressed to find which button was tapped.
				btY=btY + answerButtonImage.getHeight() + answerSpacing;
			}
			g.setClip(0, 0, screenWidth , screenHeight);
			//Top Ad Image Drawing
			if(screenWidth>wideThreshold){
				drawTopAd(g,font.getHeight()+3);
			}else{
				if(screenWidth==128){
					drawTopAd(g,1);
				}else
					drawTopAd(g,font.getHeight()+1);
			}
			
		}else if(screenState==1){
			if(resultBackImage !=null){
				g.drawImage(resultBackImage, screenWidth/2, screenHeight/2,Graphics.HCENTER | Graphics.VCENTER);	
			}
			
			g.setColor(0xffffff);
			int cy=resultY;
			for(int i=0;i<resultRows.length;i++){
				g.drawString(resultRows[i], screenWidth/2, cy+2, Graphics.HCENTER | Graphics.TOP);
				// Rows are a font line plus 1 pixel apart, plus 2 on screens taller than 160.
				cy=cy+font.getHeight()+(1+(screenHeight>160?1:0));
			}
			//Top Ad Image Drawing
			drawTopAd(g,0);
		}
		// The bottom banner is drawn in both states, flush with the screen bottom.
		drawBottom(g,0);
		
		//Drawing Support screen
		if(isSupportScreen && topAdImage!=null){
			if(screenWidth>128){
				g.setColor(0x0);
				g.fillRect(5, (screenHeight/2)-100, screenWidth-10, supportBottomY+50-((screenHeight/2)-100));
				g.setColor(0xffffff);
				g.fillRect(7, (screenHeight/2)-98, screenWidth-14, supportBottomY+46-((screenHeight/2)-98));
			}else{
				g.setClip(0, 0,screenWidth,screenHeight);
				g.setColor(0x0);
				g.fillRect(1, 10, screenWidth-2, screenHeight-20);
				g.setColor(0xffffff);
				g.fillRect(3, 12, screenWidth-6, screenHeight-24);
				g.setClip(0, 0,screenWidth,screenHeight);
			}
			g.drawImage(topAdImage, screenWidth/2, (screenHeight/2)-90,Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x0);
			g.setFont(font);
			int cy=(screenHeight/2)-85+topAdImage.getHeight();
			// On wide screens supportBottomY becomes the y below the last help row, so the buttons
			// and their tap band follow the text length.
			if(screenWidth>wideThreshold){
				for(int i=0;i<helpRows.length;i++){
					g.drawString(helpRows[i], screenWidth/2, cy, Graphics.HCENTER | Graphics.TOP);
					cy=cy+font.getHeight()+2;
				}
				supportBottomY=cy;
			}else{
				// helpText is painted shifted 15 right and 10 down, then the shift is undone so
				// later drawing is not offset.
				g.translate(15, 10);
				helpText.paint(g);
				g.translate(-15, -10);
				supportBottomY=screenHeight-50;
				cy=supportBottomY;
			}
			
			g.setClip(0, 0, screenWidth, screenHeight);
			//Go button
			if(screenWidth>128){
				if(goFocused==true){
					g.setColor(0xff00ff);
					g.fillRect(10, cy+5, 60, 25);
					g.setColor(0xffffff);
					g.drawString("Go", 15, cy+8, Graphics.TOP | Graphics.LEFT);
				}else{
					g.setColor(0x0);
					g.drawRect(10, cy+5, 60, 25);
					g.drawString("Go", 15, cy+8, Graphics.TOP | Graphics.LEFT);				
				}
				//Skip button
				if(skipFocused==true){
					g.setColor(0xff00ff);
					g.fillRect(screenWidth-72, cy+5, 60, 25);
					g.setColor(0xffffff);
					g.drawString("Skip", screenWidth-67, cy+8, Graphics.TOP | Graphics.LEFT);
				}else{
					g.setColor(0x0);
					g.drawRect(screenWidth-72, cy+5, 60, 25);
					g.drawString("Skip", screenWidth-67, cy+8, Graphics.TOP | Graphics.LEFT);				
				}
			}else{
				//Go button
				if(goFocused==true){
					g.setColor(0xff00ff);
					g.fillRect(10, cy+5, 50, 25);
					g.setColor(0xffffff);
					g.drawString("Go", 15, cy+8, Graphics.TOP | Graphics.LEFT);
				}else{
					g.setColor(0x0);
					g.drawRect(10, cy+5, 50, 25);
					g.drawString("Go", 15, cy+8, Graphics.TOP | Graphics.LEFT);				
				}
				//Skip button
				if(skipFocused==true){
					g.setColor(0xff00ff);
					g.fillRect(screenWidth-62, cy+5, 50, 25);
					g.setColor(0xffffff);
					g.drawString("Skip", screenWidth-57, cy+8, Graphics.TOP | Graphics.LEFT);
				}else{
					g.setColor(0x0);
					g.drawRect(screenWidth-62, cy+5, 50, 25);
					g.drawString("Skip", screenWidth-57, cy+8, Graphics.TOP | Graphics.LEFT);				
				}			
			}
		}
		
		// The back image is drawn only on touch devices, anchored to the bottom-right corner.
		if(MainCanvas.isTouchEnable)
		{
			g.drawImage(backButtonImage, screenWidth, screenHeight,Graphics.BOTTOM | Graphics.RIGHT);
		}
	}
	
	/**
	 * When focused, a band 6 pixels taller than the banner is filled behind it from yOffset.
	 */
	private void drawTopAd(Graphics g,int yOffset){
		if(topAdImage!=null){
			if(topAdSelected){
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, yOffset, screenWidth, topAdImage.getHeight()+6);
			}
			g.drawImage(topAdImage, screenWidth/2, yOffset+2,Graphics.HCENTER | Graphics.TOP);
		}
	}
	/**
	 * The bottom banner appears only on wide screens; bottomOffset is recorded even when nothing
	 * is drawn.
	 */
	public void drawBottom(Graphics g,int yOffset){
		bottomOffset=yOffset;
		if(bottomAdImage!=null && screenWidth>wideThreshold){
			if(bottomAdSelected){
				g.setColor(150,200,0);
				g.fillRect(0,  screenHeight -(bottomAdImage.getHeight()+yOffset+2),screenWidth, bottomAdImage.getHeight()+4);
			}
			g.drawImage(bottomAdImage, screenWidth/2,  screenHeight-yOffset,Graphics.HCENTER | Graphics.BOTTOM);
		}
	}
	
	
	// Draws the question number, box and text; returns the y where the answer buttons start
	private int drawQuestionHeader(Graphics g, int yOffset){
		g.setColor(0xffffff);
		// The question number is 1-based and always drawn at the top-left, under whatever the top
		// banner later covers.
		g.drawString("Question = "+(currentQuestion+1), 5 ,1,Graphics.TOP | Graphics.LEFT);
		if(questionImage!=null){
			g.drawImage(questionImage, screenWidth/2,yOffset,Graphics.TOP | Graphics.HCENTER);
		}
		
		// The text field draws at the position set by the constructor or banner code, not at
		// yOffset.
		questionText.paint(g);
		// The answer buttons start just below the question image, with a 5-pixel gap on narrow
		// screens and a 1-pixel gap on wide ones.
		return ( screenWidth<=wideThreshold?(yOffset+questionImage.getHeight()+5):(yOffset+questionImage.getHeight()+1) );
	}
	
	protected void keyPressed(int keyCode) {
		
		switch(keyCode){
		// Every third press (3, 6, 9, ...) opens the overlay if a top banner exists; other presses
		// leave, and from the result state the game is reset first so the next visit starts over.
		// The count still advances when there is no banner, so without one press 3 leaves and the
		// overlay waits for press 6.
		case Constants.RIGHT_SOFT_KEY:
			backPressCount++;
			if(backPressCount%3==0 && topAdImage!=null){
				isSupportScreen=true;
			}
			else if(screenState==1){
				resetGame();
				ApplicationMidlet.midlet.callMainCanvas();
			}else if(screenState==0){
				ApplicationMidlet.midlet.callMainCanvas();
			}
			break;
		case Constants.OK_KEY:
			// Outside the overlay, OK opens the focused banner's link, and answers only when no
			// banner is focused on the question screen.
			if(isSupportScreen==false){
				if(topAdSelected){
					ApplicationMidlet.midlet.iOpenUrl(topAdUrl);
				}
				else if(bottomAdSelected){
					ApplicationMidlet.midlet.iOpenUrl(bottomAdUrl);
				}		
				if(screenState==0 && !bottomAdSelected && !topAdSelected){
					submitAnswer();
				}			
			}
			else if(goFocused){
				// Go leaves the support screen and opens the top ad link. Skip returns to the main
				// canvas, starting a new game when the result shows.
				isSupportScreen=false;
				ApplicationMidlet.midlet.iOpenUrl(topAdUrl);
			}else{
				isSupportScreen=false;
				if(screenState==1){
					resetGame();
				}
				ApplicationMidlet.midlet.callMainCanvas();
			}
			break;
		case Constants.LEFT_KEY:
			//Selecting go button if not focused
			if(isSupportScreen && !goFocused){
				goFocused=true;skipFocused=false;
			}
			break;

		case Constants.RIGHT_KEY:
			//Selecting Skip button if not focused
			if(isSupportScreen && !skipFocused){
				goFocused=false;skipFocused=true;
			}
			break;
		// Down past the last answer focuses the bottom banner only if one exists; on the result
		// screen it always sets bottom focus. Both text fields scroll on every Down, helpText only
		// on narrow screens.
		case Constants.DOWN_KEY:
			if(screenState==0){
				if(selectedIndex < answerCount-1){
					selectedIndex++;
					topAdSelected=false;bottomAdSelected=false;
				}else if(bottomAdImage!=null){
					selectedIndex=answerCount;
					topAdSelected=false;bottomAdSelected=true;
				}
			}else if(screenState==1){
				topAdSelected=false;bottomAdSelected=true;
			}
			questionText.scrollDown();
			if(screenWidth<=wideThreshold){
				helpText.scrollDown();	
			}
			break;
		case Constants.UP_KEY:
			// Moving to -1 or answerCount always sets an ad flag, and OK skips submitAnswer while
			// a flag is set, so the key path never indexes answers with those values.
			if(screenState==0){
				if(selectedIndex>0){
					selectedIndex--;
					topAdSelected=false;bottomAdSelected=false;
				}else if(topAdImage!=null){
					selectedIndex=-1;
					topAdSelected=true;bottomAdSelected=false;
				}
			}else{
				topAdSelected=true;bottomAdSelected=false;
			}
			questionText.scrollUp();
			if(screenWidth<=wideThreshold){
				helpText.scrollUp();			
			}
			break;
		
		}
		repaint( );
	}
	private void submitAnswer(){
		// Every answer records the chosen option. Every question but the last then advances;
		// submitting on the last question goes on to scoring and switches to the result state.
		answers[selectedIndex]++;
		if(currentQuestion<lastQuestionIndex ){
			currentQuestion++;
			questionText.setText(ItemNameAndDetail.itemDetail[currentQuestion][0]);
			resetAnswerX();
		}
		else{
			//Time to provide result;			
			int []weight={10,8,6,4};int score=0;
			System.out.println("Result Time ");
			for(int i=0;i<answerCount;i++){
				System.out.println("answers["+i+"] " +answers[i]);
				// The weighted value replaces the count, so the raw tally is gone until
				// resetScores clears it.
				answers[i]=answers[i]*weight[i];
				score=score+answers[i];
			}
			
			int percentage =CommanFunctions.getpercetange_whatPercentage ((ItemNameAndDetail.itemDetail.length*10),score );
			// The percentage is bucketed into tens, e.g. 67 gives 6. Buckets below 4 are raised to
			// 4 and a full score's 10 is lowered to 9, so result[0] covers everything up to 49 and
			// result[n] covers the (n+4)th ten, result[5] also 100.
			int resultIndex=percentage/10;
			System.out.println("resultIndex "+resultIndex);
			if(resultIndex<4)
				resultIndex =4;
			else if(resultIndex>9)
				resultIndex =9;
			// After clamping, resultIndex-4 is 0 to 5; the text is wrapped to just under the
			// result box width.
			resultRows=CommanFunctions.getTextRows(Constants.result[resultIndex-4], font,resultBackImage.getWidth()-5);
			System.out.println("resultIndex "+resultRows[0]);
			screenState=1;//0=>Question screen,1=>Screen after finishing question
		}
	}
	
	/**
	 * Every answer restarts at x 15, which is also the left edge where scrolling text wraps round.
	 */
	private void resetAnswerX(){		
		for(int i=0;i<answerCount;i++){
			answerX[i]=15;
			answerXMin=15;
		}
	}
	/**
	 * Loaded and scaled in the constructor; paint draws it and submitAnswer uses its width for
	 * wrapping.
	 */
	private Image resultBackImage=null;
	private void resetScores() {
		for(int i=0;i<answerCount;i++)
			answers[i]=0;	
		
	}
	/**
	 * Repaints only the answer area, from answersTop down half a screen height, instead of the
	 * whole canvas.
	 */
	public void repaintAnswers(){
		repaint(2,answersTop,screenWidth-4,screenHeight/2);
	}
	protected void pointerPressed(int x, int y) {
		// The paint runs after this handler returns, so the screen shows what the tap changed.
		repaint();
		// While the overlay shows, taps outside the Go/Skip band do nothing and never reach the
		// checks below.
		if(isSupportScreen){
			if(y>supportBottomY && y<supportBottomY+25){
				System.out.println("in y range");
				if(x>=15 && x<75){//Go button
					isSupportScreen=false;
					ApplicationMidlet.midlet.iOpenUrl(topAdUrl);
					return;
				}
				else if(x>=screenWidth-72 && x < screenWidth-12){//Skip button
					isSupportScreen=false;
					if(screenState==1){
						resetGame();
					}
					ApplicationMidlet.midlet.callMainCanvas();
					return;
				}
			}
			return;
		}

		// Banner tap tests do not return, so the same tap still goes on to the answer and
		// back-button checks.
		if(topAdImage!=null && y>1 && y<topAdImage.getHeight() && x>(screenWidth/2)-(topAdImage.getWidth()/2) && x<(screenWidth/2+topAdImage.getWidth()/2)){
			 ApplicationMidlet.midlet.iOpenUrl(topAdUrl);
		}
		// The bottom band ends bottomOffset above the screen bottom and leaves out the back
		// image's column.
		if(bottomAdImage!=null &&  y > screenHeight - (bottomAdImage.getHeight()+bottomOffset) && y < screenHeight-bottomOffset 
				&& x<screenWidth-backButtonImage.getWidth()){
			ApplicationMidlet.midlet.iOpenUrl(bottomAdUrl);
		}
		if(screenState==0){
			int selected=-1,btY=answersTop;
			// A tap on a button both selects and submits that answer at once.
			for(int i=0;i < answerCount ;i++){
				if(x > (screenWidth /2)-(answerButtonWidth/2) && x < (screenWidth/2)+(answerButtonWidth/2)
						&& y > btY && y < btY+answerButtonHeight){
					selected=i;break;
				}
				btY=btY+answerButtonImage.getHeight() + answerSpacing;
			}
			if(selected!=-1){
				selectedIndex=selected;
				submitAnswer();
			}
		}
		// A tap on the back image is routed through the same handler as the right soft key, which
		// includes its every-third-press support-screen behaviour.
		if(x>screenWidth-backButtonImage.getWidth() && y>screenHeight-backButtonImage.getHeight()){
			System.out.println(" Touch On Back Button ");
			keyPressed(Constants.RIGHT_SOFT_KEY);
		}
		
	}

}

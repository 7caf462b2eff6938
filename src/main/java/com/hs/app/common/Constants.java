/*
 * Shared app settings as interface fields, which are implicitly public static final: store and ad
 * flags, purchase identifiers, preference keys, the scene, level and item enums, colors, screen
 * positions, sound paths and ad-network placeholders. The fields are initialized once, when the
 * interface is first touched. At that moment CAMERA_WIDTH and CAMERA_HEIGHT are copied from
 * AnimalFindActivity.activity, so the activity must exist and hold its camera size before any
 * constant here is read. Every position below is a fraction of those two copied values and does
 * not follow later changes to the camera size.
 */
package com.hs.app.common;

import com.hs.app.vehiclefind.AnimalFindActivity;

import org.andengine.util.color.Color;

public interface Constants 
{
	/**
	 * For example, a camera 800 wide gives PlayBoardOutline_SpriteX = 800 × 0.046 = 36.8.
	 */
	public  float 	CAMERA_WIDTH  = AnimalFindActivity.activity.CAMERA_WIDTH;
	public  float 	CAMERA_HEIGHT  = AnimalFindActivity.activity.CAMERA_HEIGHT;
	/**
	 * These switches are fixed when the code is compiled. Changing one needs a rebuild, and
	 * because they are constant expressions, other classes that read them may have the value
	 * inlined.
	 */
	public  boolean isTestAd = false;
	
	public boolean isGooglePlay = true;
	public boolean testPurchase = false;
	public String	APP_PNAME			=	"com.hs.app.vehiclefind";
	
	
	/**
	 * This is the store product id for the remove-ads purchase, together with the key under which
	 * its state is stored.
	 */
	public String REMOVE_ADDS_SKU						=	"com.hs.vehicles.removeads";
	public  String REMOVE_ADDS_KEY						=	"RemoveAdds";
	
	/**
	 * This is a placeholder ad id that has to be replaced before ads can load.
	 */
	public String adwhirlId = "YOUR_ADWHIRL_ID";
	
	/**
	 * Enums nested in an interface are implicitly static and public, so callers refer to them as
	 * Constants.SceneType.
	 */
	enum SceneType {
		kMainMenuScene,
		kMenuScene,
		kSettingsScene,
		kScoreScene,
		kGameOverScene,
		kPlayAllDays,
		kQuit,
		kGameScene
	}

	enum LevelType {
		EASY,
		MEDIUM,
		HARD,
		PLAY_ALL_DAY
	}

	/**
	 * The comma after the last constant is allowed in Java and adds no extra value.
	 */
	enum ItemType {
		kAll,
		kNumbers,
		kAlphabetsCapital,
		kAlphabetsSmall,
	}
	/**
	 * This is the shared-preferences file name and the key within it that holds the music setting.
	 */
	public final static String kKeyPreferences = "Preferences";
	public final  static String  kKeyMusicPreference    = "music";

	/**
	 * These are the values stored under kKeyMusicPreference.
	 */
	public static final int kMusicOn = 1;
	public static final int kMusicOff = 0;
	
	/**
	 * All three entries are the same yellow (red 1, green 1, blue 0), so any gradient built from
	 * this array comes out as a single flat color.
	 */
	public Color[] gameColor = {new Color(1, 1, 0),new Color(1, 1, 0),new Color(1, 1, 0)}	;
	public Color gameBorderColor = new Color(0.15f, 0.02f, 0.09f)	;
	
	/**
	 * Positions are scaled by camera size. With a camera of 800 × 480, for example, the point
	 * (0.046, 0.35) maps to (36.8, 168).
	 */
	public float PlayBoardOutline_SpriteX = CAMERA_WIDTH * 0.046f;
	public float PlayBoardOutline_SpriteY = CAMERA_HEIGHT * 0.35f;

	public float PlayBoardStick_SpriteX = CAMERA_WIDTH * 0.104f;
	public float PlayBoardStick_SpriteY = CAMERA_HEIGHT * 0.35f;

	public float PlayBoard_SpriteX = CAMERA_WIDTH * 0.034f;
	public float PlayBoard_SpriteY = CAMERA_HEIGHT * 0.312f;

	public float MainScoreBoardStrick_SpriteX = CAMERA_WIDTH * 0.337f;
	public float MainScoreBoardStrick_SpriteY = CAMERA_HEIGHT * 0.266f;

	public float TikTokStick_SpriteX 	= CAMERA_WIDTH * 0.478f;
	public float TikTokStick_SpriteY 	= CAMERA_HEIGHT * 0.52f;

	public float MainScoreBoard_SpriteX = CAMERA_WIDTH * 0.0468f;
	public float MainScoreBoard_SpriteY = CAMERA_HEIGHT * 0.59f;

	public float Title_SpriteX =   CAMERA_WIDTH * 0.0468f;
	public float Title_SpriteY =   CAMERA_HEIGHT * 0.062f;

	public float TikTokBoard_SpriteX = CAMERA_WIDTH * 0.275f;
	public float TikTokBoard_SpriteY = CAMERA_HEIGHT * 0.437f;

	public float More_SpriteX = CAMERA_WIDTH  * 0.625f;
	public float More_SpriteY = CAMERA_HEIGHT * 0.3125f;

	public float Stone_SpriteX   	= CAMERA_WIDTH  * 0.625f;
	public float Stone_SpriteY   	= CAMERA_HEIGHT * 0.8f;

	public float Music_SpriteX = CAMERA_WIDTH * 0.812f;
	public float Music_SpriteY = CAMERA_HEIGHT * 0.0104f;


	public float GameOver_SpriteX = CAMERA_WIDTH  * 0.187f;
	/**
	 * A negative Y puts the sprite above y = 0. For example, a height of 480 gives -399.8. The
	 * matching *Down_Sprite* values further on are all zero or positive.
	 */
	public float GameOver_SpriteY = -CAMERA_HEIGHT * 0.833f;


	public float ScoreText_SpriteX = CAMERA_WIDTH  * 0.281f;
	public float ScoreText_SpriteY = -CAMERA_HEIGHT *0.677f;

	public float GamePausedScoreText_SpriteX = CAMERA_WIDTH  * 0.546f;
	public float GamePausedScoreText_SpriteY = -CAMERA_HEIGHT * 0.687f;

	public float GamePaused_SpriteX = CAMERA_WIDTH * 0.281f;
	public float GamePaused_SpriteY = -CAMERA_HEIGHT * 0.729f;

	public float MainMenu_SpriteX = CAMERA_WIDTH  * 0.265f;
	public float MainMenu_SpriteY = -CAMERA_HEIGHT * 0.270f;

	public float SaveScore_SpriteX = CAMERA_WIDTH  * 0.265f;
	public float SaveScore_SpriteY = -CAMERA_HEIGHT * 0.540f;

	public float Resume_SpriteX = CAMERA_WIDTH  * 0.265f;
	public float Resume_SpriteY = -CAMERA_HEIGHT * 0.395f;

	public float GameOverDown_SpriteX = CAMERA_WIDTH  * 0.187f;
	public float GameOverDown_SpriteY = 0;

	public float ScoreTextDown_SpriteX = CAMERA_WIDTH  * 0.280f;
	public float ScoreTextDown_SpriteY =   CAMERA_HEIGHT * 0.156f;

	public float GamePausedDown_SpriteX = CAMERA_WIDTH  * 0.265f;
	public float GamePausedDown_SpriteY =   CAMERA_HEIGHT * 0.100f;

	public float MainMenuDown_SpriteX = CAMERA_WIDTH  * 0.259f;
	public float MainMenuDown_SpriteY =   CAMERA_HEIGHT * 0.560f;


	public float SaveScoreDown_SpriteX = CAMERA_WIDTH  * 0.250f;
	public float SaveScoreDown_SpriteY =   CAMERA_HEIGHT * 0.289f;

	public float ResumeDown_SpriteX = CAMERA_WIDTH  * 0.250f;
	public float ResumeDown_SpriteY =   CAMERA_HEIGHT * 0.437f;

	public float SelectionBoard_SpriteX = CAMERA_WIDTH  * 0.031f;
	public float SelectionBoard_SpriteY =   CAMERA_HEIGHT * 0.416f;

	public float Easy_SpriteX = CAMERA_WIDTH  * 0.312f;
	public float Easy_SpriteY =   CAMERA_HEIGHT * 0.416f;

	public float Medium_SpriteX = CAMERA_WIDTH  * 0.0937f;
	public float Medium_SpriteY =   CAMERA_HEIGHT * 0.520f;

	public float Hard_SpriteX = CAMERA_WIDTH  * 0.546f;
	public float Hard_SpriteY =   CAMERA_HEIGHT * 0.520f;

	/**
	 * A Y of zero is not scaled by the camera height, so the image stays at the top edge on any
	 * screen.
	 */
	public float GameOverImage_SpriteY = 0;
	public float GameOverImage_SpriteX = CAMERA_WIDTH  * 0.218f;

	public float GameOverText_SpriteX = CAMERA_WIDTH  * 0.343f;
	public float GameOverText_SpriteY  =   CAMERA_HEIGHT * 0.089f;

	public float GameOverScore_SpriteX = CAMERA_WIDTH  * 0.359f;
	public float GameOverScore_SpriteY  =   CAMERA_HEIGHT * 0.156f;


	public float GameOverSaveScore_SpriteX = CAMERA_WIDTH  * 0.250f;
	public float GameOverSaveScore_SpriteY  =   CAMERA_HEIGHT * 0.2875f;

	public float GameOverMainmenu_SpriteX = CAMERA_WIDTH  * 0.281f;
	public float GameOverMainmenu_SpriteY  =   CAMERA_HEIGHT * 0.566f;

	public float GameOverPlayAgain_SpriteX = CAMERA_WIDTH  * 0.275f;
	public float GameOverPlayAgain_SpriteY  =   CAMERA_HEIGHT * 0.447f;

	public float GameOverScoreText_SpriteX = CAMERA_WIDTH  * 0.609f;
	public float GameOverScoreText_SpriteY  =   CAMERA_HEIGHT * 0.156f;

	/**
	 * These equal MediumBoardOutline_SpriteX/Y, so both sprites share one position.
	 */
	public float SelectionBoardMedium_SpriteX = CAMERA_WIDTH  * 0.256f;
	public float SelectionBoardMedium_SpriteY  =   CAMERA_HEIGHT * 0.389f;

	public float SelectionBoardHard_SpriteX =  CAMERA_WIDTH  * 0.390f;
	public float SelectionBoardHard_SpriteY  =   CAMERA_HEIGHT * 0.660f;

	public float EasyBoardOutline_SpriteX =  CAMERA_WIDTH  * 0.140f;
	public float EasyBoardOutline_SpriteY  =   CAMERA_HEIGHT * 0.135f;

	public float MediumBoardOutline_SpriteX = CAMERA_WIDTH  * 0.256f;
	public float MediumBoardOutline_SpriteY  =   CAMERA_HEIGHT * 0.389f;

	public float HardBoardOutline_SpriteX = CAMERA_WIDTH  * 0.296f;
	public float HardBoardOutline_SpriteY  =   CAMERA_HEIGHT * 0.083f;

	public float kSoundImageX  =   CAMERA_WIDTH  * 0.109f;
	public float kSoundImageY  =   CAMERA_HEIGHT * 0.062f;


	/**
	 * The star and clock Y values are slightly negative (-15 at a height of 480), so they poke
	 * above y = 0.
	 */
	public float kStarImageX   =   CAMERA_WIDTH  * 0.025f;
	public float kStarImageY   =   -CAMERA_HEIGHT * 0.0312f;

	public float kClockImageX   =   CAMERA_WIDTH  * 0.703f;
	public float kClockImageY   =   -CAMERA_HEIGHT * 0.0312f;

	/**
	 * These are relative sound paths under the mfx folder. The loader's base path decides where
	 * they resolve.
	 */
	public final   String    BACKGROUND_MUSIC = "mfx/background_sound.mp3";
	public final   String    BOARDCREAK_SOUND = "mfx/BoardCreak.mp3";
	public final   String    WHOOSH_SOUND = "mfx/Whooosh.mp3";
	public final   String    APPLAUSE = "mfx/Applause.mp3";
	public final   String    JUMP_SOUND = "mfx/Jump.mp3";
	public final   String    STARFLIP = "mfx/StarFlip.mp3";
	public final   String    PAUSE_SOUND = "mfx/Pause.mp3";
	public final   String    CLOCK_SOUND = "mfx/clock.mp3";
	public final   String    WRONG = "mfx/wrong.mp3";
	public final   String    ZAP_SOUND = "mfx/Zap.mp3";
	
	/**
	 * These are placeholder ad-network credentials, which have to be replaced for the matching
	 * store build.
	 */
	public final   String    CHARTBOOST_AMAZON_APP_ID   				= 	 "YOUR_CHARTBOOST_AMAZON_APP_ID";
	public final   String    CHARTBOOST_AMAZON_APP_SIG 				=	 "YOUR_CHARTBOOST_AMAZON_APP_SIGNATURE";
	public final   String    CHARTBOOST_GOOGLE_PLAY_APP_ID   		= 	 "YOUR_CHARTBOOST_GOOGLE_PLAY_APP_ID";
	public final   String    CHARTBOOST_GOOGLE_PLAY_APP_SIG   		= 	 "YOUR_CHARTBOOST_GOOGLE_PLAY_APP_SIGNATURE";
	public final   String    FindAppName                			= 	 "Vehicle Find";
	

}

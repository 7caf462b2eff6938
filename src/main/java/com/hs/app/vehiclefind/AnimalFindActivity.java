/*
 * Runs the whole game as one AndEngine activity: it sizes the camera to the screen class, loads
 * the background, music, sounds and preference files into static fields that the scenes read, and
 * registers billing and ad networks. AndEngine calls onCreateEngineOptions, onCreateResources,
 * onCreateScene and onPopulateScene in that order, so the statics are set before any scene runs. A
 * logo scene is shown first and replaced by the main menu after a three second delay. The back key
 * is routed by the pair mCurrentScene and backScene, which the scenes set as they change.
 */
package com.hs.app.vehiclefind;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlTargeting;
import com.chartboost.sdk.ChartBoost;
import com.chartboost.sdk.ChartBoostDelegate;
import com.hs.app.common.Constants;
import com.hs.app.common.Constants.SceneType;
import com.hs.app.common.FindConstants;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.BillingRequest;
import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

public class AnimalFindActivity extends LayoutGameActivity{
	/**
	 * Defaults for normal and small screens; onCreateEngineOptions replaces both with 768x1024 on
	 * large screens.
	 */
	public int CAMERA_WIDTH = 320;
	public int CAMERA_HEIGHT = 480;
	/**
	 * Static so that scenes can reach the camera without holding the activity.
	 */
	public static Camera mCamera ;
	private BitmapTextureAtlas bgTextureAtlas;	
	public static ITextureRegion bgTextureRegion;
	/**
	 * Replaced with a new empty list each time onCreateResources runs.
	 */
	public static List<TextureRegion> animalTextureRegions;
	public static List<Sound> animalSounds;
	public static List<TextureRegion> tileTextureResion;
	/**
	 * Together with backScene this selects the branch taken in onKeyDown.
	 */
	public static SceneType mCurrentScene;
	public static SceneType backScene;
	private String YES = "Yes";
	private String NO = "No";
	private String QUIT_MESSAGE = "Are you sure you want to quit?";
	/**
	 * Read from a resource integer; only when it equals FindConstants.kFirstFind are the bubble
	 * music and bubble sound loaded, stopped and restarted.
	 */
	public static int findAppId;
	public static Music mMusic;
	public static Music mBubbleMusic;
	public static Sound pauseSound;
	public static Sound bubbleSound;
	public static Sound soundWhoosh;
	public static Sound bear;
	public static Sound zapSound;
	public static Sound boardSound;
	public static Sound clockSound;
	public static boolean isLargeDevice;
	/**
	 * Returned by the ChartBoost delegate's shouldDisplayInterstitial, so it decides whether a
	 * cached interstitial is shown.
	 */
	public static boolean showChartBoostAd;
	public SharedPreferences preferencesPlayAllDay;
	public SharedPreferences preferencesEasy;
	public SharedPreferences preferencesMedium;
	public SharedPreferences preferencesHard;
	public ChartBoost chartBoost;
	public static AnimalFindActivity activity;
	private HSLogoScene hsLogoScene;
	public AbstractBillingObserver mBillingObserver;
	@Override
	public EngineOptions onCreateEngineOptions() {
		AdWhirlTargeting.setTestMode(false);
		// These statics are set first so that Utility and the scenes can use the activity and its
		// preferences from here on.
		Utility.settingsPreferences = getSharedPreferences("settings", 0);
		Utility.timePreferences = getSharedPreferences("time", MODE_PRIVATE);
		Utility.activity = this;
		AnimalFindActivity.activity = this;
		// large and xlarge screens use the bigger camera size
		if((getResources().getConfiguration().screenLayout &Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			isLargeDevice = true;
		}
		else if((getResources().getConfiguration().screenLayout &Configuration.SCREENLAYOUT_SIZE_MASK) ==Configuration.SCREENLAYOUT_SIZE_LARGE) {
			isLargeDevice = true;
		}
		else if((getResources().getConfiguration().screenLayout &Configuration.SCREENLAYOUT_SIZE_MASK) ==Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			isLargeDevice = false;
		}
		else if((getResources().getConfiguration().screenLayout &Configuration.SCREENLAYOUT_SIZE_MASK) ==Configuration.SCREENLAYOUT_SIZE_SMALL) {
			isLargeDevice = false;
		}
		if(isLargeDevice){
			CAMERA_WIDTH = 768;
			CAMERA_HEIGHT = 1024;
		}
		findAppId = getResources().getInteger(R.integer.find_app_id);
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// FillResolutionPolicy stretches the camera area to fill the whole render surface, so the
		// aspect ratio is not kept.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		// The ad SDK setup is passed to the UI thread through runOnUiThread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				loadAdNetworks();
			}
		});
		return engineOptions;
	}

	@Override
	public void onCreateResources(org.andengine.ui.IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {		
        animalTextureRegions  = new ArrayList<TextureRegion>();
        tileTextureResion  = new ArrayList<TextureRegion>();
		// The atlas is 1.5 times the camera size, for example 480x720 on a normal screen or
		// 1152x1536 on a large one, and the background is placed at 0,0, so the image must fit
		// within it.
		bgTextureAtlas = new BitmapTextureAtlas(getTextureManager(),(int)(CAMERA_WIDTH*1.5f), (int)(CAMERA_HEIGHT*1.5f), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    bgTextureAtlas.load();
		String path = "gfx/BGImage.jpg";
		if(isLargeDevice)
			path = "gfx/BGImage~ipad.jpg";
        bgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, this.getBaseContext(), path, 0, 0);
 
		// All audio and preference loads share one try block, so an IOException on any asset skips
		// every load after it, and those fields keep their earlier values (null on a first run).
		try {
			mMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this,"mfx/background_sound.mp3");
			mMusic.setLooping(true);
			
			if(findAppId == FindConstants.kFirstFind )
			{
				mBubbleMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this,"mfx/BubbleBackground.mp3");
				// The bubble background plays at one fifth volume, below the main music.
				mBubbleMusic.setVolume(0.2f);
				mBubbleMusic.setLooping(true);
			}
			if(findAppId == FindConstants.kFirstFind )
			{
				bubbleSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/BubblePop.mp3");
			}
			soundWhoosh = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/Whooosh.mp3");
			boardSound= SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/BoardCreak.mp3");
			clockSound= SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/clock.mp3");
			pauseSound= SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/Pause.mp3");
			zapSound= SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/Zap.mp3");
			preferencesPlayAllDay = getBaseContext().getSharedPreferences("PLAYALLDAY", MODE_PRIVATE);
			preferencesEasy = getBaseContext().getSharedPreferences("EASY", MODE_PRIVATE);
			preferencesMedium = getBaseContext().getSharedPreferences("MEDIUM", MODE_PRIVATE);
			preferencesHard = getBaseContext().getSharedPreferences("HARD", MODE_PRIVATE);
		} catch (IOException e) {
			Debug.e("Error",e);
		}
		// Billing is registered before the callback tells AndEngine to continue to onCreateScene.
		loadIAP();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	/**
	 * The observer is registered before checkBillingSupported so that its replies reach it; each
	 * purchase state change refreshes the owned items through Utility.
	 */
	private void loadIAP(){
		BillingController.setDebug(false);
		mBillingObserver = new AbstractBillingObserver(this) {			
			@Override
			public void onRequestPurchaseResponse(String itemId, BillingRequest.ResponseCode response) {
			}
			
			@Override
			public void onPurchaseStateChanged(String itemId, Transaction.PurchaseState state) {
				Utility.updateOwnedItems();
			}
			
			@Override
			public void onBillingChecked(boolean supported) {
			}
		};
		BillingController.registerObserver(mBillingObserver);
		BillingController.checkBillingSupported(this);
	}
	
	@Override
	public void onCreateScene(org.andengine.ui.IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)throws Exception {
		// Music starts together with the logo scene; onPopulateScene later swaps that scene for
		// the main menu.
		Utility.playMusic(mMusic);
		hsLogoScene = new HSLogoScene();
		hsLogoScene.LoadResources(true);
		pOnCreateSceneCallback.onCreateSceneFinished(hsLogoScene);
	}

	/**
	 * Only the back key is handled, and it is always consumed, even when no branch matches; other
	 * keys return false without calling super. Each branch casts the engine's current scene to the
	 * type named by mCurrentScene, so that field must match the scene actually shown or the cast
	 * throws. The new scene is built from the current one and then loads its resources.
	 */
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		boolean result = false;
		   if (pKeyCode == KeyEvent.KEYCODE_BACK){
			   if(mCurrentScene == SceneType.kMenuScene && backScene == SceneType.kMainMenuScene){
			        MenuScene currentScene =(MenuScene) getEngine().getScene();
			        MainMenuScene mainMenuScene = new MainMenuScene(currentScene);
			        mainMenuScene.LoadResources(false);
			   }
			   else if(mCurrentScene == SceneType.kSettingsScene && backScene == SceneType.kMainMenuScene){
			        SettingsScene currentScene =(SettingsScene)getEngine().getScene();
			        MainMenuScene mainMenuScene = new MainMenuScene(currentScene);
			        mainMenuScene.LoadResources(false);
			   }				 
			   else if(mCurrentScene  == SceneType.kScoreScene && backScene == SceneType.kMainMenuScene){
				   ScoreScene currentScene =(ScoreScene)getEngine().getScene();
			        MainMenuScene mainMenuScene = new MainMenuScene(currentScene);
			        mainMenuScene.LoadResources(false);
			   }
			   else if(mCurrentScene  == SceneType.kGameOverScene && backScene == SceneType.kMainMenuScene){
					 GameOverScene currentScene =(GameOverScene)getEngine().getScene();
				        MainMenuScene mainMenuScene = new MainMenuScene(currentScene);
				        mainMenuScene.LoadResources(false);				 
			    }
			   else if(mCurrentScene  == SceneType.kGameScene && backScene == SceneType.kMenuScene){
					 GameScene currentScene =(GameScene)getEngine().getScene();
				     MenuScene menuScene = new MenuScene(currentScene);
				     menuScene.LoadResources(false);
			   }
			   else if(backScene == SceneType.kPlayAllDays){
			   	GameScene.downScorBoard();
			   }
			   else if(backScene == SceneType.kQuit){
				    showQuitDialog();
			   }
			result = true;
		    } 
		   
		 return result;
		}
	
	/**
	 * The dialog cannot be dismissed with back or by tapping outside it; Yes ends the process
	 * through System.exit and No only closes the dialog.
	 */
	private void showQuitDialog(){
		AlertDialog.Builder exitbuilder = new AlertDialog.Builder(this);
		exitbuilder
				.setTitle("Vehicle Find")
				.setMessage(QUIT_MESSAGE)
				.setCancelable(false)
				.setPositiveButton(YES,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								new Intent(AnimalFindActivity.this,
										AnimalFindActivity.class)
										.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								System.exit(0);
							}
						}).setNegativeButton(NO, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog stopalert = exitbuilder.create();
		stopalert.show();
	}

	/**
	 * Returns Constants.kMusicOn when no value has been stored yet.
	 */
	public int getMusicPreferenceValue()
	{
		SharedPreferences prefsPrivate = getSharedPreferences(Constants.kKeyPreferences,MODE_PRIVATE);
		return prefsPrivate.getInt(Constants.kKeyMusicPreference, Constants.kMusicOn);

	}
	public void setMusicPreferenceValue(int value)
	{
		SharedPreferences prefsPrivate = getSharedPreferences(Constants.kKeyPreferences,MODE_PRIVATE);
		SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
		prefsPrivateEditor.putInt(Constants.kKeyMusicPreference, value);
		// commit writes to storage before returning, unlike apply.
		prefsPrivateEditor.commit();
	}
		
	@Override
	public void onPauseGame() {
		super.onPauseGame();
		// Bubble music is stopped only for the app id that loaded it.
		if(findAppId == FindConstants.kFirstFind)
		{
			Utility.stopMusic(mBubbleMusic);
		}
		Utility.stopMusic(mMusic);
		clockSound.stop();
	}

	@Override
	public synchronized void onWindowFocusChanged(final boolean pHasWindowFocus) {
		super.onWindowFocusChanged(pHasWindowFocus);
		// Losing focus stops the same audio as onPauseGame; regaining it restarts only the music,
		// not the clock sound.
		if(!pHasWindowFocus){
			if(findAppId == FindConstants.kFirstFind){
				Utility.stopMusic(mBubbleMusic);
			}
			Utility.stopMusic(mMusic);
			clockSound.stop();
		} else {
			// The Handler posts to the UI thread's queue, so the music restarts after this focus
			// callback has returned.
			Handler h = new Handler();
			Runnable r = new Runnable() {
				public void run() {
					// The bubble music is restarted only when it exists and is not already
					// playing, so it does not start twice.
					if(findAppId == FindConstants.kFirstFind)
						if(mBubbleMusic != null && !mBubbleMusic.isPlaying())
							mBubbleMusic.play();
					Utility.playMusic(mMusic);
				}
			};
			h.post(r);
		}
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
	}
	
	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.flip_render;
	}
	/**
	 * Remove advertisements
	 */
	public void removeAd() {
		// Both banner slots are cleared; showTopAd and showBottomAd call this first so at most one
		// slot holds an ad.
		LinearLayout layoutBottom = (LinearLayout) findViewById(R.id.bottom);
		layoutBottom.removeAllViews();
		LinearLayout layoutTop = (LinearLayout) findViewById(R.id.top);
		layoutTop.removeAllViews();
	}
	
	private void attachAd(LinearLayout layout){
		// In the ads-free version nothing is added, so the slot cleared by removeAd stays empty.
		if(!Utility.isAdsFreeVersion()){
			AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, "YOUR_ADWHIRL_SDK_KEY");
			layout.addView(adWhirlLayout);
		}
	}
	
	public void showTopAd(){
		removeAd();
		LinearLayout layout = (LinearLayout) findViewById(R.id.top);
		attachAd(layout);
	}
	
	public void showBottomAd(){
		removeAd();
		LinearLayout layout = (LinearLayout) findViewById(R.id.bottom);
		attachAd(layout);
	}
	
	@Override
	public void onPopulateScene(Scene pScene,org.andengine.ui.IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// When the delay on the logo scene ends, the main menu is built on the UI thread with
		// chartBoostDisplay set, and it takes over from hsLogoScene.
		IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(
					final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			@Override
			public void onModifierFinished(
					final IModifier<IEntity> pModifier, final IEntity pItem) {
					activity.runOnUiThread(new Runnable() {
						public void run() {
							MainMenuScene mainMenuScene = new MainMenuScene(hsLogoScene);
							mainMenuScene.chartBoostDisplay = true;
							mainMenuScene.LoadResources(true);
					}});
			}
		};
		// The sequence holds a single three second delay, after which the listener fires once.
		pScene.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3, listener)));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}


	/**
	 * Chartboost
	 */
	private void loadAdNetworks(){
		// The delegate is set after install and cacheInterstitial; its answers decide which ads
		// are requested and shown.
		chartBoost = ChartBoost.getSharedChartBoost(this);
		chartBoost.setAppId("YOUR_CHARTBOOST_APP_ID");
		chartBoost.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");
		chartBoost.install();
		chartBoost.cacheInterstitial();
		chartBoost.setDelegate(chartBoostDelegate);
	}
	
	/**
	 * Requests are always allowed and the more apps screen is always shown; only interstitial
	 * display is gated, by showChartBoostAd.
	 */
	private ChartBoostDelegate  chartBoostDelegate = new ChartBoostDelegate() {
		
		@Override
		public boolean shouldRequestInterstitial() {
			return true;
		}
		
		@Override
		public boolean shouldDisplayInterstitial(View interstitialView) {
			return showChartBoostAd;
		}
		
		@Override
		public void didFailToLoadInterstitial() {
			
		}
		
		@Override
		public void didDismissInterstitial(View interstitialView) {
			
		}
		
		@Override
		public void didCloseInterstitial(View interstitialView) {
			
		}
		
		@Override
		public void didClickInterstitial(View interstitialView) {
			
		}

		//For more apps support
		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true;
		}

		@Override
		public boolean shouldRequestMoreApps() {
			return true;
		}

		@Override
		public boolean shouldDisplayMoreApps(View interstitialView) {
			return true;
		}

		@Override
		public void didFailToLoadMoreApps() {
			
		}

		@Override
		public void didDismissMoreApps(View moreAppsView) {
			
		}

		@Override
		public void didCloseMoreApps(View interstitialView) {
			
		}

		@Override
		public void didClickMoreApps(View moreAppsView) {
			
		}

	};
}

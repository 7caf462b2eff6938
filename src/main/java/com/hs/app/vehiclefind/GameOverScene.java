/*
 * Builds the end-of-round screen. It loads a texture pack and a bitmap font, then attaches a
 * background, a board, labels, the final score and three touchable buttons, and places them by
 * device size and findAppId. Save Score opens a dialog on the UI thread that stores a name with
 * GameScene.score in the HighScore picked by currentSceneStatus, then passes this scene to a new
 * ScoreScene. Play Again passes this scene to a new GameScene after a delay, and Menu passes it to
 * a new MainMenuScene. onLoadScene shows this scene and unloads the previous one. unloadScene
 * releases the pack, the children and the font.
 */
package com.hs.app.vehiclefind;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hs.app.common.Constants;
import com.hs.app.common.FindConstants;
import com.hs.app.common.Utility;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.util.modifier.IModifier;

public class GameOverScene extends HSScene  {

	/**
	 * Static and set outside this class. Both the Save dialog's switch and Play Again read it, so
	 * it must hold a level before either is used; a switch on a null enum throws
	 * NullPointerException.
	 */
	public static Constants.LevelType currentSceneStatus;
	
	/**
	 * Static, so it is shared across instances. onLoadResources loads it, and unloadScene hands it
	 * to ResourceMgr.removeTexPack.
	 */
	public static TexturePack gameOverTexturePack;
	/**
	 * Loaded from a font file that depends on device size. Unloaded on the update thread in
	 * unloadScene.
	 */
	BitmapFont font;

	/**
	 * The scene that was shown before this one. onLoadScene unloads it and then clears it, so it
	 * is unloaded once.
	 */
	private HSScene preScene;
	private Engine engine;
	private AnimalFindActivity activity;
	/**
	 * Read from the activity instance when this object is built. Only the Bird and First find
	 * layouts use this copy; the other layouts use Constants.CAMERA_WIDTH and CAMERA_HEIGHT.
	 */
	float CAMERA_WIDTH =  AnimalFindActivity.activity.CAMERA_WIDTH;
	float CAMERA_HEIGHT =  AnimalFindActivity.activity.CAMERA_HEIGHT;
	/**
	 * A field so that both Play Again modifier callbacks can use it: one creates the scene, the
	 * other loads it a second later.
	 */
	private GameScene gameScene = null;

	/**
	 * Sets music to full volume and caches the activity, its engine and the scene to unload. It
	 * loads nothing itself; onLoadResources does the loading.
	 */
	public GameOverScene(HSScene scene) 
	{
		AnimalFindActivity.mMusic.setVolume(1);
		
		activity = AnimalFindActivity.activity;
		engine = activity.getEngine();
		preScene = scene;
	}
	
	/**
	 * Builds every entity, places them, shows the bottom ad, updates the activity's scene fields,
	 * and calls onLoadScene as its final step.
	 */
	@Override
	protected void onLoadResources() {
		String textureSuffix;
		String path;
		// The suffix selects the sheet file. On large devices it is "GameOverSheet~ipad.xml" with
		// the ipad score font; otherwise it is "GameOverSheet.xml" with the game-over font.
		if (AnimalFindActivity.isLargeDevice) {
			textureSuffix =  "~ipad.xml";
			path = "font/scoreFontFile~ipad.fnt";
		}
		else {
			textureSuffix =  ".xml";
			path = "font/GameOverFontFile.fnt";
		}
		
		// A load failure is only printed. The getTextureRegion calls below then get whatever
		// gameOverTexturePack held before.
		try {
			gameOverTexturePack = new TexturePackLoader(AnimalFindActivity.activity.getTextureManager(), "gfx/")
					.loadFromAsset(AnimalFindActivity.activity.getAssets(), "GameOverSheet" + textureSuffix);
			gameOverTexturePack.loadTexture();
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
			
		//attach background
		Sprite bg = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion, AnimalFindActivity.activity.getVertexBufferObjectManager());
		// Children draw in the order they are attached, so the background goes first and sits
		// behind the board, the labels and the buttons.
		this.attachChild(bg);
		
		
		// Every sprite starts at (0,0). The layout block further down moves each one.
		Sprite gameOverBoard = new Sprite(0, 0,Utility.getTextureRegion("GameOver.png", gameOverTexturePack) , AnimalFindActivity.activity.getVertexBufferObjectManager());
		this.attachChild(gameOverBoard);
		
		Sprite gameOverText = new Sprite(0, 0,Utility.getTextureRegion("GameOverText.png", gameOverTexturePack) , AnimalFindActivity.activity.getVertexBufferObjectManager());
		this.attachChild(gameOverText);
		
		Sprite scoreText = new Sprite(0, 0,Utility.getTextureRegion("ScoreText.png", gameOverTexturePack) , AnimalFindActivity.activity.getVertexBufferObjectManager());
		this.attachChild(scoreText);
		
		// Score
		font = new BitmapFont(AnimalFindActivity.activity.getTextureManager(), activity.getAssets(), path);
		// The font is loaded before the Text below is built from it.
		font.load();
	
		// The score is turned into text once, here. The Text shows the score held at load time and
		// is not refreshed.
		String scoreString = Integer.toString(GameScene.score);
		Text scoreDisp = new Text(0, 0, font, scoreString, AnimalFindActivity.activity.getVertexBufferObjectManager());
		this.attachChild(scoreDisp);
		
		// scoreText has not been moved yet, so its getX() is 0 here. For small Bird find, X
		// becomes 0.3×width, but the later small-device block sets it again to 0.56×width. This
		// block only matters for an app id the later block does not handle.
		if (!AnimalFindActivity.isLargeDevice) {
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.6f), Constants.CAMERA_HEIGHT*0.13f + 3);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.3f), Constants.GameOverScoreText_SpriteY + 3);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.35f), Constants.GameOverScoreText_SpriteY + Constants.CAMERA_HEIGHT*0.05f);
			}
		}
		else {
			scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.3f), Constants.GameOverScoreText_SpriteY + 3);
		}
		
		// Save Score
		Sprite saveScore = new Sprite(0, 0, Utility.getTextureRegion("SaveScore.png", gameOverTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager())
		{
			// On ACTION_DOWN the button scales to 1 and opens the name dialog on the Android UI
			// thread, where dialogs must be built. Each press opens a new dialog. On ACTION_UP it
			// scales to 1.1. Returning true consumes every touch on the button.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					setScale(1);
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							alertDialogBuilder(engine, activity);
						}
					});
					
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					setScale(1.1f);
				}
				
				return true;
			}
		};
		
		// Without registration the scene never sends touches to onAreaTouched.
		registerTouchArea(saveScore);
		this.attachChild(saveScore);
		
		// Play Again
		 Sprite playAgain = new Sprite(0, 0,Utility.getTextureRegion("PlayAgain.png", gameOverTexturePack) , AnimalFindActivity.activity.getVertexBufferObjectManager()) 
		 {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				// On ACTION_DOWN the button grows to 1.1. On ACTION_UP it registers a 1-second
				// DelayModifier, and every release registers another one.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					setScale(1.1f);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					registerEntityModifier(new DelayModifier(1f,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {
							// Runs when the delay starts, so the new GameScene exists a second
							// before it loads. This scene is passed in as its previous scene.
							gameScene= new GameScene(engine, activity, currentSceneStatus, GameOverScene.this);
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> modifier,IEntity item) {
							// Runs one second after the release and loads the new game.
							gameScene.LoadResources(false);
						}
					}));
				}
				
				return true;
			}
		};
		
		registerTouchArea(playAgain);
		this.attachChild(playAgain);
		
		// Posted to the UI thread, so it runs each time this screen loads.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AppRater.app_launched(activity);	
			}
		});
		// Menu
		Sprite menu = new Sprite(0, 0, Utility.getTextureRegion("MainMenu.png", gameOverTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					setScale(1.1f);
				}
				
				// On ACTION_UP the main menu is built and loaded at once, with no delay. This
				// scene is passed in as its previous scene.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// go to menu
					MainMenuScene mainMenu = new MainMenuScene(GameOverScene.this);
					mainMenu.LoadResources(false);
				}
				return true;
			}
		};
		
		registerTouchArea(menu);
		this.attachChild(menu);
		// Init stuff is done. Now set positions for board, score, text etc
		
		if (AnimalFindActivity.isLargeDevice) {

			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.6f), Constants.CAMERA_HEIGHT*0.13f + 5);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.125f, 0);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.203f, Constants.CAMERA_HEIGHT*0.041f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.212f, Constants.CAMERA_HEIGHT*0.118f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.14f + 5, Constants.CAMERA_HEIGHT*0.264f + 40);	
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.54f + 10, Constants.CAMERA_HEIGHT*0.26f + 30);
				menu.setPosition(Constants.CAMERA_WIDTH*0.337f, Constants.CAMERA_HEIGHT*0.464f + 50);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kAnimalFind) {
				scoreDisp.setPosition(Constants.CAMERA_WIDTH*0.553f, Constants.CAMERA_HEIGHT*0.19f);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.187f, 0);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.218f, Constants.CAMERA_HEIGHT*0.1f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.308f, Constants.CAMERA_HEIGHT*0.175f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.328f, Constants.CAMERA_HEIGHT*0.329f);	
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.328f, Constants.CAMERA_HEIGHT*0.48f);
				menu.setPosition(Constants.CAMERA_WIDTH*0.318f, Constants.CAMERA_HEIGHT*0.61f);
			}
			
			else if (AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
				scoreDisp.setPosition(CAMERA_WIDTH*0.496f + 80, CAMERA_HEIGHT*0.185f);
				// Centres the board horizontally. With width 800 and a board 500 wide, X = 400 −
				// 250 = 150.
				gameOverBoard.setPosition((CAMERA_WIDTH/2) - (gameOverBoard.getWidth() / 2), 0);
				gameOverText.setPosition(CAMERA_WIDTH*0.265f, CAMERA_HEIGHT*0.11f);
				scoreText.setPosition(CAMERA_WIDTH*0.35f, CAMERA_HEIGHT*0.168f);
				saveScore.setPosition(CAMERA_WIDTH*0.34f, CAMERA_HEIGHT*0.329f + 5);	
				playAgain.setPosition(CAMERA_WIDTH*0.33f, CAMERA_HEIGHT*0.475f + 5);
				menu.setPosition(CAMERA_WIDTH*0.33f, CAMERA_HEIGHT*0.629f + 5);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kFirstFind) {
				scoreDisp.setPosition(CAMERA_WIDTH*0.496f + 60, CAMERA_HEIGHT*0.177f);
				gameOverBoard.setPosition((CAMERA_WIDTH/2) - (gameOverBoard.getWidth() / 2), 0);
				gameOverText.setPosition(CAMERA_WIDTH*0.28f, CAMERA_HEIGHT*0.08f);
				scoreText.setPosition(CAMERA_WIDTH*0.33f, CAMERA_HEIGHT*0.177f);
				saveScore.setPosition(CAMERA_WIDTH*0.34f, CAMERA_HEIGHT*0.32f);	
				playAgain.setPosition(CAMERA_WIDTH*0.31f, CAMERA_HEIGHT*0.52f);
				menu.setPosition(CAMERA_WIDTH*0.31f, CAMERA_HEIGHT*0.709f);
			}
			
			else if (AnimalFindActivity.findAppId == FindConstants.kFruitFind) {
				// scoreText is moved only on the next line, so this X is just
				// 0.55×Constants.CAMERA_WIDTH.
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.55f), Constants.GameOverScoreText_SpriteY);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.359f - 30, Constants.CAMERA_HEIGHT*0.135f);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.218f, 0);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.343f - 20, Constants.CAMERA_HEIGHT*0.073f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.25f, Constants.CAMERA_HEIGHT*0.287f + 38);	
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.25f + 30, Constants.CAMERA_HEIGHT*0.433f + 55);
				menu.setPosition(Constants.CAMERA_WIDTH*0.25f + 30, Constants.CAMERA_HEIGHT*0.566f + 70);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kVehicleFind) {
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.343f - 20, Constants.CAMERA_HEIGHT*0.073f + 10);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.218f, 0);
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.55f), Constants.CAMERA_HEIGHT*0.139f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.359f - 30, Constants.CAMERA_HEIGHT*0.135f + 10);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.25f + 10, Constants.CAMERA_HEIGHT*0.287f + 40);	
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.25f + 10, Constants.CAMERA_HEIGHT*0.433f + 65);
				menu.setPosition(Constants.CAMERA_WIDTH*0.25f + 10, Constants.CAMERA_HEIGHT*0.566f + 70);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.55f), Constants.CAMERA_HEIGHT*0.27f + 3);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.0625f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.265f, Constants.CAMERA_HEIGHT*0.26f);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.25f - 55, Constants.CAMERA_HEIGHT*0.187f - 5);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.0312f + 25, Constants.CAMERA_HEIGHT*0.4f + 50);
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.5f + 15, Constants.CAMERA_HEIGHT*0.4f + 50);	
				menu.setPosition(Constants.CAMERA_WIDTH*0.259f + 15, Constants.CAMERA_HEIGHT*0.61f + 70);
			}
			
			else if (AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.55f) + 50, Constants.CAMERA_HEIGHT*0.258f);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.0625f);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.22f, Constants.CAMERA_HEIGHT*0.137f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.235f, Constants.CAMERA_HEIGHT*0.24f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.05f, Constants.CAMERA_HEIGHT*0.52f);
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.55f, Constants.CAMERA_HEIGHT*0.52f);	
				menu.setPosition(Constants.CAMERA_WIDTH*0.3f, Constants.CAMERA_HEIGHT*0.75f);
			}
			
		}
		else {
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.6f), Constants.CAMERA_HEIGHT*0.13f + 5);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.125f, 0);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.203f, Constants.CAMERA_HEIGHT*0.041f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.212f, Constants.CAMERA_HEIGHT*0.118f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.14f, Constants.CAMERA_HEIGHT*0.264f);	
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.54f, Constants.CAMERA_HEIGHT*0.26f);
				menu.setPosition(Constants.CAMERA_WIDTH*0.337f, Constants.CAMERA_HEIGHT*0.464f);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kAnimalFind) {
				scoreDisp.setPosition(Constants.CAMERA_WIDTH*0.553f, Constants.CAMERA_HEIGHT*0.196f);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.187f, 0);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.218f, Constants.CAMERA_HEIGHT*0.1f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.308f, Constants.CAMERA_HEIGHT*0.175f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.328f, Constants.CAMERA_HEIGHT*0.329f);	
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.328f, Constants.CAMERA_HEIGHT*0.48f);
				menu.setPosition(Constants.CAMERA_WIDTH*0.318f, Constants.CAMERA_HEIGHT*0.61f);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
				scoreDisp.setPosition(CAMERA_WIDTH*0.56f, CAMERA_HEIGHT*0.2f);
				gameOverBoard.setPosition((CAMERA_WIDTH/2) - (gameOverBoard.getWidth() / 2), 0);
				gameOverText.setPosition(CAMERA_WIDTH*0.227f, CAMERA_HEIGHT*0.12f);
				scoreText.setPosition(CAMERA_WIDTH*0.23f, CAMERA_HEIGHT*0.19f);
				saveScore.setPosition(CAMERA_WIDTH*0.33f, CAMERA_HEIGHT*0.331f);	
				playAgain.setPosition(CAMERA_WIDTH*0.33f, CAMERA_HEIGHT*0.48f);
				menu.setPosition(CAMERA_WIDTH*0.33f, CAMERA_HEIGHT*0.63f);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kFirstFind) {
				scoreDisp.setPosition(CAMERA_WIDTH*0.64f, CAMERA_HEIGHT*0.16f);
				gameOverBoard.setPosition((CAMERA_WIDTH/2) - (gameOverBoard.getWidth() / 2), 0);
				gameOverText.setPosition(CAMERA_WIDTH*0.297f, CAMERA_HEIGHT*0.08f);
				scoreText.setPosition(CAMERA_WIDTH*0.33f, CAMERA_HEIGHT*0.15f);
				saveScore.setPosition(CAMERA_WIDTH*0.32f, CAMERA_HEIGHT*0.289f);	
				playAgain.setPosition(CAMERA_WIDTH*0.32f, CAMERA_HEIGHT*0.463f);
				menu.setPosition(CAMERA_WIDTH*0.31f, CAMERA_HEIGHT*0.63f);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kFruitFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.25f) + 105, Constants.GameOverScoreText_SpriteY + 3);
				// The small-device Fruit and Vehicle layouts use fixed sprite coordinates from
				// Constants instead of fractions of the camera size.
				gameOverBoard.setPosition(Constants.GameOverImage_SpriteX, 0);
				gameOverText.setPosition(Constants.GameOverText_SpriteX, Constants.GameOverText_SpriteY);
				scoreText.setPosition(Constants.GameOverScore_SpriteX, Constants.GameOverScore_SpriteY);
				saveScore.setPosition(Constants.GameOverSaveScore_SpriteX, Constants.GameOverSaveScore_SpriteY);	
				playAgain.setPosition(Constants.GameOverPlayAgain_SpriteX, Constants.GameOverPlayAgain_SpriteY);
				menu.setPosition(Constants.GameOverMainmenu_SpriteX, Constants.GameOverMainmenu_SpriteY);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kVehicleFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.55f), Constants.GameOverScoreText_SpriteY);
				gameOverBoard.setPosition(Constants.GameOverImage_SpriteX, 0);
				gameOverText.setPosition(Constants.GameOverText_SpriteX, Constants.GameOverText_SpriteY);
				scoreText.setPosition(Constants.GameOverScore_SpriteX, Constants.GameOverScore_SpriteY);
				saveScore.setPosition(Constants.GameOverSaveScore_SpriteX, Constants.GameOverSaveScore_SpriteY);	
				playAgain.setPosition(Constants.GameOverPlayAgain_SpriteX, Constants.GameOverPlayAgain_SpriteY);
				menu.setPosition(Constants.GameOverMainmenu_SpriteX, Constants.GameOverMainmenu_SpriteY);
			}
			else if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.55f), Constants.CAMERA_HEIGHT*0.27f + 3);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.0625f);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.22f, Constants.CAMERA_HEIGHT*0.187f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.235f, Constants.CAMERA_HEIGHT*0.26f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.4f);
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.5f, Constants.CAMERA_HEIGHT*0.4f);	
				menu.setPosition(Constants.CAMERA_WIDTH*0.259f, Constants.CAMERA_HEIGHT*0.61f);
			}
			
			else if (AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				scoreDisp.setPosition(scoreText.getX()+(Constants.CAMERA_WIDTH*0.55f) + 20, Constants.CAMERA_HEIGHT*0.235f);
				gameOverBoard.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.0625f);
				gameOverText.setPosition(Constants.CAMERA_WIDTH*0.22f, Constants.CAMERA_HEIGHT*0.147f);
				scoreText.setPosition(Constants.CAMERA_WIDTH*0.235f, Constants.CAMERA_HEIGHT*0.23f);
				saveScore.setPosition(Constants.CAMERA_WIDTH*0.05f, Constants.CAMERA_HEIGHT*0.48f);
				playAgain.setPosition(Constants.CAMERA_WIDTH*0.55f, Constants.CAMERA_HEIGHT*0.48f);	
				menu.setPosition(Constants.CAMERA_WIDTH*0.3f, Constants.CAMERA_HEIGHT*0.67f);
			}
		}
		
		// The ad call is posted to the Android UI thread.
		AnimalFindActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AnimalFindActivity.activity.showBottomAd();
			}
		});
		
		// Stores in the activity's static fields that the main menu is the back target and that
		// game over is the current scene.
		AnimalFindActivity.backScene = Constants.SceneType.kMainMenuScene;
		AnimalFindActivity.mCurrentScene  = Constants.SceneType.kGameOverScene;
		
		// Called last, so the engine switches to this scene only after every child is attached and
		// placed.
		onLoadScene();
	}

	@Override
	protected void onLoadComplete() {
	}

	/**
	 * Must run on the UI thread; the Save button posts it there. The dialog cannot be cancelled
	 * and has only a Save button, so it closes only through Save.
	 */
	public void alertDialogBuilder(final Engine mEngine,final Activity mActivity) {
		
		AlertDialog.Builder saveScoreBuilder = new AlertDialog.Builder(mActivity);

		final EditText editText = new EditText(mActivity);
		editText.setMinWidth(150);
      
		saveScoreBuilder.setCancelable(false).setView(editText)
		      .setPositiveButton("Save" , new DialogInterface.OnClickListener() {
		    	  
		    	  @Override
		    	  public void onClick(DialogInterface pDialog, int pWhich) {
		    		  
		    		  // An empty or whitespace-only name is not saved, but the screen still moves
		    		  // on to ScoreScene.
		    		  String scoreName = editText.getText().toString();
		    		  HighScore hs = null;
		    		  // Picks the preference store for the difficulty just played. Only EASY,
		    		  // MEDIUM and HARD create a HighScore.
		    		  switch (currentSceneStatus) {
						case EASY:
							hs = new HighScore(((AnimalFindActivity)mActivity).preferencesEasy);
							break;
						case MEDIUM:
							hs = new HighScore(((AnimalFindActivity)mActivity).preferencesMedium);
							break;
						case HARD:
							hs = new HighScore(((AnimalFindActivity)mActivity).preferencesHard);
							break;

						default:
							break;
					}
						  

		    		  // toString() gives the field's text. trim() makes a name such as "   " count
		    		  // as empty, so no score is stored.
		    		  if(scoreName != null && scoreName.trim().length() != 0)
		    		  {
		    			  hs.addScore(scoreName, GameScene.score);
		    		  }
		    		  
		    		  // The modifier is registered, and its onModifierStarted fires, on the update
		    		  // thread, so the ScoreScene is not created in this UI-thread click handler.
		    		  final IEntityModifier.IEntityModifierListener delay  = new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> modifier,IEntity item) {
								// This scene is handed over, so ScoreScene unloads it.
								ScoreScene scoreScene = new ScoreScene(GameOverScene.this);
								scoreScene.LoadResources(false);
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> modifier,IEntity item) {
								
							}
					};
						
					engine.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							// onModifierStarted fires on the modifier's first update, so
							// ScoreScene is built then, without waiting the 0.25 seconds. The
							// finish callback is empty.
							registerEntityModifier(new DelayModifier(0.25f,delay));
						}
					});
					
		    		  
		    	  }
		    	  
		      });
		      
		// The dialog is created and shown from the builder on the UI thread.
		AlertDialog saveScoreDialog = saveScoreBuilder.create();
		saveScoreDialog.show();

	}
	
	/**
	 * Makes this the engine's scene, then unloads the previous scene and clears the reference so
	 * it is not unloaded again.
	 */
	@Override
	protected void onLoadScene() {
		engine.setScene(this);		
		if(preScene != null)
		{
			preScene.unloadScene();
			preScene = null;
		}
	}

	/**
	 * Calls the parent's unload first and removes the texture pack at once. Detaching children and
	 * unloading the font are posted to the update thread, so entities are not removed while the
	 * engine is updating them.
	 */
	@Override
	protected void unloadScene() {
		super.unloadScene();
		ResourceMgr.removeTexPack(gameOverTexturePack);
		engine.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
							
				GameOverScene.this.detachChildren();
				font.unload();
				
			}
		});
	}

}

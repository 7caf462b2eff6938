/*
 * Runs one timed round of a tile-grid finding game. Loading builds a background, a sound board, a
 * score board and a clock board, a grid of tile sprites, and a few item sprites placed on random
 * free tiles; one of those items is chosen as the target, and its name is shown and its sound
 * played. A repeating one-second timer runs the clock, refreshes the clock and score texts, nudges
 * the target as a hint, and opens the game-over scene when time runs out. Touching the target's
 * tile scores 10 and, after a second, removeAnimal frees that tile and item, picks a new target
 * and adds a replacement item. The static pauseTime flag gates the timer and every touch handler;
 * downScorBoard sets it and the pause board's resume button clears it.
 */
package com.hs.app.vehiclefind;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hs.app.common.Constants;
import com.hs.app.common.FindConstants;
import com.hs.app.common.FindItem;
import com.hs.app.common.ItemSprite;
import com.hs.app.common.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

/**
 * The constructor only records the mode and resets the clock and score; onLoadResources builds all
 * game state and ends by calling onLoadScene, which makes this the engine's scene and unloads the
 * scene it came from.
 */
public class GameScene extends HSScene {
	
	/**
	 * Loaded when the instance is created. Depending on the mode, item indices used elsewhere
	 * point into this list or into currentFindItems.
	 */
	ArrayList<FindItem> allFindItems = Utility.loadFindItems();
	/**
	 * Filled by setCurrentItems for the alphabet modes. In every other mode it is assigned the
	 * very same list object as allFindItems.
	 */
	ArrayList<FindItem> currentFindItems = null;
	
	private String COLAN = ":";
	private String ZERO = "0";
	
	/**
	 * Tile sprites in creation order, which is column by column: a tile's index is col * maxRows +
	 * row. In EASY (4 rows), the tile at column 1, row 2 is index 6.
	 */
	List<Sprite> grids;
	/**
	 * Free and occupied tile indices. Between them they hold each index from 0 to maxRows *
	 * maxCols - 1 exactly once.
	 */
	private List<Integer> gridsInUse, gridsNotInUse;
	
	private int maxRows, maxCols, tileSize, itemSize, leftSpace, topSpace, initialItemsCount;
	/**
	 * currentTileIndex stays -1 until the target's name animation has finished, so early taps
	 * never match a tile. currentItemIndex is the target's item index; currentIndex is the
	 * target's position in animalUseSprites.
	 */
	private int currentTileIndex = -1, currentItemIndex, currentIndex;
	/**
	 * 0 while the game runs, 1 while paused. It is static so that the static downScorBoard can set
	 * it.
	 */
	private static int pauseTime;
	/**
	 * Item sprites on the board, in the order they were added. It is static, so the constructor
	 * clears it for each new scene.
	 */
	private static List<ItemSprite> animalUseSprites;
	
	/**
	 * itemsDisplayed remembers recently shown item indices, oldest first; addAnimal refuses to
	 * pick any index still in it.
	 */
	private List<Integer> itemsInUse, itemsNotInUse, itemsDisplayed;
	/**
	 * Maps item index to tile index for every item on the board. Its size is the number of items
	 * currently shown.
	 */
	private Map<Integer, Integer> itemIndexTileIndexDict;
	private HUD hud = new HUD();

	/**
	 * Seconds left in timed modes, or seconds elapsed in PLAY_ALL_DAY.
	 */
	private int time;
	/**
	 * Seconds since the last correct tap; removeAnimal resets it. The hint fires on every tick
	 * once this passes the time preference.
	 */
	private int animalJumpTime;
	private static Text changeablePauseText;
	private static Sound animalSound, jumpSound;
	private Sound starFlipSound, wrongSound;
	/**
	 * Reset by time(). It is read by the timer, the pause board and the save dialog.
	 */
	public static int score;
	
	Constants.LevelType gameMode;
	private List<ITextureRegion> tileTextureResion = new ArrayList<ITextureRegion>();
	
	/**
	 * Positions are fixed by the order of creation in onLoadResources: 0 is the clock, 1 the
	 * score, 2 the target name. The timer and displayNameSound read the texts by these positions.
	 */
	private List<Text> changeableTexts;
	/**
	 * The name of every item added, appended by addAnimal.
	 */
	private List<String> useName = new ArrayList<String>();
	
	private BitmapFont font, nameFont;
	public TexturePack texturePack, itemtexturePack, pauseTexturePack;
	
	/**
	 * Root of the pause board on the HUD. It is created at y = -150; downScorBoard slides it down
	 * to 0.833 of the camera height and moveItemsUp slides it back.
	 */
	static Entity pauseEntity;
	private HSScene preScene;
	
	Engine engine;
	Activity activity;

	/**
	 * pauseTime and animalUseSprites are static and would otherwise keep their values from an
	 * earlier game, so they are reset here. time() also zeroes score.
	 */
	public GameScene(Engine engine, Activity activity, Constants.LevelType levelType, HSScene preScene) {
		
		animalUseSprites = new ArrayList<ItemSprite>();
		this.gameMode = levelType;
		this.changeableTexts = new ArrayList<Text>();
		
		this.activity = activity;
		this.engine = engine;
		
		pauseTime = 0;
		time = time();
		this.preScene = preScene;
	}
	
	/**
	 * Every bitmap font loaded by this scene, so that unloadScene can release them together.
	 */
	ArrayList<BitmapFont> fontsList = new ArrayList<BitmapFont>();
	
	@Override
	protected void onLoadComplete() {
	}
	
	/**
	 * Camera size copied from the activity at construction. Some layouts use these fields and
	 * others use Constants.CAMERA_WIDTH and CAMERA_HEIGHT.
	 */
	float CAMERA_WIDTH = AnimalFindActivity.activity.CAMERA_WIDTH;
	float CAMERA_HEIGHT = AnimalFindActivity.activity.CAMERA_HEIGHT;
	
	boolean isSmallAlphabet, isCapitalAlphabet, isNumbers, isLetters;
	
	/**
	 * Appends every catalog item of the given type, keeping catalog order. Successive calls
	 * concatenate the categories, so an item's index is its position in the combined list. Calling
	 * twice with the same type adds that type's items twice.
	 */
	void setCurrentItems(Constants.ItemType id) {
		if (currentFindItems == null) {
			currentFindItems = new ArrayList<FindItem>();
		}
		for (FindItem item : allFindItems) {
			if (item.type == id) {
				currentFindItems.add(item);
			}
		}
	}
	
	@Override
	protected void onLoadResources() {
		String fontName = "";
		String hindiFontName = "";
		String textureSuffix = "";
		
		// Large devices load the large-device variants of the font and texture-pack files.
		if(AnimalFindActivity.isLargeDevice) {
			fontName = "font/FontFile~ipad.fnt";
			hindiFontName = "font/hindiFont~ipad.fnt";
			textureSuffix = "~ipad.xml";
		}else {
			fontName = "font/FontFile.fnt";
			hindiFontName = "font/hindiFont.fnt";
			textureSuffix = ".xml";
		}
		
		// Attached first, so it is drawn beneath everything attached later.
		Sprite spriteObject = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion, AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(spriteObject);
		
		// An exception from any of the three packs is swallowed, and every pack after the failing
		// one stays null.
		try{
			pauseTexturePack =  new TexturePackLoader(AnimalFindActivity.activity.getTextureManager(), "gfx/").loadFromAsset(AnimalFindActivity.activity.getAssets(), "PauseSheet"+textureSuffix);
			pauseTexturePack.loadTexture();
			
			itemtexturePack = new TexturePackLoader(AnimalFindActivity.activity.getTextureManager(), "gfx/").loadFromAsset(AnimalFindActivity.activity.getAssets(), "Items"+textureSuffix);
			itemtexturePack.loadTexture();
		
			texturePack = new TexturePackLoader(AnimalFindActivity.activity.getTextureManager(), "gfx/").loadFromAsset(AnimalFindActivity.activity.getAssets(), "GameSheet"+textureSuffix);
			texturePack.loadTexture();
		} catch (Exception e) {
		}
		
		// The enabled categories come from preferences, in a fixed order: small letters, then
		// capitals, then numbers. If none is enabled, currentFindItems stays null.
		if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
			
			isSmallAlphabet = Utility.getSmallAlphabetPreference();
			if (isSmallAlphabet) {
				setCurrentItems(Constants.ItemType.kAlphabetsSmall);
			}
			
			isCapitalAlphabet = Utility.getCapitalAlphabetPreference();
			if (isCapitalAlphabet) {
				setCurrentItems(Constants.ItemType.kAlphabetsCapital);
			}
			
			isNumbers = Utility.getNumberPreference();
			if (isNumbers) {
				setCurrentItems(Constants.ItemType.kNumbers);
			}
			
		} else if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
			// In the Hindi mode the small-alphabet preference enables the capital item type, and
			// the capital-alphabet preference enables numbers.
			isLetters = Utility.getSmallAlphabetPreference();
			if (isLetters) {
				setCurrentItems(Constants.ItemType.kAlphabetsCapital);
			}
			isNumbers = Utility.getCapitalAlphabetPreference();
			if (isNumbers) {
				setCurrentItems(Constants.ItemType.kNumbers);
			}
		} else if (AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
			isSmallAlphabet = Utility.getSmallAlphabetPreference();
			if (isSmallAlphabet) {
				setCurrentItems(Constants.ItemType.kAlphabetsSmall);
			}
			
			isCapitalAlphabet = Utility.getCapitalAlphabetPreference();
			if (isCapitalAlphabet) {
				setCurrentItems(Constants.ItemType.kAlphabetsCapital);
			}
			
		} else {
			currentFindItems = allFindItems;
		}
		
		if(AnimalFindActivity.findAppId == FindConstants.kFirstFind) {			
			// The object is created and not stored; whatever it does happens inside its own
			// constructor.
			new FirstFindAnimation(this, activity, engine);
		}
		
		String spriteName;
		// EASY uses the BigTile images and every other mode the SmallTile images. The loop loads
		// images 1 to 6 in order, and tilesDisplay cycles through them.
		String gridString = gameMode == Constants.LevelType.EASY ? "BigTile" : "SmallTile";
		
		for (int i = 1; i <= 6; i++) {
			spriteName = gridString+i+".png";
			ITextureRegion textureRegion = Utility.getTextureRegion(spriteName, texturePack);
			tileTextureResion.add(textureRegion);
		}
		
		// Touching the sound board replays the target's sound on touch-down, but only while not
		// paused. It returns true for every event, so touches stop here.
		Sprite soundBoardSprite = new Sprite(0, 0, Utility.getTextureRegion("Sound.png",texturePack), AnimalFindActivity.activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pauseTime == 0) {
					if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){	
						animalSound.play();
					}
				}
				return true;
			}};
			
		
		// Board sizes are fractions of the camera size. Apps not listed keep the texture's own
		// size.
		if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kFruitFind || AnimalFindActivity.findAppId == FindConstants.kVehicleFind) {
			
			soundBoardSprite.setSize(Constants.CAMERA_WIDTH * 0.718f, Constants.CAMERA_HEIGHT * 0.114f);
		
		}else if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
			
			soundBoardSprite.setSize(Constants.CAMERA_WIDTH * .625f, Constants.CAMERA_HEIGHT * .0729f);
		}
		
		registerTouchArea(soundBoardSprite);
		attachChild(soundBoardSprite);
		
		Sprite scoreBoardSprite = new Sprite(0, 0, Utility.getTextureRegion("StarBoard.png",texturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
		
			scoreBoardSprite.setSize(Constants.CAMERA_WIDTH * 0.34f, Constants.CAMERA_HEIGHT * 0.0729f);
		}
		attachChild(scoreBoardSprite);
		
		Sprite clockBoardSprite = new Sprite(0, 0, Utility.getTextureRegion("Clock.png",texturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
		
			clockBoardSprite.setSize(Constants.CAMERA_WIDTH * 0.34f, Constants.CAMERA_HEIGHT * 0.0729f);
		}
		attachChild(clockBoardSprite);
		
		// This must stay after the two size blocks above, because it overrides their sizes for the
		// Spanish mode.
		if(AnimalFindActivity.findAppId ==FindConstants.kSpanishAlphabetFind) {
			soundBoardSprite.setSize(Constants.CAMERA_WIDTH * 0.69f, Constants.CAMERA_HEIGHT * 0.0875f);
			scoreBoardSprite.setSize(Constants.CAMERA_WIDTH * 0.330f, Constants.CAMERA_HEIGHT * 0.0729f);
			clockBoardSprite.setSize(Constants.CAMERA_WIDTH * 0.330f, Constants.CAMERA_HEIGHT * 0.0729f);
		}
		
		// The font must be loaded before the texts below are created with it.
		font = new BitmapFont(AnimalFindActivity.activity.getTextureManager(), activity.getAssets(),fontName);
		font.load();
   	 	fontsList.add(font);
		
		// Board positions per app and device class. An app not listed leaves its boards at 0,0.
		if(AnimalFindActivity.isLargeDevice) {
			
			if(AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
				
				soundBoardSprite.setPosition(CAMERA_WIDTH * .17f, CAMERA_HEIGHT * 0.05f);
				scoreBoardSprite.setPosition(CAMERA_WIDTH * 0.11f, -CAMERA_HEIGHT * 0.01f);
				clockBoardSprite.setPosition(CAMERA_WIDTH * 0.55f + 10, -CAMERA_HEIGHT * 0.01f);
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kFruitFind) {

				soundBoardSprite.setPosition(Constants.kSoundImageX - 25, Constants.kSoundImageY + 20);
				scoreBoardSprite.setPosition(Constants.kStarImageX + 50, Constants.kStarImageY);
				clockBoardSprite.setPosition(Constants.kClockImageX - 50, Constants.kClockImageY);		
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kVehicleFind) {
				
				soundBoardSprite.setPosition(Constants.kSoundImageX - 20, Constants.kSoundImageY);
				scoreBoardSprite.setPosition(Constants.kStarImageX + 50, Constants.kStarImageY);
				clockBoardSprite.setPosition(Constants.kClockImageX, Constants.kClockImageY);	
				
			}else if(AnimalFindActivity.findAppId == FindConstants.kFirstFind) {		

				soundBoardSprite.setPosition(CAMERA_WIDTH * .17f + 50, CAMERA_HEIGHT * .015f);
				scoreBoardSprite.setPosition(CAMERA_WIDTH * .0156f, CAMERA_HEIGHT * .093f + 15);
				clockBoardSprite.setPosition(CAMERA_WIDTH * .64f, CAMERA_HEIGHT * .093f + 15);
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {

				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.17f, Constants.CAMERA_HEIGHT * 0.1f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT * 0.02f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.64f, Constants.CAMERA_HEIGHT * 0.02f);
				
			}else if(AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
			
				// Centres the board horizontally by subtracting half its width, so it depends on
				// setSize having already run.
				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH/2f - soundBoardSprite.getWidth()/2f, Constants.CAMERA_HEIGHT * .11f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.01875f, Constants.CAMERA_HEIGHT * 0.025f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.733f, Constants.CAMERA_HEIGHT * 0.025f);
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
			
				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH * .17f, Constants.CAMERA_HEIGHT * .11f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.02f + 20, Constants.CAMERA_HEIGHT * 0.025f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.625f, Constants.CAMERA_HEIGHT * 0.025f);
				
			}else if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind) {			

				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH/2f - soundBoardSprite.getWidth()/2f, Constants.CAMERA_HEIGHT * .062f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.025f + 50, Constants.CAMERA_HEIGHT * -0.032f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.68f, Constants.CAMERA_HEIGHT * -0.032f);
			}
			
		}else {
			
			if(AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
				
				soundBoardSprite.setPosition(CAMERA_WIDTH * .17f, CAMERA_HEIGHT * 0.05f);
				scoreBoardSprite.setPosition(CAMERA_WIDTH * 0.0245f, -CAMERA_HEIGHT * 0.04f);
				clockBoardSprite.setPosition(CAMERA_WIDTH * 0.62f + 10, -CAMERA_HEIGHT * 0.04f);
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kFruitFind) {
				
				soundBoardSprite.setPosition(Constants.kSoundImageX - 15, Constants.kSoundImageY);
				scoreBoardSprite.setPosition(Constants.kStarImageX + 10, Constants.kStarImageY);
				clockBoardSprite.setPosition(Constants.kClockImageX - 10, Constants.kClockImageY);	
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kVehicleFind) {
				
				soundBoardSprite.setPosition(Constants.kSoundImageX + 10, Constants.kSoundImageY);
				scoreBoardSprite.setPosition(Constants.kStarImageX + 24, Constants.kStarImageY);
				clockBoardSprite.setPosition(Constants.kClockImageX, Constants.kClockImageY);	
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kFirstFind) {	
				
				soundBoardSprite.setPosition(CAMERA_WIDTH * .17f, CAMERA_HEIGHT * .012f);
				scoreBoardSprite.setPosition(CAMERA_WIDTH * .0156f, CAMERA_HEIGHT * .093f);
				clockBoardSprite.setPosition(CAMERA_WIDTH * .64f + 10, CAMERA_HEIGHT * .093f);
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH/2f - soundBoardSprite.getWidth()/2f, Constants.CAMERA_HEIGHT * .1f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT * 0.02f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.64f, Constants.CAMERA_HEIGHT * 0.02f);
				
			}else if(AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
			
				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH/2f - soundBoardSprite.getWidth()/2f, Constants.CAMERA_HEIGHT * .11f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.01875f, Constants.CAMERA_HEIGHT * 0.025f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.703f, Constants.CAMERA_HEIGHT * 0.025f);
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
			
				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH/2f - soundBoardSprite.getWidth()/2f, Constants.CAMERA_HEIGHT * .11f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT * 0.025f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.625f, Constants.CAMERA_HEIGHT * 0.025f);
			
			}else if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind) {	
			
				soundBoardSprite.setPosition(Constants.CAMERA_WIDTH * .109f, Constants.CAMERA_HEIGHT * .062f);
				scoreBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.025f, Constants.CAMERA_HEIGHT * -0.032f);
				clockBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.703f, Constants.CAMERA_HEIGHT * -0.032f);
			}
		}
		// The order of these three calls fixes changeableTexts positions 0 (clock), 1 (score) and
		// 2 (name). The clock starts as a space and is filled on the first tick.
		addClockText(" ", this.font, clockBoardSprite);
		addScoreText(ZERO, this.font, scoreBoardSprite);
		// Only the Hindi mode needs a second font, for the name text. It goes into fontsList so
		// that unloadScene also releases it.
		if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
			nameFont = new BitmapFont(AnimalFindActivity.activity.getTextureManager(), activity.getAssets(), hindiFontName);
			nameFont.load();
	    	fontsList.add(nameFont);
	    	addNameText("", nameFont, soundBoardSprite);			
		} else {
			addNameText("", this.font, soundBoardSprite);			
		}
		
		// Fires every second and repeats. Example in EASY: time starts at 60, reads 00:00 after 60
		// ticks, and the 61st tick takes it to -1 and ends the game. A value of 75 displays as
		// 01:15, because each field below 10 gets a leading zero.
		registerUpdateHandler(new TimerHandler(1, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(pauseTime == 0){
					if(gameMode != Constants.LevelType.PLAY_ALL_DAY){
						// The timer interval is 1 second, so one second is taken off each tick
						// (the compound assignment casts the float back to int).
						time -= pTimerHandler.getTimerSeconds();
					}else{						
						time++;
					}
					// In PLAY_ALL_DAY time counts up from 0, so this branch always runs and that
					// mode never reaches game over here.
					if(time >= 0) {
						int minute = time/60;
						int second = time%60;
						String minuteText = Integer.toString(minute);
						String secondText = Integer.toString(second);
						
						if(minute <10){
							minuteText = ZERO+minute;
						}
						if(second <10){
							secondText = ZERO+second;
						}
						// The hint counter advances only while the game is running, because this
						// code sits inside the pauseTime check.
						animalJumpTime++;
						if (Utility.getHintPreference() && animalJumpTime > Utility.getTimePreference()) {
							// Hint: nudge the item that is currently being asked for
							if (AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kBirdFind || AnimalFindActivity.findAppId == FindConstants.kFirstFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
								// Moves the target from 15 pixels above its position back down to
								// it over one second, so it appears to hop.
								MoveModifier mvModifier = new MoveModifier(1.0f, animalUseSprites.get(currentIndex).getX(), animalUseSprites.get(currentIndex).getX(), animalUseSprites.get(currentIndex).getY() - 15, animalUseSprites.get(currentIndex).getY(), EaseSineInOut.getInstance());
								animalUseSprites.get(currentIndex).registerEntityModifier(mvModifier);
							
							}else if (AnimalFindActivity.findAppId == FindConstants.kFruitFind || AnimalFindActivity.findAppId == FindConstants.kVehicleFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
								// Tilts the target to 15 degrees and back, over 0.9 seconds in
								// all.
								SequenceEntityModifier rotateActiveItem = new SequenceEntityModifier(new RotationModifier(0.5f, 0, 15), new RotationModifier(0.4f, 15, 0));
								animalUseSprites.get(currentIndex).registerEntityModifier(rotateActiveItem);
							}							
							
							jumpSound.play();
						}
						// Plays the clock sound once, at 9 seconds left, in timed modes only.
						if(time==9 && gameMode != Constants.LevelType.PLAY_ALL_DAY){
							AnimalFindActivity.clockSound.play();
						}
						Text text = changeableTexts.get(0);
						text.setText(minuteText+COLAN+secondText);
						String scoreText = Integer.toString(score);
						text = changeableTexts.get(1);
						text.setText(scoreText);
					} else {
						// The handler unregisters itself, so the game-over scene is loaded only
						// once.
						GameOverScene gameOverScene = new GameOverScene(preScene);
						gameOverScene.LoadResources(false);
						unregisterUpdateHandler(pTimerHandler);	
					}
				}
			}
		}));		
		// addGrid needs the tile textures loaded above, and it sets initialItemsCount, which the
		// loop below uses.
		addGrid();		
		for (int i = 0; i < initialItemsCount; i++) {
			addAnimal();
		}
		
		// displayNameSound chooses among animalUseSprites, which the loop above has just filled.
		displayNameSound();
		
		// The timer's first tick comes one second after registration, and these sounds are first
		// used by taps and hints.
		try {
			starFlipSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), "mfx/StarFlip.mp3");
			jumpSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), "mfx/Jump.mp3");
			wrongSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), "mfx/wrong.mp3");
			wrongSound.setVolume(3f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// In the shown code pauseImage is called only here, for PLAY_ALL_DAY. downScorBoard
		// depends on the pauseEntity and changeablePauseText that it creates.
		if(gameMode == Constants.LevelType.PLAY_ALL_DAY){
			AnimalFindActivity.backScene = Constants.SceneType.kPlayAllDays;
			pauseImage();
		}else{
			AnimalFindActivity.backScene = Constants.SceneType.kMenuScene;
		}
		// Published for other scenes to read: the mode for the game-over scene, and the current
		// scene type for the activity.
		GameOverScene.currentSceneStatus = gameMode;
		AnimalFindActivity.mCurrentScene = Constants.SceneType.kGameScene; 
		onLoadScene();
	}
	
	/**
	 * Sets the grid dimensions and item sizes for the mode: EASY has 4 rows by 3 columns (12
	 * tiles) and starts with 3 items; every other mode has 5 by 4 (20 tiles) and starts with 4. It
	 * then resets all bookkeeping lists, marks every item and tile as free, and builds the tiles.
	 */
	private void addGrid() {
		switch (gameMode) {
		case EASY: {
			maxRows = 4;
			maxCols = 3;
			initialItemsCount = 3;
			if(AnimalFindActivity.isLargeDevice) {
				tileSize = 200;
				itemSize = 140;
				leftSpace = 85;
				topSpace = 220;
			}else {
				tileSize = 95;
				itemSize = 75;
				leftSpace = 15;
				topSpace = 90;
			}
		}
			break;
		case MEDIUM: 
		case HARD: 
		case PLAY_ALL_DAY:{
			maxRows = 5;
			maxCols = 4;
			initialItemsCount = 4;
			if(AnimalFindActivity.isLargeDevice) {
				tileSize = 160;
				itemSize = 120;
				leftSpace = 65;
				topSpace = 220;
			}else {
				tileSize = 75;
				itemSize = 65;
				leftSpace = 10;
				topSpace = 95;
			}
		}			
			break;
		}

		grids = new ArrayList<Sprite>(); 
		gridsInUse = new ArrayList<Integer>();
		gridsNotInUse = new ArrayList<Integer>();
		itemsInUse = new ArrayList<Integer>(); 
		itemsNotInUse = new ArrayList<Integer>();  
		itemIndexTileIndexDict = new HashMap<Integer, Integer>();
		itemsDisplayed = new ArrayList<Integer>();
		
		// The free item indices must match the list that addAnimal takes names from:
		// currentFindItems in the alphabet modes, allFindItems otherwise.
		if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
			int currentItemsCount = currentFindItems.size();
			for (int i = 0; i < currentItemsCount; i++) {
				itemsNotInUse.add(i);
			}
		} else {
			if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
				int currentItemsCount = currentFindItems.size();
				for (int i = 0; i < currentItemsCount; i++) {
					itemsNotInUse.add(i);
				}				
			} else {
				for (int i = 0; i < allFindItems.size(); i++) {
					itemsNotInUse.add(i);
				}	
			}
		}

		// Every tile starts free; addAnimal moves tiles to gridsInUse and removeAnimal moves them
		// back.
		for (int i = 0; i < (maxRows * maxCols); i++) {
			gridsNotInUse.add(i);
		}
		tilesDisplay();
	}
	
	
	/**
	 * Attaches a text of up to 20 characters to the given board, so it moves with it. It becomes
	 * changeableTexts position 2, the target name.
	 */
	private void addNameText(String text, BitmapFont font, Sprite pSprite) {
		Text changeableText = new Text(0, 0, font, text, 20, AnimalFindActivity.activity.getVertexBufferObjectManager());
		pSprite.attachChild(changeableText);
		if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kFirstFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
			changeableText.setPosition(pSprite.getWidth() * 0.3f, pSprite.getHeight()/2f - changeableText.getHeight()/2f);
		} else {
			if(AnimalFindActivity.isLargeDevice) {
				changeableText.setPosition(pSprite.getWidth() * 0.3f, pSprite.getHeight() * 0.48f);
			}else {
				changeableText.setPosition(pSprite.getWidth() * 0.27f, pSprite.getHeight() - (changeableText.getHeight() * 1.3f));
			}
		}
		changeableTexts.add(changeableText);
	}
		
	/**
	 * Centres the score text horizontally, using the width of the initial "0".
	 */
	private void addScoreText(String text, BitmapFont font, Sprite pSprite) {
		Text changeableText = new Text(0, 0, font, text, 20, AnimalFindActivity.activity.getVertexBufferObjectManager());
		pSprite.attachChild(changeableText);
		
		if(AnimalFindActivity.isLargeDevice) {
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kFirstFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				changeableText.setPosition(pSprite.getWidth()/2f - changeableText.getWidth()/2f, pSprite.getHeight()/2f - changeableText.getHeight()/2f);
			} else {
				changeableText.setPosition(pSprite.getWidth()/2f - changeableText.getWidth()/2f, pSprite.getHeight() - (changeableText.getHeight() * 1.2f));
			}
		}else {
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kFirstFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				changeableText.setPosition(pSprite.getWidth()/2f - changeableText.getWidth()/2f, pSprite.getHeight()/2f - changeableText.getHeight()/2f);
			} else {
				changeableText.setPosition(pSprite.getWidth()/2f - changeableText.getWidth()/2f, pSprite.getHeight() - (changeableText.getHeight() * 1.2f));
			}
		}
		
		changeableTexts.add(changeableText);
	}
	
	/**
	 * Creates the clock text, changeableTexts position 0.
	 */
	private void addClockText(String text, BitmapFont font, Sprite pSprite) {
		Text changeableText = new Text(0, 0, font, text, 20, AnimalFindActivity.activity.getVertexBufferObjectManager());
		pSprite.attachChild(changeableText);
		
		if(AnimalFindActivity.isLargeDevice) {
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kFirstFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				changeableText.setPosition(pSprite.getWidth()*0.3f, pSprite.getHeight()/2f - changeableText.getHeight()/2f);
			} else {
				if (AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
					changeableText.setPosition(pSprite.getWidth()*0.31f, pSprite.getHeight() - (changeableText.getHeight() * 1.2f));
				} else if (AnimalFindActivity.findAppId == FindConstants.kAnimalFind) {
					// By operator precedence the y is h/2 + t/4: with a board 100 high and text 40
					// high, 50 - (20 * -0.5) = 60.
					changeableText.setPosition(pSprite.getWidth()*0.30f, pSprite.getHeight()/2f - changeableText.getHeight()/2f * -.5f);
				} else {
					changeableText.setPosition(pSprite.getWidth()*0.32f, pSprite.getHeight() - (changeableText.getHeight() * 1.2f));
				}
			}
		}else {
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kFirstFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				changeableText.setPosition(pSprite.getWidth()*0.3f, pSprite.getHeight()/2f - changeableText.getHeight()/2f);
			} else {
				if (AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
					changeableText.setPosition(pSprite.getWidth()*0.3f, pSprite.getHeight()/2f - changeableText.getHeight()/2f * -.5f);
				} else {
					changeableText.setPosition(pSprite.getWidth()*0.32f, pSprite.getHeight() - (changeableText.getHeight() * 1.2f));
				}
			}
		}
		
		changeableTexts.add(changeableText);
		
	}
	
	/**
	 * Places one new item: it picks a random free tile, then a random free item that is neither
	 * recently shown nor sharing a name (ignoring case) with one already on the board.
	 * gridsNotInUse must not be empty, since nextInt(0) throws.
	 */
	private void addAnimal() {
		ItemSprite spriteObject = null;
		
		int count = gridsNotInUse.size();
		Random r = new Random();
		int gridRandValue = r.nextInt(count);
		int gridsPlacePosition = gridsNotInUse.get(gridRandValue);
		gridsInUse.add(gridsPlacePosition);
		// The tile is removed by its position in the list, not by its value.
		gridsNotInUse.remove(gridRandValue);
		
		count = itemsNotInUse.size();
		
		// pick a free item that was not shown recently and whose name is not already on the board
		int animalNumber;
		// Retries until a pick passes both checks. itemsNotInUse must hold at least one item that
		// passes, or the loop never ends.
		do {
			r = new Random();
			gridRandValue = r.nextInt(count);
			animalNumber = itemsNotInUse.get(gridRandValue);
		} while (itemsDisplayed.contains(animalNumber) || isNameMatching(animalNumber));
		
		itemsInUse.add(animalNumber);
		// Removes by the position from the last successful draw.
		itemsNotInUse.remove(gridRandValue);
		itemsDisplayed.add(animalNumber);
		
		String animalName = "";
		if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
			int currentItemsCount = currentFindItems.size();
			animalName = currentFindItems.get(animalNumber).imageName;
			// Caps the memory of recent items at the item count minus 10. Each call adds one and
			// removes at most one. With 26 items, about the 16 most recent picks are kept out of
			// the draw.
			if (itemsDisplayed.size() > currentItemsCount - 10) {
				itemsDisplayed.remove(0);
			}
		} else if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
			int currentItemsCount = currentFindItems.size();
			animalName = currentFindItems.get(animalNumber).imageName;
			if (itemsDisplayed.size() > currentItemsCount - 10) {
				itemsDisplayed.remove(0);
			}			
		} else {
			if (itemsDisplayed.size() > allFindItems.size() - 10) {
				itemsDisplayed.remove(0);
			}
			animalName = allFindItems.get(animalNumber).imageName;
		}
		
		// removeAnimal uses this entry to find the tile to free, and increaseAnimal counts the
		// entries.
		itemIndexTileIndexDict.put(animalNumber, gridsPlacePosition);		
		
		float spriteX, spriteY;
		// A maxRows of 5 means a non-EASY grid. The offset centres the item in its tile spacing:
		// (160 - 120) / 2 = 20 and (75 - 65) / 2 = 5 for those grids, and (200 - 140) / 2 = 30 and
		// (95 - 75) / 2 = 10 for EASY.
		if (maxRows == 5) {
			if(AnimalFindActivity.isLargeDevice) {
				spriteX = grids.get(gridsPlacePosition).getX() + 20;
				spriteY = grids.get(gridsPlacePosition).getY() + 20;
			}else {
				spriteX = grids.get(gridsPlacePosition).getX() +5 ;
				spriteY = grids.get(gridsPlacePosition).getY() +5 ;
			}
		} else {
			if(AnimalFindActivity.isLargeDevice) {
				spriteX = grids.get(gridsPlacePosition).getX() + 30;
				spriteY = grids.get(gridsPlacePosition).getY() + 30;
			}else {
				spriteX = grids.get(gridsPlacePosition).getX() + 10;
				spriteY = grids.get(gridsPlacePosition).getY() + 10;
			}
		}
		
		// The texture is the item's imageName plus ".png" from the item pack. The sprite also
		// keeps its item index, name and tile, which are read back by displayNameSound and its
		// 1.4-second delay.
		spriteObject = new ItemSprite(spriteX,spriteY, 
				Utility.getTextureRegion(animalName+".png", itemtexturePack) , animalNumber, animalName, gridsPlacePosition);
		
		spriteObject.setSize(itemSize, itemSize);
		
		// removeAd is run on the Android UI thread, because this method runs on the engine's
		// thread.
		AnimalFindActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AnimalFindActivity.activity.removeAd();
			}
		});
		
		spriteObject.scaleOutItemImage(itemSize);
		
		attachChild(spriteObject);
		useName.add(animalName);
		animalUseSprites.add(spriteObject);
	}
	
	/**
	 * Chooses a random item on the board as the new target, grows its name from scale 0 to 1 over
	 * one second, and plays its sound when the growth ends. After 1.4 seconds it arms
	 * currentTileIndex with the target's tile; until then any tap compares against -1 or the old
	 * value.
	 */
	private void displayNameSound() {
		Random r = new Random();
		// removeAnimal calls this before addAnimal, so the replacement item added in the same step
		// is never chosen.
		currentIndex = r.nextInt(animalUseSprites.size());
		currentItemIndex = animalUseSprites.get(currentIndex).getItemIndex();
		String currentItemName = animalUseSprites.get(currentIndex).getItemName();
		Text animalName = changeableTexts.get(2);
		
		String animalSoundName = "";
		if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
			animalSoundName = currentFindItems.get(currentItemIndex).sound;
			animalName.setText(currentFindItems.get(currentItemIndex).name);
		} else {
			if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
				animalSoundName = allFindItems.get(currentItemIndex).sound;
				animalName.setText(currentFindItems.get(currentItemIndex).name);				
			} else {
				animalSoundName = allFindItems.get(currentItemIndex).sound;
				animalName.setText(currentItemName);
			}
		}
		// Starts hidden, so the scale modifier below can grow it in.
		animalName.setScale(0);
		// The previous target's sound is no longer used.
		if (animalSound != null) {
			animalSound.release();
		}
		// Alphabet modes load the file named by the item's sound field; other modes load the file
		// named after the displayed item name.
		try {
			if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind || AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				animalSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), "mfx/" + animalSoundName + ".mp3");	
			} else {
				animalSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), "mfx/" + currentItemName + ".mp3");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Background music is lowered to 0.2.
		AnimalFindActivity.mMusic.setVolume(0.2f);
		
		ScaleModifier scaleModifier = new ScaleModifier(1, 0, 1);
		// A delay of 0 used only as a callback, so the sound plays right after the scale-in
		// finishes.
		DelayModifier delayModifier = new DelayModifier(0,new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				animalSound.play();
			}
		});
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(scaleModifier, delayModifier);
		animalName.registerEntityModifier(sequenceEntityModifier);
		// 1.4 seconds is longer than the 1-second scale-in, so the tile is armed only after the
		// name is fully shown.
		animalName.registerEntityModifier(new DelayModifier(1.4f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				currentTileIndex = animalUseSprites.get(currentIndex).getUseGrid();
			}
		}));
	}
	
	/**
	 * Sets the starting time and zeroes score: EASY 60 seconds, MEDIUM 120, HARD 90. Any other
	 * mode, PLAY_ALL_DAY here, starts at 0 and counts up.
	 */
	private int time() {
		switch (gameMode) {
		case EASY:
			time = 60;
			score = 0;
			break;
		case MEDIUM:
			time = 120;
			score = 0;
			break;
		case HARD:
			time = 90;
			score = 0;
			break;
		default:
			time = 0;
			score = 0;
			break;
		}
		return time;
	}
	
	/**
	 * Stops touches on the sprite at once, but detaches it on the update thread, because the
	 * scene's children must not change elsewhere. It then removes the target from animalUseSprites
	 * by currentIndex, so sprites after it shift down one position. The result is always true.
	 */
	private boolean deleteSprite(final Sprite sprite) {		
		unregisterTouchArea(sprite);		
		 engine.runOnUpdateThread(new Runnable() {
		 @Override
		 public void run() {
		   detachChild(sprite);
		  }
		 });
	  animalUseSprites.remove(currentIndex);	  
	  return true;
	}
	
	private void increaseAnimal() {
		// Score moves in steps of 10, so this adds a bonus item on every fifth correct tap, at
		// scores 50, 100 and so on.
		if (score % 50 == 0) {
			// Adds only while fewer items than tiles minus one are shown. In EASY that means at
			// most 11 items on 12 tiles.
			if (itemIndexTileIndexDict.size() < grids.size() - 1) {
				addAnimal();
			}
		}
	}

	/**
	 * The order matters. The item and tile are freed and the sprite is dropped from
	 * animalUseSprites first, so that displayNameSound picks the new target only from the items
	 * still on the board. The replacement is added afterwards, and then possibly a bonus item. The
	 * freed item stays in itemsDisplayed, so it cannot come straight back.
	 */
	private void removeAnimal() {
		Integer tileIndex = itemIndexTileIndexDict.get(currentItemIndex);
		// Boxing with Integer.valueOf makes this remove by value rather than by position.
		itemsInUse.remove(Integer.valueOf(currentItemIndex));
		itemsNotInUse.add(Integer.valueOf(currentItemIndex));
		
		// tileIndex is an Integer object, so this removes by value.
		gridsInUse.remove(tileIndex);
		gridsNotInUse.add(tileIndex);
		itemIndexTileIndexDict.remove(Integer.valueOf(currentItemIndex));
		
		ItemSprite spriteObject = animalUseSprites.get(currentIndex);
		
		deleteSprite(spriteObject);
		
		displayNameSound();
		addAnimal();
		increaseAnimal();
		// The hint counter restarts for the new target.
		animalJumpTime = 0;
	}

	/**
	 * Builds the pause board on the HUD under pauseEntity. The Save button opens the name dialog,
	 * Resume slides the board up and clears pauseTime, and Main Menu slides it up and loads the
	 * main menu after one second. Positions are relative to pauseEntity.
	 */
	public void pauseImage() {
		pauseEntity = new Entity(0, -150);
		hud.attachChild(pauseEntity);
		
		// The text holds at most 5 characters, so scores of up to five digits fit.
		changeablePauseText = new Text(0, 0, font, Integer.toString(score), 5, AnimalFindActivity.activity.getVertexBufferObjectManager());
		
		Sprite gameOverBoardSprite = new Sprite(0, 0, Utility.getTextureRegion("GameOver.png", pauseTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		pauseEntity.attachChild(gameOverBoardSprite);
		
		Sprite gamePauseTextSprite = new Sprite(0, 0, Utility.getTextureRegion("GamePauseText.png", pauseTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		pauseEntity.attachChild(gamePauseTextSprite);
		
		Sprite scoreTextSprite = new Sprite(0, 0, Utility.getTextureRegion("ScoreText.png", pauseTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
		pauseEntity.attachChild(scoreTextSprite);
		
		Sprite saveScoreSprite = new Sprite(0, 0, Utility.getTextureRegion("SaveScore.png", pauseTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				// Scales the button up on touch-down as press feedback; the action runs on
				// touch-up.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					setScale(1.1f);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					setScale(1);
					
					// The Android dialog must be built on the UI thread.
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							dialogBuilder();
						}
					});
					
				}
				return true;
			}
		};
		hud.registerTouchArea(saveScoreSprite);
		pauseEntity.attachChild(saveScoreSprite);
		
		Sprite resumeSprite = new Sprite(0, 0, Utility.getTextureRegion("Resume.png", pauseTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					setScale(1.1f);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{					
					setScale(1);
					// pauseTime is cleared straight away, so play resumes while the board is still
					// sliding up for one second.
					AnimalFindActivity.pauseSound.play();
					moveItemsUp();
					pauseTime = 0;
				}
				return true;
			}
		};
		hud.registerTouchArea(resumeSprite);
		pauseEntity.attachChild(resumeSprite);
		
		Sprite menuSprite = new Sprite(0, 0, Utility.getTextureRegion("MainMenu.png", pauseTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					setScale(1.1f);
				}
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// When the 1-second delay starts, the board slides up; when it finishes, the
					// main menu is loaded. pauseTime is left as it is.
					IEntityModifier.IEntityModifierListener iEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,
								IEntity pItem) {							
							
							moveItemsUp();
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,
								IEntity pItem) {
							MainMenuScene mainMenuScene = new MainMenuScene(preScene);
							mainMenuScene.LoadResources(false);	
						}
					};
					
					DelayModifier delayModifier = new DelayModifier(1.0f, iEntityModifierListener);
					GameScene.this.registerEntityModifier(delayModifier);
				}
				
				return true;
			}
		};
		hud.registerTouchArea(menuSprite);
		pauseEntity.attachChild(menuSprite);
		
		pauseEntity.attachChild(changeablePauseText);
		
		AnimalFindActivity.mCamera.setHUD(hud);
		
		if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
			changeablePauseText.setPosition(Constants.ScoreText_SpriteX + 100, Constants.ScoreText_SpriteY);
			saveScoreSprite.setPosition(Constants.SaveScore_SpriteX - 10, Constants.SaveScore_SpriteY - 15);
			menuSprite.setPosition(Constants.MainMenu_SpriteX - 10, Constants.MainMenu_SpriteY - 15);
			resumeSprite.setPosition(Constants.Resume_SpriteX - 10, Constants.Resume_SpriteY - 15);
			
		}



		// The y values are relative to pauseEntity, which sits at 0.833 of the camera height when
		// shown. For example, a child at -0.833 of the height lands at screen y 0, and the
		// negative offsets keep the board above the screen while the entity rests at -150.
		if(AnimalFindActivity.isLargeDevice) {
			
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * 0.212f + 300, Constants.CAMERA_HEIGHT * -.7f + 25);
				gameOverBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.125f, Constants.CAMERA_HEIGHT * -0.83f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.170f + 20, Constants.CAMERA_HEIGHT * -.79f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.170f + 20, Constants.CAMERA_HEIGHT * -.70f);
				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * 0.140f + 5, Constants.CAMERA_HEIGHT * -.568f + 40);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * 0.540f + 8, Constants.CAMERA_HEIGHT * -.579f + 50);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * 0.340f, Constants.CAMERA_HEIGHT * -.368f + 60);
			
			} else if (AnimalFindActivity.findAppId == FindConstants.kAnimalFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * 0.523f, Constants.CAMERA_HEIGHT * -.64f);
				gameOverBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.187f, Constants.CAMERA_HEIGHT * -0.833f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.218f, Constants.CAMERA_HEIGHT * -.73f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.278f, Constants.CAMERA_HEIGHT * -.66f);
				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * 0.328f, Constants.CAMERA_HEIGHT * -.500f);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * 0.328f, Constants.CAMERA_HEIGHT * -.360f);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * 0.322f, Constants.CAMERA_HEIGHT * -.219f);			
			} else if (AnimalFindActivity.findAppId == FindConstants.kFirstFind) {
				changeablePauseText.setPosition(CAMERA_WIDTH * .296f + 240, -CAMERA_HEIGHT * .65f + 10);
				gameOverBoardSprite.setPosition(CAMERA_WIDTH/2f - gameOverBoardSprite.getWidth()/2f, -CAMERA_HEIGHT * .83f);
				gamePauseTextSprite.setPosition(CAMERA_WIDTH * .27f + 10, -CAMERA_HEIGHT * .77f);
				scoreTextSprite.setPosition(CAMERA_WIDTH * .326f, -CAMERA_HEIGHT * .65f);
				saveScoreSprite.setPosition(CAMERA_WIDTH * .33f, -CAMERA_HEIGHT * .51f);
				resumeSprite.setPosition(CAMERA_WIDTH * .32f, -CAMERA_HEIGHT * .3f);
				menuSprite.setPosition(CAMERA_WIDTH * .32f, -CAMERA_HEIGHT * .12f);
			
			}else if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * 0.265f + 250, Constants.CAMERA_HEIGHT * -.645f + 25);
				gameOverBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.0312f, Constants.CAMERA_HEIGHT * -0.833f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.24f + 20, Constants.CAMERA_HEIGHT * -.729f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.234f + 20, Constants.CAMERA_HEIGHT * -.645f);
				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * 0.0312f + 5, Constants.CAMERA_HEIGHT * -.489f + 40);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * 0.5f + 8, Constants.CAMERA_HEIGHT * -.479f + 30);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * 0.259f, Constants.CAMERA_HEIGHT * -.291f + 70);
			
			}else if (AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
				changeablePauseText.setPosition(CAMERA_WIDTH * .296f + 240, CAMERA_HEIGHT * -.63f);
				gameOverBoardSprite.setPosition(CAMERA_WIDTH/2f - gameOverBoardSprite.getWidth()/2f, CAMERA_HEIGHT * -.83f);
				gamePauseTextSprite.setPosition(CAMERA_WIDTH * .246f, CAMERA_HEIGHT * -.714f);
				scoreTextSprite.setPosition(CAMERA_WIDTH * .31f, CAMERA_HEIGHT * -.650f);
				saveScoreSprite.setPosition(CAMERA_WIDTH * .33f, CAMERA_HEIGHT * -.5f);
				resumeSprite.setPosition(CAMERA_WIDTH * .34f, CAMERA_HEIGHT * -.353f);
				menuSprite.setPosition(CAMERA_WIDTH * .33f, CAMERA_HEIGHT * -.2f);				
			} else if (AnimalFindActivity.findAppId == FindConstants.kFruitFind) {
				
				changeablePauseText.setPosition(Constants.GameOverScore_SpriteX + 105, Constants.ScoreText_SpriteY + 10);
				gameOverBoardSprite.setPosition(Constants.GameOver_SpriteX, Constants.GameOver_SpriteY);
				gamePauseTextSprite.setPosition(Constants.GamePaused_SpriteX + 20, Constants.GamePaused_SpriteY);
				scoreTextSprite.setPosition(Constants.ScoreText_SpriteX + 20, Constants.ScoreText_SpriteY);
				saveScoreSprite.setPosition(Constants.SaveScore_SpriteX + 5, Constants.SaveScore_SpriteY + 40);
				resumeSprite.setPosition(Constants.Resume_SpriteX + 8, Constants.Resume_SpriteY + 50);
				menuSprite.setPosition(Constants.MainMenu_SpriteX, Constants.MainMenu_SpriteY + 60);
				
			}  else if (AnimalFindActivity.findAppId == FindConstants.kVehicleFind) {
				
				changeablePauseText.setPosition(Constants.GameOverScore_SpriteX + 110, Constants.ScoreText_SpriteY + 10);
				gameOverBoardSprite.setPosition(Constants.GameOver_SpriteX, Constants.GameOver_SpriteY);
				gamePauseTextSprite.setPosition(Constants.GamePaused_SpriteX + 20, Constants.GamePaused_SpriteY);
				scoreTextSprite.setPosition(Constants.ScoreText_SpriteX + 20, Constants.ScoreText_SpriteY);
				saveScoreSprite.setPosition(Constants.SaveScore_SpriteX + 5, Constants.SaveScore_SpriteY + 40);
				resumeSprite.setPosition(Constants.Resume_SpriteX + 8, Constants.Resume_SpriteY + 50);
				menuSprite.setPosition(Constants.MainMenu_SpriteX, Constants.MainMenu_SpriteY + 60);

			}else if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * .2f + 300, Constants.CAMERA_HEIGHT * -.66f + 18);
				gameOverBoardSprite.setPosition(0, Constants.CAMERA_HEIGHT *-.83f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * .2f, Constants.CAMERA_HEIGHT * -.75f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * .2f, Constants.CAMERA_HEIGHT * -.66f);
				
				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT*-.37f);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * 0.51f, Constants.CAMERA_HEIGHT*-.37f);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * .26f, Constants.CAMERA_HEIGHT * -.15f);
			}
		}else {
			
			if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * .6f, Constants.CAMERA_HEIGHT * -.7f + 5);
				gameOverBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.125f, Constants.CAMERA_HEIGHT * -0.83f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * .2f, Constants.CAMERA_HEIGHT * -.79f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * .2f, Constants.CAMERA_HEIGHT * -.7f);
				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * .14f, Constants.CAMERA_HEIGHT * -.568f);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * .54f, Constants.CAMERA_HEIGHT * -.579f);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * .34f, Constants.CAMERA_HEIGHT * -.368f);
			
			} else if (AnimalFindActivity.findAppId == FindConstants.kAnimalFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * 0.523f, Constants.CAMERA_HEIGHT * -.66f + 5);
				gameOverBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.187f, Constants.CAMERA_HEIGHT * -0.833f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.218f, Constants.CAMERA_HEIGHT * -.73f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * 0.278f, Constants.CAMERA_HEIGHT * -.66f);
				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * 0.328f, Constants.CAMERA_HEIGHT * -.500f);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * 0.328f, Constants.CAMERA_HEIGHT * -.360f);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * 0.322f, Constants.CAMERA_HEIGHT * -.219f);			
			} else if (AnimalFindActivity.findAppId == FindConstants.kFirstFind) {
				changeablePauseText.setPosition(CAMERA_WIDTH * .63f, -CAMERA_HEIGHT * .68f);
				gameOverBoardSprite.setPosition(CAMERA_WIDTH/2f - gameOverBoardSprite.getWidth()/2f, -CAMERA_HEIGHT * .83f);
				gamePauseTextSprite.setPosition(CAMERA_WIDTH * .296f, -CAMERA_HEIGHT * .75f);
				scoreTextSprite.setPosition(CAMERA_WIDTH * .318f, -CAMERA_HEIGHT * .68f);
				saveScoreSprite.setPosition(CAMERA_WIDTH * .32f, -CAMERA_HEIGHT * .55f);
				resumeSprite.setPosition(CAMERA_WIDTH * .32f, -CAMERA_HEIGHT * .354f);
				menuSprite.setPosition(CAMERA_WIDTH * .31f, -CAMERA_HEIGHT * .2f);			
			}else if (AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * .265f + 100, Constants.CAMERA_HEIGHT * -.645f + 5);
				gameOverBoardSprite.setPosition(Constants.CAMERA_WIDTH * 0.0312f, Constants.CAMERA_HEIGHT * -0.833f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * .24f, Constants.CAMERA_HEIGHT * -.729f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * .234f, Constants.CAMERA_HEIGHT * -.645f);
				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * .0312f, Constants.CAMERA_HEIGHT * -.489f);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * .5f, Constants.CAMERA_HEIGHT * -.479f);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * .259f, Constants.CAMERA_HEIGHT * -.291f);			
			}else if (AnimalFindActivity.findAppId == FindConstants.kBirdFind) {
				changeablePauseText.setPosition(CAMERA_WIDTH * .57f, CAMERA_HEIGHT * -.637f);
				gameOverBoardSprite.setPosition(CAMERA_WIDTH/2f - gameOverBoardSprite.getWidth()/2f, CAMERA_HEIGHT * -.83f);
				gamePauseTextSprite.setPosition(CAMERA_WIDTH * .186f, CAMERA_HEIGHT * -.7f);
				scoreTextSprite.setPosition(CAMERA_WIDTH * .186f, CAMERA_HEIGHT * -.640f);
				saveScoreSprite.setPosition(CAMERA_WIDTH * .337f, CAMERA_HEIGHT * -.5f);
				resumeSprite.setPosition(CAMERA_WIDTH * .34f, CAMERA_HEIGHT * -.354f);
				menuSprite.setPosition(CAMERA_WIDTH * .337f, CAMERA_HEIGHT * -.2f);				
			} else if (AnimalFindActivity.findAppId == FindConstants.kFruitFind) {
				
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * .265f + 95, Constants.ScoreText_SpriteY + 2);
				gameOverBoardSprite.setPosition(Constants.GameOver_SpriteX, Constants.GameOver_SpriteY);
				gamePauseTextSprite.setPosition(Constants.GamePaused_SpriteX, Constants.GamePaused_SpriteY);
				scoreTextSprite.setPosition(Constants.ScoreText_SpriteX + 20, Constants.ScoreText_SpriteY);
				saveScoreSprite.setPosition(Constants.SaveScore_SpriteX, Constants.SaveScore_SpriteY);
				resumeSprite.setPosition(Constants.Resume_SpriteX, Constants.Resume_SpriteY);
				menuSprite.setPosition(Constants.MainMenu_SpriteX, Constants.MainMenu_SpriteY);
				
			}  else if (AnimalFindActivity.findAppId == FindConstants.kVehicleFind) {
				
				changeablePauseText.setPosition(Constants.ScoreText_SpriteX + 80, Constants.ScoreText_SpriteY + 2);
				gameOverBoardSprite.setPosition(Constants.GameOver_SpriteX, Constants.GameOver_SpriteY);
				gamePauseTextSprite.setPosition(Constants.GamePaused_SpriteX + 10, Constants.GamePaused_SpriteY + 5);
				scoreTextSprite.setPosition(Constants.ScoreText_SpriteX + 10, Constants.ScoreText_SpriteY + 5);
				saveScoreSprite.setPosition(Constants.SaveScore_SpriteX, Constants.SaveScore_SpriteY);
				resumeSprite.setPosition(Constants.Resume_SpriteX - 8, Constants.Resume_SpriteY + 2);
				menuSprite.setPosition(Constants.MainMenu_SpriteX, Constants.MainMenu_SpriteY);

			}else if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind) {
				changeablePauseText.setPosition(Constants.CAMERA_WIDTH * .2f + 120, Constants.CAMERA_HEIGHT * -.66f + 5);
				gameOverBoardSprite.setPosition(0, Constants.CAMERA_HEIGHT *-.83f);
				gamePauseTextSprite.setPosition(Constants.CAMERA_WIDTH * .2f, Constants.CAMERA_HEIGHT * -.75f);
				scoreTextSprite.setPosition(Constants.CAMERA_WIDTH * .2f, Constants.CAMERA_HEIGHT * -.66f);

				saveScoreSprite.setPosition(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT*-.42f);
				resumeSprite.setPosition(Constants.CAMERA_WIDTH * 0.51f, Constants.CAMERA_HEIGHT*-.42f);
				menuSprite.setPosition(Constants.CAMERA_WIDTH * .26f, Constants.CAMERA_HEIGHT * -.22f);
			}
		}
	}

	/**
	 * Slides the board from 0.833 of the camera height back to -150 over one second. The start y
	 * is fixed, so the board jumps there first if it is not fully down.
	 */
	public void moveItemsUp() {
		MoveModifier moveModifier = new MoveModifier(1.0f, 0, 0, 0.833f * Constants.CAMERA_HEIGHT, -150);
		pauseEntity.registerEntityModifier(moveModifier);
	}
	
	/**
	 * Shows a dialog that cannot be cancelled, holding a text field and a single Save button. A
	 * name that is empty or only whitespace is not saved, but the game still moves on to the score
	 * scene.
	 */
	public void dialogBuilder() {
		AlertDialog.Builder saveScoreBuilder = new AlertDialog.Builder(activity);
		
		final EditText editText = new EditText(activity);
		editText.setMinWidth(150);
		
		saveScoreBuilder
        .setCancelable(false)
        .setView(editText)
        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
        	  
        	  String name = editText.getText().toString();        	  
        	  // Scores are stored through the activity's PLAY_ALL_DAY preferences.
        	  HighScore hs = new HighScore(((AnimalFindActivity) activity).preferencesPlayAllDay);
        	  if (name != null && name.trim().length() != 0) {
        		  
        		  hs.addScore(name,score);
        	  }
        	  
        	  IEntityModifier.IEntityModifierListener iEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {						
						
						moveItemsUp();
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						ScoreScene scoreScene = new ScoreScene(GameScene.this);
						scoreScene.LoadResources(false);	
					}
				};
				
				// The board slides up when this 1-second delay starts, and the score scene loads
				// when it ends.
				final DelayModifier delayModifier = new DelayModifier(1.0f, iEntityModifierListener);
				// This click runs on the UI thread; the scene's modifiers change on the update thread.
				engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						registerEntityModifier(delayModifier);
					}
				});
        	  }
        });
		AlertDialog saveScoreDialog = saveScoreBuilder.create();
		saveScoreDialog.show();
	}
	
	/**
	 * Lays out tiles column by column, from leftSpace and topSpace in steps of tileSize, cycling
	 * the six textures. Example in EASY on a small device: column 2, row 3 sits at x = 15 + 190 =
	 * 205 and y = 90 + 285 = 375, with index 2 * 4 + 3 = 11 and texture 11 mod 6 = 5, the sixth
	 * image.
	 */
	public void tilesDisplay() {
		Sprite tileSprite = null;
		int spriteIndex = 0;
		int spriteXPosition;
		int spriteYPosition;
		ITextureRegion tileTexRegion;		
		
		for(int col=0; col<maxCols; col++) {
			spriteXPosition = leftSpace + tileSize*col;
			for(int rows=0; rows<maxRows; rows++) {
				spriteYPosition = topSpace + tileSize*rows;
				
				// the six tile textures are cycled across the grid
				if (spriteIndex == 6) {
					spriteIndex = 0;
				}
				tileTexRegion = tileTextureResion.get(spriteIndex);
				spriteIndex++;
				
				tileSprite = new Sprite(spriteXPosition, spriteYPosition, tileTexRegion, AnimalFindActivity.activity.getVertexBufferObjectManager()){					
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pauseTime == 0) {
							if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
							{
								// The tile's index in grids is its tile number. A match arms
								// nothing further until displayNameSound sets currentTileIndex
								// again.
								if (grids.indexOf(this) == currentTileIndex) {
									if(AnimalFindActivity.findAppId == FindConstants.kFirstFind) {
										// For FirstFind the tile vanishes at once, waits one
										// second, then grows from 0.1 back to 1 over one second.
										SequenceEntityModifier scaleActiveTile = new SequenceEntityModifier(new ScaleModifier(0, 0, 0), new DelayModifier(1f), new ScaleModifier(1, 0.1f, 1));
										grids.get(currentTileIndex).registerEntityModifier(scaleActiveTile);
									}
									
									// Disarmed straight away, so further taps during the
									// one-second wait count as wrong and cannot score twice.
									currentTileIndex = -1;
									score += 10;
									starFlipSound.play();
									// During the one-second delay the target sprite and its name
									// shrink to nothing, then removeAnimal runs. currentIndex
									// still points at the target, because only removeAnimal
									// changes it.
									registerEntityModifier(new DelayModifier(1f, new IEntityModifier.IEntityModifierListener() {
										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier,
												IEntity pItem) {
											animalUseSprites.get(currentIndex).registerEntityModifier(new ScaleModifier(1.0f, 1, 0));
											changeableTexts.get(2).registerEntityModifier(new ScaleModifier(1.0f, 1, 0));
										}
										
										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier,
												IEntity pItem) {
											removeAnimal();
										}
									}));
								}else{
									wrongSound.play();
								}
							}							
						}
						return true;
					}
				};
				
				// Each tile is drawn 3 pixels smaller than its spacing (157 in 160, 197 in 200, 72
				// in 75, 92 in 95), which leaves a gap between tiles.
				if(AnimalFindActivity.isLargeDevice) {
					
					if (maxRows == 5) {
						tileSprite.setSize(157, 157);
					} else {
						tileSprite.setSize(197, 197);
					}
				}else {
					if (maxRows == 5) {
						tileSprite.setSize(72, 72);
					} else {
						tileSprite.setSize(92, 92);
					}	
				}
				
				// Touch registration comes before adding to grids, and grids order matches the
				// index formula used by addAnimal and removeAnimal.
				registerTouchArea(tileSprite);
				attachChild(tileSprite);
				grids.add(tileSprite);
			}	
		}
		
	}
	
	/**
	 * Shows the pause board with the current score and slides it down, but only if the game was
	 * not already paused, so repeated calls do not move it again. pauseTime becomes 1 in every
	 * case. pauseImage must have run first.
	 */
	public static void downScorBoard() {
		if(pauseTime==0){
			AnimalFindActivity.pauseSound.play();
			changeablePauseText.setText(Integer.toString(score));
			MoveModifier moveModifier = new MoveModifier(1.0f, 0, 0, -150, 0.833f * Constants.CAMERA_HEIGHT);
			pauseEntity.registerEntityModifier(moveModifier);
		}		
		pauseTime = 1;
	}
	
	
	/**
	 * Compares names without regard to case, so two items whose names differ only in case never
	 * share the board. Both indices are looked up in currentFindItems.
	 */
	private boolean isNameMatching(int nextItemIndex){
		boolean isAlreadyExisting = false;
		String nextItemName = currentFindItems.get(nextItemIndex).name;
		for(Integer itemIndex : itemsInUse){
			String itemName = currentFindItems.get(itemIndex).name;
			if(itemName.equalsIgnoreCase(nextItemName)){
				isAlreadyExisting = true;
				break;
			}
		}
		return isAlreadyExisting;
	}
	
	/**
	 * Makes this the engine's scene, unloads the scene it replaced and drops the reference to it,
	 * then hides the ad on the UI thread.
	 */
	@Override
	protected void onLoadScene() {		
		engine.setScene(this);
		if(preScene !=null){
			preScene.unloadScene();
			preScene = null;
		}
		
		AnimalFindActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AnimalFindActivity.activity.removeAd();
			}
		});
	}
	
	/**
	 * Texture packs are removed at once. Detaching the children and unloading the fonts happen on
	 * the update thread, because the scene's children must not change elsewhere.
	 */
	@Override
	protected void unloadScene() {
		super.unloadScene();
		ResourceMgr.removeTexPack(texturePack);
		ResourceMgr.removeTexPack(itemtexturePack);
		ResourceMgr.removeTexPack(pauseTexturePack);
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChildren();
				ResourceMgr.unLoadBitmapFonts(fontsList);
			}
		});
	}
}

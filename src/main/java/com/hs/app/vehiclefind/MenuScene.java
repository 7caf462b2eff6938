/*
 * Builds the difficulty menu for whichever find game `AnimalFindActivity.findAppId` selects.
 * `onLoadResources` loads the menu sheet and attaches the background, per-game boards and
 * decorations, and three touchable Easy, Medium and Hard buttons. It then positions them by device
 * size and game id, and ends by calling `onLoadScene`, which makes this the engine's scene and
 * unloads the previous one. Releasing a button plays a sound and, after a delay, builds a
 * `GameScene` for that level (given this scene) and loads its resources. `unloadScene` later frees
 * the texture pack and detaches the children on the update thread.
 */
package com.hs.app.vehiclefind;

import android.app.Activity;

import com.hs.app.common.Constants;
import com.hs.app.common.FindConstants;
import com.hs.app.common.Utility;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MenuScene extends HSScene{
	/**
	 * Engine and activity come from the static `AnimalFindActivity.activity`; `preScene` is the
	 * scene being replaced, unloaded once in `onLoadScene` and then cleared.
	 */
	private Engine engine;
	private Activity activity;
	private HSScene preScene;
	/**
	 * Written in each button's `onModifierStarted` and read in its `onModifierFinished`; all three
	 * buttons share it, so the most recent creation is the one whose resources get loaded.
	 */
	private GameScene gameScene = null;
	/**
	 * Set in `onLoadResources`; if loading throws, it stays null and every later
	 * `getTextureRegion` call receives null.
	 */
	public TexturePack menuTexturePack;
	private PhysicsHandler mPhysicsHandler;
	/**
	 * Delay before the level loads, used by the Medium and Hard buttons; the Easy button uses a
	 * local of the same name instead.
	 */
	private float dealy;
	Sprite Spaceship;
	/**
	 * These fields are assigned only for the Hindi and Spanish alphabet games; the `FirstFind`
	 * branch declares locals with the same names, so for that game the fields stay null.
	 */
	Sprite easyBgSprite,mediumBgSprite,hardBgSprite;
	int positionY;
	/**
	 * Horizontal speed handed to the spaceship's `PhysicsHandler`, in units per second; the timer
	 * flips it between 40 and -40.
	 */
	long velocity = 40;
	int x = 250;
	int y=400;
	/**
	 * Copied from the activity when the scene is created; the Bird and First layouts use these
	 * fields, while the other layouts read `Constants.CAMERA_WIDTH`/`CAMERA_HEIGHT`.
	 */
	float CAMERA_WIDTH = AnimalFindActivity.activity.CAMERA_WIDTH;
	float CAMERA_HEIGHT = AnimalFindActivity.activity.CAMERA_HEIGHT;
	/**
	 * Only captures the engine, activity and previous scene and sets the music to full volume; no
	 * sprites or textures are loaded here.
	 */
	public MenuScene(HSScene preScene) {
		this.activity = AnimalFindActivity.activity;
		this.engine = AnimalFindActivity.activity.getEngine();
		this.preScene = preScene;
		AnimalFindActivity.mMusic.setVolume(1);
		positionY = Utility.randomPosition();
	}

	/**
	 * Attach order sets draw order: the background first, then plates and boards, then the
	 * buttons, so each later sprite is drawn above earlier ones. Every sprite starts where it is
	 * built and is moved by the layout block further down.
	 */
	@Override
	protected void onLoadResources() {
		Sprite bgSprite = new Sprite(0, 0,AnimalFindActivity.bgTextureRegion,AnimalFindActivity.activity.getVertexBufferObjectManager());
		this.attachChild(bgSprite);

		String textureSuffix;
		// Large devices load `MenuSheet~ipad.xml`, others `MenuSheet.xml`; the image names looked
		// up below are the same in either sheet.
		if(AnimalFindActivity.isLargeDevice)
		{
			textureSuffix = "~ipad.xml";
		}
		else
		{
			textureSuffix = ".xml";
		}

		// Any failure is only printed; construction carries on, so a missing sheet shows up as
		// sprites built from null regions.
		try {
			menuTexturePack = new TexturePackLoader(AnimalFindActivity.activity.getTextureManager(), "gfx/").loadFromAsset(AnimalFindActivity.activity.getAssets(), "MenuSheet" + textureSuffix);
			menuTexturePack.loadTexture();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The three plates start at the origin; the Hindi or Spanish branch of the layout block
		// gives them their real positions.
		if (AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind || AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind) {
			easyBgSprite = new Sprite(0, 0,Utility.getTextureRegion("ButtonBackground.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(easyBgSprite);
			
			mediumBgSprite = new Sprite(0, 0,Utility.getTextureRegion("ButtonBackground.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(mediumBgSprite);
			
			hardBgSprite = new Sprite(0, 0,Utility.getTextureRegion("ButtonBackground.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(hardBgSprite);
			
		}
		
		// `FirstFind` starts its animation helper on this scene and adds three spinning plates at
		// fixed constant positions. `RotationByModifier(1,100)` turns 100 degrees in one second,
		// and looping it gives a steady 100 degrees per second; the hard plate turns at 80.
		if (AnimalFindActivity.findAppId==FindConstants.kFirstFind) {
			new FirstFindAnimation(this,activity,engine);
			// These locals hide the fields of the same names, so the plates built here are never
			// stored on the scene.
			Sprite easyBgSprite,mediumBgSprite,hardBgSprite;
			easyBgSprite = new Sprite(Constants.Easy_SpriteX, Constants.Easy_SpriteY,Utility.getTextureRegion("ButtonBackground.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());
			easyBgSprite.registerEntityModifier(new LoopEntityModifier(new RotationByModifier(1,100)));
			this.attachChild(easyBgSprite);
			
			mediumBgSprite = new Sprite(Constants.Medium_SpriteX, Constants.Medium_SpriteY,Utility.getTextureRegion("ButtonBackground.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());
			mediumBgSprite.registerEntityModifier(new LoopEntityModifier(new RotationByModifier(1,100)));
			this.attachChild(mediumBgSprite);
			
			hardBgSprite = new Sprite(Constants.Hard_SpriteX, Constants.Hard_SpriteY,Utility.getTextureRegion("ButtonBackground.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());
			hardBgSprite.registerEntityModifier(new LoopEntityModifier(new RotationByModifier(1,80)));
			this.attachChild(hardBgSprite);
			
			
		}
		
		
		// Remains null unless one of the four games below creates it; the layout block
		// dereferences it only inside those games' branches.
		Sprite selectionBoardSprite=null;
		if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId==FindConstants.kFruitFind || AnimalFindActivity.findAppId==FindConstants.kBirdFind || AnimalFindActivity.findAppId==FindConstants.kVehicleFind)
		{
				selectionBoardSprite = new Sprite(Constants.CAMERA_WIDTH*0.14f, Constants.CAMERA_HEIGHT*0.135f, Utility.getTextureRegion("SelectionBoard.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
				this.attachChild(selectionBoardSprite);
		}
		// The Alphabet game gets a separate board and matching outline per level; the outlines are
		// attached after the boards so they draw on top. The medium outline sits at 0.256 of the
		// width against the board's 0.25.
		if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) {
			Sprite easySelectionBoard,mediumSelectionBoard,hardSelectionBoard,easyOutline,mediumOutline,hardOutline;
			
			easySelectionBoard = new Sprite(Constants.CAMERA_WIDTH*0.14f, Constants.CAMERA_HEIGHT*0.135f, Utility.getTextureRegion("SelectionBoardEasy.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(easySelectionBoard);
			
			mediumSelectionBoard = new Sprite(Constants.CAMERA_WIDTH*0.25f, Constants.CAMERA_HEIGHT*0.389f, Utility.getTextureRegion("SelectionBoardMedium.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(mediumSelectionBoard);
			
			hardSelectionBoard = new Sprite(Constants.CAMERA_WIDTH*0.39f, Constants.CAMERA_HEIGHT*0.66f, Utility.getTextureRegion("SelectionBoardHard.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(hardSelectionBoard);
			
			easyOutline = new Sprite(Constants.CAMERA_WIDTH*0.14f, Constants.CAMERA_HEIGHT*0.135f, Utility.getTextureRegion("EasyBoardOutline.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(easyOutline);
			
			mediumOutline = new Sprite(Constants.CAMERA_WIDTH*0.256f, Constants.CAMERA_HEIGHT*0.389f, Utility.getTextureRegion("MediumBoardOutline.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(mediumOutline);
			
			hardOutline = new Sprite(Constants.CAMERA_WIDTH*0.39f, Constants.CAMERA_HEIGHT*0.66f, Utility.getTextureRegion("HardBoardOutline.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager());
			this.attachChild(hardOutline);
		}	
				
				
		// Easy button. On touch-down the Alphabet game starts an endless blink (fade out in 0.1 s,
		// stay hidden 0.2 s, fade in 0.1 s, so a 0.4 s cycle); every other game enlarges the
		// button to 1.1 times its size instead.
		Sprite easySprite = new Sprite(0, 0, Utility.getTextureRegion("Easy.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)					
				{
					if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) {
						registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1, 0), new DelayModifier(0.2f), new AlphaModifier(0.1f, 0, 1))));
					}
					else{
		
						this.setScale(1.1f);
					}
				}

				// On release, the whoosh plays and a `DelayModifier` is registered. Its started
				// callback builds the `GameScene` right away, and its finished callback loads that
				// scene's resources once the delay ends: 2.5 s for Alphabet, which lets the blink
				// run, and 1.0 s otherwise.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					AnimalFindActivity.soundWhoosh.play();
				
					float dealy;
					if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) {
						dealy = 2.5f;
					}
					else{
						dealy = 1.0f;
					}

					registerEntityModifier(new DelayModifier(dealy,new IEntityModifier.IEntityModifierListener() 
					{
						@Override
						public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) 
						{
							gameScene = new GameScene(engine, activity,Constants.LevelType.EASY,MenuScene.this);
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
						{
							// `LoadResources(false)` runs only after the delay, and the new scene
							// receives this menu so it can unload it later.
							gameScene.LoadResources(false);
						}
					}));
				}
				
				// Returning true consumes every touch action on the button, not only down and up.
				return true;
			};
		};
		// Registering the touch area is what makes `onAreaTouched` fire; attaching the sprite
		// alone only draws it.
		this.registerTouchArea(easySprite);
		this.attachChild(easySprite);
	
		// Medium button: same touch handling as Easy, but it starts `LevelType.MEDIUM` and stores
		// the delay in the `dealy` field.
		Sprite mediumSprite = new Sprite(0, 0, Utility.getTextureRegion("Medium.png", menuTexturePack), AnimalFindActivity.activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)					
				{
					if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) {
						registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1, 0), new DelayModifier(0.2f), new AlphaModifier(0.1f, 0, 1))));
					}
					else{
						this.setScale(1.1f);
					}
				}

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					AnimalFindActivity.soundWhoosh.play();
					if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) {
						dealy = 2.5f;
					}
					else{
						dealy = 1.0f;
					}

					registerEntityModifier(new DelayModifier(dealy,new IEntityModifier.IEntityModifierListener() 
					{
						@Override
						public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) 
						{
							gameScene = new GameScene(engine, activity,Constants.LevelType.MEDIUM,MenuScene.this);
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
						{
							gameScene.LoadResources(false);
						}
					}));
				}
				
				return true;
			};
		};
		this.registerTouchArea(mediumSprite);
		this.attachChild(mediumSprite);

		// Hard button: same touch handling again, starting `LevelType.HARD`.
		Sprite hardSprite = new Sprite(0, 0, Utility.getTextureRegion("Hard.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)					
				{
					if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) {
						registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.1f, 1, 0), new DelayModifier(0.2f), new AlphaModifier(0.1f, 0, 1))));
					}
					else{
						this.setScale(1.1f);
					}
				}

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{

					AnimalFindActivity.soundWhoosh.play();
					
					if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) {
						dealy = 2.5f;
					}
					else{
						dealy = 1.0f;
					}

					registerEntityModifier(new DelayModifier(dealy,new IEntityModifier.IEntityModifierListener() 
					{
						
						@Override
						public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem) 
						{
							gameScene = new GameScene(engine, activity,Constants.LevelType.HARD,MenuScene.this);
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
						{
							gameScene.LoadResources(false);
						}
					}));
				}
				return true;
			};
		};
		this.registerTouchArea(hardSprite);
		this.attachChild(hardSprite);
		
		

		// Positions are fractions of the camera size plus a few fixed pixel offsets; for example,
		// with a width of 1000 and a height of 600, Alphabet's Easy button lands at (170, 87).
		// Each game has one branch per device class, and an id with no branch leaves its buttons
		// at the origin.
		if (AnimalFindActivity.isLargeDevice)
		{
			if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) 
			{
				easySprite.setPosition(Constants.CAMERA_WIDTH*0.17f, Constants.CAMERA_HEIGHT*0.145f);
				mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.28f, Constants.CAMERA_HEIGHT*0.39f);
				// On large devices the Hard button gets an extra 10 pixels downward compared with
				// the small-device Alphabet layout.
				hardSprite.setPosition(Constants.CAMERA_WIDTH*0.42f, (Constants.CAMERA_HEIGHT*0.677f)+10);
			}
			else if (AnimalFindActivity.findAppId==FindConstants.kAnimalFind) 
			{
				// The Animal board moves 20 pixels below its construction position on large
				// devices; on small ones it is anchored to the bottom edge instead.
				selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.14f, (Constants.CAMERA_HEIGHT*0.135f+20));
				
				easySprite.setPosition(Constants.CAMERA_WIDTH*0.226f, Constants.CAMERA_HEIGHT*0.19f);
				mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.18f, Constants.CAMERA_HEIGHT*0.38f);
				hardSprite.setPosition(Constants.CAMERA_WIDTH*0.226f, Constants.CAMERA_HEIGHT*0.55f);
			}
			else if (AnimalFindActivity.findAppId==FindConstants.kFruitFind) 
			{
				selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.34f, Constants.CAMERA_HEIGHT*0.155f);
				
				easySprite.setPosition(Constants.CAMERA_WIDTH*0.468f, Constants.CAMERA_HEIGHT*0.188f);
				mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.358f, Constants.CAMERA_HEIGHT*0.395f);
				hardSprite.setPosition(Constants.CAMERA_WIDTH*0.438f, Constants.CAMERA_HEIGHT*0.575f);
			}
			
			else if (AnimalFindActivity.findAppId==FindConstants.kBirdFind) 
			{
				// Centres the board horizontally: half the camera width minus half the sprite
				// width, e.g. 500 - 300 = 200 for a 600-wide board on a 1000-wide camera.
				selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH/2-selectionBoardSprite.getWidth()/2, Constants.CAMERA_HEIGHT*0.235f);
				
				easySprite.setPosition(CAMERA_WIDTH*0.36f, CAMERA_HEIGHT*0.33f);
				mediumSprite.setPosition(CAMERA_WIDTH*0.337f, CAMERA_HEIGHT*0.47f);
				hardSprite.setPosition(CAMERA_WIDTH*0.36f, CAMERA_HEIGHT*0.67f);
			}
			else if (AnimalFindActivity.findAppId==FindConstants.kFirstFind) 
			{				
				// Large devices use the same fractions as the small-device First layout, pushed
				// right and down by fixed 5 to 10 pixel offsets.
				easySprite.setPosition(CAMERA_WIDTH*0.078f+10, CAMERA_HEIGHT*0.26f+10);
				mediumSprite.setPosition(CAMERA_WIDTH*0.562f+5, CAMERA_HEIGHT*0.26f+10);
				hardSprite.setPosition(CAMERA_WIDTH*0.3f+10, CAMERA_HEIGHT*0.6f+10);
				
			}
			else if (AnimalFindActivity.findAppId==FindConstants.kVehicleFind) 
			{
				selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0412f,Constants.CAMERA_HEIGHT*0.368f);

				easySprite.setPosition(Constants.CAMERA_WIDTH*0.348f, Constants.CAMERA_HEIGHT*0.37f);
				mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.11f, Constants.CAMERA_HEIGHT*0.48f);
				hardSprite.setPosition(Constants.CAMERA_WIDTH*0.555f, Constants.CAMERA_HEIGHT*0.48f);
				
			}
			else if (AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind) 
			{
				// On large devices each Hindi button sits 0.02 of the height below its plate; on
				// small devices the plates and buttons share identical positions.
				easyBgSprite.setPosition(Constants.CAMERA_WIDTH*0.0302f,Constants.CAMERA_HEIGHT*0.15f);
				mediumBgSprite.setPosition(Constants.CAMERA_WIDTH*0.25f,Constants.CAMERA_HEIGHT*0.4f);
				hardBgSprite.setPosition(Constants.CAMERA_WIDTH*0.448f,Constants.CAMERA_HEIGHT*0.65f);
				
				easySprite.setPosition(Constants.CAMERA_WIDTH*0.0302f,Constants.CAMERA_HEIGHT*0.17f);
				mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.25f,Constants.CAMERA_HEIGHT*0.42f);
				hardSprite.setPosition(Constants.CAMERA_WIDTH*0.45f,Constants.CAMERA_HEIGHT*0.67f);
				
			}
			else if (AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind) 
			{
				// For Spanish the buttons sit slightly right of and below their plates, e.g. Easy
				// at 0.0222 against the plate's 0.0152 of the width.
				easyBgSprite.setPosition(Constants.CAMERA_WIDTH*0.0152f,Constants.CAMERA_HEIGHT*0.15f);
				mediumBgSprite.setPosition(Constants.CAMERA_WIDTH*0.17f,Constants.CAMERA_HEIGHT*0.4f);
				hardBgSprite.setPosition(Constants.CAMERA_WIDTH*0.338f,Constants.CAMERA_HEIGHT*0.65f);
				
				easySprite.setPosition(Constants.CAMERA_WIDTH*0.0222f,Constants.CAMERA_HEIGHT*0.16f);
				mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.18f,Constants.CAMERA_HEIGHT*0.41f);
				hardSprite.setPosition(Constants.CAMERA_WIDTH*0.358f,Constants.CAMERA_HEIGHT*0.66f);
				
			}
		}
		else{
				if (AnimalFindActivity.findAppId==FindConstants.kAlphabetFind) 
				{
					easySprite.setPosition(Constants.CAMERA_WIDTH*0.17f, Constants.CAMERA_HEIGHT*0.145f);
					mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.28f, Constants.CAMERA_HEIGHT*0.39f);
					hardSprite.setPosition(Constants.CAMERA_WIDTH*0.42f, Constants.CAMERA_HEIGHT*0.677f);
				}
				else if (AnimalFindActivity.findAppId==FindConstants.kAnimalFind) 
				{
					// Anchors the board 20 pixels above the bottom edge: camera height minus
					// sprite height minus 20.
					selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.14f, (Constants.CAMERA_HEIGHT-selectionBoardSprite.getHeight()-20));
					
					easySprite.setPosition(Constants.CAMERA_WIDTH*0.226f, Constants.CAMERA_HEIGHT*0.29f);
					mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.18f, Constants.CAMERA_HEIGHT*0.455f);
					hardSprite.setPosition(Constants.CAMERA_WIDTH*0.226f, Constants.CAMERA_HEIGHT*0.61f);
				}
				else if (AnimalFindActivity.findAppId==FindConstants.kFruitFind) 
				{
					selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.36f, Constants.CAMERA_HEIGHT*0.265f);
					easySprite.setPosition(Constants.CAMERA_WIDTH*0.452f, Constants.CAMERA_HEIGHT*0.302f);
					mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.358f, Constants.CAMERA_HEIGHT*0.481f);
					hardSprite.setPosition(Constants.CAMERA_WIDTH*0.452f, Constants.CAMERA_HEIGHT*0.648f);
				}
				else if (AnimalFindActivity.findAppId==FindConstants.kBirdFind) 
				{
					selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH/2-selectionBoardSprite.getWidth()/2, Constants.CAMERA_HEIGHT*0.235f);
					easySprite.setPosition(CAMERA_WIDTH*0.35f, CAMERA_HEIGHT*0.32f);
					mediumSprite.setPosition(CAMERA_WIDTH*0.337f, CAMERA_HEIGHT*0.47f);
					hardSprite.setPosition(CAMERA_WIDTH*0.35f, CAMERA_HEIGHT*0.67f);
				}
				else if (AnimalFindActivity.findAppId==FindConstants.kFirstFind) 
				{				
					easySprite.setPosition(CAMERA_WIDTH*0.078f, CAMERA_HEIGHT*0.26f);
					mediumSprite.setPosition(CAMERA_WIDTH*0.562f, CAMERA_HEIGHT*0.26f);
					hardSprite.setPosition(CAMERA_WIDTH*0.3f, CAMERA_HEIGHT*0.6f);
				}
				else if (AnimalFindActivity.findAppId==FindConstants.kVehicleFind) 
				{
					selectionBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0412f,Constants.CAMERA_HEIGHT*0.468f);
					easySprite.setPosition(Constants.CAMERA_WIDTH*0.043f, Constants.CAMERA_HEIGHT*0.471f);
					mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.383f, Constants.CAMERA_HEIGHT*0.468f);
					hardSprite.setPosition(Constants.CAMERA_WIDTH*0.678f, Constants.CAMERA_HEIGHT*0.468f);
				}
				else if (AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind) 
				{
					easyBgSprite.setPosition(Constants.CAMERA_WIDTH*0.0302f,Constants.CAMERA_HEIGHT*0.15f);
					mediumBgSprite.setPosition(Constants.CAMERA_WIDTH*0.25f,Constants.CAMERA_HEIGHT*0.4f);
					hardBgSprite.setPosition(Constants.CAMERA_WIDTH*0.448f,Constants.CAMERA_HEIGHT*0.65f);
					
					easySprite.setPosition(Constants.CAMERA_WIDTH*0.0302f,Constants.CAMERA_HEIGHT*0.15f);
					mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.25f,Constants.CAMERA_HEIGHT*0.4f);
					hardSprite.setPosition(Constants.CAMERA_WIDTH*0.448f,Constants.CAMERA_HEIGHT*0.65f);
				}
				else if (AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind) 
				{
					easyBgSprite.setPosition(Constants.CAMERA_WIDTH*0.0152f,Constants.CAMERA_HEIGHT*0.15f);
					mediumBgSprite.setPosition(Constants.CAMERA_WIDTH*0.17f,Constants.CAMERA_HEIGHT*0.4f);
					hardBgSprite.setPosition(Constants.CAMERA_WIDTH*0.338f,Constants.CAMERA_HEIGHT*0.65f);
					
					easySprite.setPosition(Constants.CAMERA_WIDTH*0.0222f,Constants.CAMERA_HEIGHT*0.155f);
					mediumSprite.setPosition(Constants.CAMERA_WIDTH*0.18f,Constants.CAMERA_HEIGHT*0.405f);
					hardSprite.setPosition(Constants.CAMERA_WIDTH*0.358f,Constants.CAMERA_HEIGHT*0.655f);
				}				
		}
		
		// The vehicle game adds a car and a spaceship that a `PhysicsHandler` drives horizontally
		// at `velocity` every frame.
		if (AnimalFindActivity.findAppId==FindConstants.kVehicleFind)
		{
			Spaceship = new Sprite(Constants.CAMERA_WIDTH*0.296f,Constants.CAMERA_HEIGHT*0.0833f,Utility.getTextureRegion("Spaceship_M.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());			
			// The handler moves the sprite only because it is registered on the sprite itself; the
			// scene-level timer merely changes its speed.
			mPhysicsHandler = new PhysicsHandler(Spaceship);
			Spaceship.registerUpdateHandler(mPhysicsHandler);

			// Move the spaceship back and forth between x=4 and x=210.
			this.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() 
			{                     
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) 
				{
					// Checked every 0.1 s, so at 40 units per second the ship can pass 210 or 4 by
					// about 4 units before turning. Between the bounds the last direction is kept,
					// and if the start x (0.296 of the width) is already past 210, the first tick
					// sends it left.
					if (Spaceship.getX()>210) {
						velocity = -40;				
					}else if (Spaceship.getX()<4) {
						velocity = 40;
					}				
					mPhysicsHandler.setVelocityX(velocity);
				}
			}));
			
			this.attachChild(Spaceship);
						
			Sprite carSprite = new Sprite(Constants.CAMERA_WIDTH*0.5f,Constants.CAMERA_HEIGHT*0.78f,Utility.getTextureRegion("Car_M.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());			
			this.attachChild(carSprite);
		}
		
		if (AnimalFindActivity.findAppId==FindConstants.kAnimalFind)
		{
			// The timer is set to repeat, but it unregisters itself on its first call, so the zap
			// sound plays exactly once, 0.5 s after the menu loads.
			this.registerUpdateHandler(new TimerHandler(0.5f, true, new ITimerCallback() 
			{                     
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) 
				{					
					AnimalFindActivity.zapSound.play();
					unregisterUpdateHandler(pTimerHandler);					
				}
			}));
			
			
			// The lion starts 1.875 camera widths to the right and waits 0.5 s. It then slides
			// over 2 s to 0.56 of the width with an elastic overshoot, snapping from 0.833 to 0.76
			// of the height when the move begins, because that is the move's start y.
			Sprite lionSprite = new Sprite(Constants.CAMERA_WIDTH*1.875f,Constants.CAMERA_HEIGHT*0.833f,Utility.getTextureRegion("LionImage.png", menuTexturePack),AnimalFindActivity.activity.getVertexBufferObjectManager());
			lionSprite.setSize(Constants.CAMERA_WIDTH*0.43f, Constants.CAMERA_HEIGHT*0.2f);
			lionSprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.5f),new MoveModifier(2.0f, Constants.CAMERA_WIDTH*1.875f,Constants.CAMERA_WIDTH*0.56f, Constants.CAMERA_HEIGHT*0.76f, Constants.CAMERA_HEIGHT*0.76f,EaseElasticOut.getInstance())));
			this.attachChild(lionSprite);
		}
		
		// Showing the ad goes through `runOnUiThread` because Android views may only be changed on
		// the UI thread.
		AnimalFindActivity.activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				AnimalFindActivity.activity.showTopAd();
			}
		});
		
		// Records globally that back leads to the main menu and that the menu is now the current
		// scene.
		AnimalFindActivity.backScene = Constants.SceneType.kMainMenuScene; 
		AnimalFindActivity.mCurrentScene = Constants.SceneType.kMenuScene;
		// Called last, so the scene goes live only after every child and handler above has been
		// attached.
		this.onLoadScene();
	}

	/**
	 * Sets this as the engine's scene before unloading the old one, so the engine never points at
	 * an unloaded scene; clearing `preScene` keeps a second call from unloading it twice.
	 */
	@Override
	protected void onLoadScene() 
	{
		this.engine.setScene(this);
		if(this.preScene != null)
		{
			this.preScene.unloadScene();
			this.preScene = null;
		}			
	}
	/**
	 * Nothing to do once loading completes.
	 */
	@Override
	protected void onLoadComplete(){}
	/**
	 * Runs the base unload, releases the menu texture pack through `ResourceMgr`, then posts the
	 * detach to the update thread so children are not removed while the engine may be updating or
	 * drawing them.
	 */
	@Override
	protected void unloadScene()
	{
		super.unloadScene();
		
		ResourceMgr.removeTexPack(this.menuTexturePack);
		engine.runOnUpdateThread(new Runnable() 
		{	
			@Override
			public void run() 
			{
				MenuScene.this.detachChildren();
			}
		});				
	}
}

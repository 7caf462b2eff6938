/*
 * Builds and runs the main menu for several game variants, choosing sprites, positions and
 * animations from the activity-wide findAppId and isLargeDevice values. The constructor only
 * captures the activity, engine and previous scene. onLoadResources loads the menu texture pack,
 * attaches sprites in back-to-front order, wires the touch handlers, and ends by calling
 * onLoadScene, which shows this scene and then unloads the previous one. The play, score and
 * tik-tok boards hand ids 1, 2 and 3 to MoveAfterModifierListener once their press animation ends,
 * either through a modifier sequence or through moveToNextLevel. The music toggle keeps the stored
 * preference, the playing music and an overlay icon in step, and unloadScene releases the pack and
 * detaches everything on the update thread.
 */
package com.hs.app.vehiclefind;

import android.view.MotionEvent;
import android.widget.Toast;

import com.hs.app.common.Constants;
import com.hs.app.common.FindConstants;
import com.hs.app.common.Utility;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.ease.EaseElasticOut;

/**
 * Overrides the HSScene hooks onLoadResources, onLoadScene, onLoadComplete and unloadScene. Within
 * this class onLoadResources is never called, while onLoadScene is called at its end.
 */
public class MainMenuScene extends HSScene{
	


	/**
	 * One-shot flag read by onLoadScene: when it is true and the build is not ads-free,
	 * onLoadScene asks Utility to display a Chartboost ad and then clears the flag, so the request
	 * is made at most once per set.
	 */
	protected boolean chartBoostDisplay;
	
	private Engine engine;
	private AnimalFindActivity activity;
	/**
	 * Static handle to the menu, passed to every MoveAfterModifierListener and used by
	 * moveToNextLevel's timer to unregister itself. It is assigned in the constructor and again in
	 * onLoadResources.
	 */
	public static MainMenuScene mainMenuScene;
	/**
	 * Scene shown before this one; onLoadScene unloads it after this scene is set and nulls it, so
	 * a second onLoadScene call does not unload it twice.
	 */
	private HSScene preScene;
	/**
	 * Drives the rocket's constant drift in the VehicleFind variant; it stays null for every other
	 * variant.
	 */
	private PhysicsHandler mPhysicsHandler;
	/**
	 * Holds every menu image. It is loaded in onLoadResources, read by each getTextureRegion call
	 * here including the music helpers, and handed to ResourceMgr in unloadScene.
	 */
	public TexturePack mainMenuTexturePack;
	
	/**
	 * Backing value for textureRegion(); it matters only as that method's return value.
	 */
	private TextureRegion textureRegion;

	/**
	 * Overlay icons placed over the music button after a toggle; onMusic and offMusic create them
	 * and the touch handler detaches the opposite one before attaching a new one.
	 */
	Sprite musicOnSprite;
	Sprite musicOffSprite;
	Sprite removeAdsBoardStrick;
	public float time;
	/**
	 * Static, so the music state is shared by every instance; in the shown code it is always
	 * refreshed from the activity's stored preference before it is compared.
	 */
	private static int musicStatus = Constants.kMusicOn;
	/**
	 * Camera size copied from the activity while the instance is created. Field initialisers run
	 * before the constructor body, so AnimalFindActivity.activity must already be set. Some layout
	 * code uses these fields and some uses Constants.CAMERA_WIDTH/HEIGHT.
	 */
	float CAMERA_WIDTH = AnimalFindActivity.activity.CAMERA_WIDTH;
	float CAMERA_HEIGHT = AnimalFindActivity.activity.CAMERA_HEIGHT;

	int x=250;
	int y = 400; 
	final SequenceEntityModifier boardAnimation = new SequenceEntityModifier(
			new DelayModifier(1.5f),
			new MoveModifier(2f, -100, 5, 370,370, EaseElasticOut.getInstance()));
	/**
	 * Fox entrance used in the AnimalFind variant: waits 1.5 s, then over 2 s slides from x = -100
	 * to 1.5% of camera width at a fixed y of 77% of camera height, overshooting elastically at
	 * the end. For an 800 × 480 camera it ends at (12, 369.6).
	 */
	final SequenceEntityModifier modifier = new SequenceEntityModifier(
			new DelayModifier(1.5f),
			new MoveModifier(2f, -100, Constants.CAMERA_WIDTH*0.015f, Constants.CAMERA_HEIGHT*0.77f,Constants.CAMERA_HEIGHT*0.77f, EaseElasticOut.getInstance()));

	/**
	 * Counts blink ticks in moveToNextLevel's timer; it starts at 0 as a default int field.
	 */
	int i;
	/**
	 * Seconds accumulated by the AnimalFind zap-sound timer, advanced in 0.5 s steps.
	 */
	private float animalSoundPlayTime;
	int positionY;

	/**
	 * Only captures shared state; no sprite exists until onLoadResources runs. The shared music
	 * volume is set back to full each time a menu is built.
	 */
	public MainMenuScene(HSScene pPreScene) {
		this.activity = AnimalFindActivity.activity;
		this.engine = activity.getEngine();
		AnimalFindActivity.mMusic.setVolume(1);
		positionY= Utility.randomPosition();
		this.preScene = pPreScene;
		// Publishes this instance through the static field before any touch handler can read it.
		mainMenuScene=this;
	}

	/**
	 * Left empty; all setup, including showing the scene, happens in onLoadResources.
	 */
	@Override
	protected void onLoadComplete() {}
	/**
	 * Creates every menu entity and then shows the scene. Attach order is draw order, so the
	 * background goes first and boards, title, ad board, animals and buttons draw over it in the
	 * order added. Many positions are set only after all board sprites exist, because they are
	 * computed from the sprites' widths and heights, which come from their texture regions.
	 */
	@Override
	protected void onLoadResources() {
		
		// Background comes from a region owned by the activity, not from the menu pack, so it does
		// not depend on the pack loading below.
		Sprite BG  = new Sprite(0,0, AnimalFindActivity.bgTextureRegion,activity.getVertexBufferObjectManager());
		this.attachChild(BG);
		
		// For FirstFind, starts the bubble music and creates FirstFindAnimation. The object is not
		// stored, so anything it does must be set up by its constructor.
		if(AnimalFindActivity.findAppId == FindConstants.kFirstFind){
			AnimalFindActivity.mBubbleMusic.play();
			new FirstFindAnimation(this,activity,engine);
		}
		
		// Reassigned so the static handle points at the scene being loaded even if another menu
		// was constructed after this one.
		mainMenuScene = this;

		// Picks the sheet description by device size: a small device loads gfx/MainMenuSheet.xml,
		// a large one the same name with the large-device suffix.
		String textureSuffix=".xml";
		if(AnimalFindActivity.isLargeDevice)
			textureSuffix="~ipad.xml";

		// If loading throws, the exception is only printed and the field keeps the value it had,
		// and every later getTextureRegion call in this method receives that value.
		try {
			mainMenuTexturePack = new TexturePackLoader(activity.getTextureManager(), "gfx/").loadFromAsset(activity.getAssets(), "MainMenuSheet"+textureSuffix);
			mainMenuTexturePack.loadTexture();
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		// VehicleFind only: the rocket starts just off the left edge at 54.1% of camera height and
		// drifts up and to the right at 70 px/s on each axis, because y grows downward in this
		// engine. The PhysicsHandler keeps moving it for as long as the sprite stays attached.
		if(AnimalFindActivity.findAppId == FindConstants.kVehicleFind){
			Sprite rocketSprite=new Sprite(-Constants.CAMERA_WIDTH*0.046f, Constants.CAMERA_HEIGHT*0.541f,Utility.getTextureRegion("Rocket_M.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
			mPhysicsHandler = new PhysicsHandler(rocketSprite);
			rocketSprite.registerUpdateHandler(mPhysicsHandler);
			mPhysicsHandler.setVelocityY(-70);
			mPhysicsHandler.setVelocityX(70);
			this.attachChild(rocketSprite);
		}
		// Decorative posts exist only for some variants and stay null otherwise. Later layout code
		// touches PlayBoardStick only for BirdFind and MainScoreBoardStrick only for AlphabetFind,
		// FruitFind and VehicleFind, which matches where each one is created.
		Sprite PlayBoardStick=null;
		if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kBirdFind  ){
			PlayBoardStick = new Sprite(Constants.PlayBoardStick_SpriteX,Constants.PlayBoardStick_SpriteY,Utility.getTextureRegion("PlayBoardStick.png", mainMenuTexturePack), activity.getVertexBufferObjectManager());
			this.attachChild(PlayBoardStick);
		}else if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind){
			// AlphabetFind uses outline images placed at the same fractions the layout block later
			// gives the play and tik-tok boards, so each outline sits behind its board.
			PlayBoardStick = new Sprite(Constants.CAMERA_WIDTH*0.046f,Constants.CAMERA_HEIGHT*0.35f, Utility.getTextureRegion("PlayBoardOutline.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
			this.attachChild(PlayBoardStick);
		}


		Sprite MainScoreBoardStrick=null;
		if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kBirdFind ){
			MainScoreBoardStrick = new Sprite(Constants.MainScoreBoardStrick_SpriteX, Constants.MainScoreBoardStrick_SpriteY,Utility.getTextureRegion("MainScoreBoardStick.png", mainMenuTexturePack), activity.getVertexBufferObjectManager());
			this.attachChild(MainScoreBoardStrick);
		}else if(AnimalFindActivity.findAppId == FindConstants.kFruitFind || AnimalFindActivity.findAppId == FindConstants.kVehicleFind ){
			// Fruit and Vehicle share one post image, nudged 5 px left and 15 px up from the
			// shared constants; both variants move it again in the layout blocks below.
			MainScoreBoardStrick = new Sprite(Constants.MainScoreBoardStrick_SpriteX -5, Constants.MainScoreBoardStrick_SpriteY-15, Utility.getTextureRegion("MessageBoardStick.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
			this.attachChild(MainScoreBoardStrick);
		}else if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind){
			// Starts at the origin because the AlphabetFind layout below centres it horizontally
			// at 65% of camera height.
			MainScoreBoardStrick = new Sprite(0,0, Utility.getTextureRegion("MainScoreBoardOutline.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
			this.attachChild(MainScoreBoardStrick);
		}

		Sprite TikTokStick=null;
		if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kBirdFind ){
			TikTokStick = new Sprite(Constants.TikTokStick_SpriteX,Constants.TikTokStick_SpriteY, Utility.getTextureRegion("TikTokBoardStick.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
			this.attachChild(TikTokStick);
		}else if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind){
			TikTokStick = new Sprite(Constants.CAMERA_WIDTH*0.6f,Constants.CAMERA_HEIGHT*0.35f, Utility.getTextureRegion("TikTokBoardOutline.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
			this.attachChild(TikTokStick);
		}

		// Label for the play board. It becomes a child of playBoardSprite, so its coordinates are
		// relative to that board and it moves and rotates with it.
		final Sprite  playAllDaySprite = new Sprite(0,0, Utility.getTextureRegion("PlayAllDay.png", mainMenuTexturePack),activity.getVertexBufferObjectManager());


		
		
		// Play board, id 1. Inside the override, `this` is the board sprite, so the wobble is
		// registered on the board while the scale feedback goes to its label. Returning true
		// consumes every touch on the board for every variant.
		final Sprite playBoardSprite = new Sprite(0, 0,Utility.getTextureRegion("PlayBoard.png", mainMenuTexturePack),activity.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

				// Board-style variants: pressing enlarges the label to 1.1, and releasing restores
				// it, plays boardSound and starts a 1.2 s wobble (0.3 s to +10°, 0.6 s to −10°,
				// 0.3 s back to 0°). The listener, given id 1 and the menu, is notified when the
				// whole sequence ends.
				if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kBirdFind || AnimalFindActivity.findAppId == FindConstants.kFruitFind || AnimalFindActivity.findAppId == FindConstants.kVehicleFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind ){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
						playAllDaySprite.setScale(1.1f);

					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						AnimalFindActivity.boardSound.play();
						playAllDaySprite.setScale(1.0f);

						this.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(1, MainMenuScene.mainMenuScene),
								new RotationModifier(0.3f, 0, 10),
								new RotationModifier(0.6f, 10, -10),
								new RotationModifier(0.3f, -10, 0)));

					}
				}else if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){

					}
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){

						// AlphabetFind gives no press feedback. On release the label fades out in
						// 0.1 s, stays hidden for 0.2 s and fades back in over 0.1 s, so the
						// listener is notified about 0.4 s after release.
						playAllDaySprite.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(1, MainMenuScene.mainMenuScene),	
								new AlphaModifier(0.1f, 1, 0),
								new DelayModifier(0.2f),
								new AlphaModifier(0.1f, 0, 1))
								);

					}
				}else if(AnimalFindActivity.findAppId == FindConstants.kFirstFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
						playAllDaySprite.setScale(1.1f);

					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						playAllDaySprite.setScale(1.0f);
						AnimalFindActivity.bubbleSound.play();
						// FirstFind repeats the board-style pattern with bubbleSound and a smaller
						// ±5° wobble, still 1.2 s long.
						this.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(1, MainMenuScene.mainMenuScene),
								new RotationModifier(0.3f, 0, 5),
								new RotationModifier(0.6f, 5, -5),
								new RotationModifier(0.3f, -5, 0)));

					}
				}
				else if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)

						playAllDaySprite.setScale(1.1f);
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){

						playAllDaySprite.setScale(1.0f);
						// SpanishAlphabetFind hands the board and label to moveToNextLevel, which
						// blinks both and leaves with id 1 after a 2 s delay.
						moveToNextLevel(this,playAllDaySprite,1);

					}
				}

				return true;
			};
		};
		// Registering the touch area is what routes touches to onAreaTouched; attaching the sprite
		// only draws it.
		this.registerTouchArea(playBoardSprite);

		// Attached as a child so the label draws above its board and follows the wobble.
		playBoardSprite.attachChild(playAllDaySprite);
		this.attachChild(playBoardSprite);

		final Sprite  scoreCardSprite = new Sprite(0,0, Utility.getTextureRegion("ScoreCard.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());

		// Score board, id 2; its handler follows the play board's per-variant pattern with the
		// score card as the label.
		final Sprite mainScoreBoardSprite = new Sprite(0, 0,Utility.getTextureRegion("MainScoreBoard.png", mainMenuTexturePack),activity.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

				if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kBirdFind || AnimalFindActivity.findAppId == FindConstants.kFruitFind || AnimalFindActivity.findAppId == FindConstants.kVehicleFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind ){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
						scoreCardSprite.setScale(1.1f);

					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						scoreCardSprite.setScale(1.0f);

						AnimalFindActivity.boardSound.play();

						this.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(2, MainMenuScene.mainMenuScene),
								new RotationModifier(0.3f, 0, 10),
								new RotationModifier(0.6f, 10, -10),
								new RotationModifier(0.3f, -10, 0)));

					}
				}else if(AnimalFindActivity.findAppId == FindConstants.kAlphabetFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){

					}
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){

						// AlphabetFind blinks the score card with three fade-out/fade-in pairs of
						// 0.25 s each, so the listener is notified 1.5 s after release.
						scoreCardSprite.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(2, MainMenuScene.mainMenuScene),
								new FadeOutModifier(0.25f),
								new FadeInModifier(0.25f),
								new FadeOutModifier(0.25f),
								new FadeInModifier(0.25f),
								new FadeOutModifier(0.25f),
								new FadeInModifier(0.25f))
								);

					}
				}else if(AnimalFindActivity.findAppId == FindConstants.kFirstFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
						scoreCardSprite.setScale(1.1f);


					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						scoreCardSprite.setScale(1.0f);
						AnimalFindActivity.bubbleSound.play();
						this.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(2, MainMenuScene.mainMenuScene),
								new RotationModifier(0.3f, 0, 5),
								new RotationModifier(0.6f, 5, -5),
								new RotationModifier(0.3f, -5, 0)));

					}
				}else if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
						scoreCardSprite.setScale(1.1f);

					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						scoreCardSprite.setScale(1.0f);

						// Passes id 2, so after the blink and 2 s delay the listener receives the
						// score board's id.
						moveToNextLevel(this,scoreCardSprite,2);
					}


				}

				return true;
			};
		};
		this.registerTouchArea(mainScoreBoardSprite);
		mainScoreBoardSprite.attachChild(scoreCardSprite);
		this.attachChild(mainScoreBoardSprite);

		Sprite titleSprite = new Sprite(0,0, Utility.getTextureRegion("Title.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
		// Centres the title: with an 800-wide camera and a 400-wide title, x = 400 − 200 = 200,
		// and y is 9% of camera height. Several variants reposition it in the layout blocks below.
		titleSprite.setPosition((Constants.CAMERA_WIDTH * 0.5f - (titleSprite.getWidth() * 0.5f)),
				Constants.CAMERA_HEIGHT * 0.09f);

		// FirstFind loops the title around a four-leg path, 4 s per leg and 16 s per lap: (25,34)
		// to (44,50) to (67,37) to (44,55) and back to (25,34). While it runs, the modifier sets
		// the position every frame, so the centring above has no lasting effect for this variant.
		if(AnimalFindActivity.findAppId == FindConstants.kFirstFind){
			
			final SequenceEntityModifier titleAnimation = new SequenceEntityModifier(
					new MoveModifier(4, 25, 44, 34, 50),
					new MoveModifier(4, 44, 67, 50, 37),
					new MoveModifier(4, 67, 44, 37, 55),
					new MoveModifier(4, 44, 25, 55, 34));
			titleSprite.registerEntityModifier(new LoopEntityModifier(titleAnimation));
			
		}
		this.attachChild(titleSprite);

		final Sprite tikTokSprite = new Sprite(0,0, Utility.getTextureRegion("TikTok.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());
		// Tik-tok board, id 3; its handler follows the same per-variant pattern as the play board,
		// with tikTokSprite as the label.
		final Sprite tikTokBoardSprite=new Sprite(0, 0,Utility.getTextureRegion("TikTokBoard.png", mainMenuTexturePack),activity.getVertexBufferObjectManager()){
			public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				
				if(AnimalFindActivity.findAppId == FindConstants.kAnimalFind || AnimalFindActivity.findAppId == FindConstants.kBirdFind || AnimalFindActivity.findAppId == FindConstants.kFruitFind || AnimalFindActivity.findAppId == FindConstants.kVehicleFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind ){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
						tikTokSprite.setScale(1.1f);

					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						tikTokSprite.setScale(1.0f);
						AnimalFindActivity.boardSound.play();

						this.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(3, MainMenuScene.mainMenuScene),
								new RotationModifier(0.3f, 0, 10),
								new RotationModifier(0.6f, 10, -10),
								new RotationModifier(0.3f, -10, 0)));

					}
				}else if (AnimalFindActivity.findAppId == FindConstants.kAlphabetFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){

					}
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){

						// AlphabetFind uses the same 0.4 s fade-out, hold and fade-in as the play
						// label, then notifies the listener with id 3.
						tikTokSprite.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(3, MainMenuScene.mainMenuScene),
								new AlphaModifier(0.1f, 1, 0),
								new DelayModifier(0.2f),
								new AlphaModifier(0.1f, 0, 1))
								);

					}

				}else if(AnimalFindActivity.findAppId == FindConstants.kFirstFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
						tikTokSprite.setScale(1.1f);

					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						
						tikTokSprite.setScale(1.0f);
						
						AnimalFindActivity.bubbleSound.play();
						this.registerEntityModifier(new SequenceEntityModifier( 
								new MoveAfterModifierListener(3, MainMenuScene.mainMenuScene),
								new RotationModifier(0.3f, 0, 5),
								new RotationModifier(0.6f, 5, -5),
								new RotationModifier(0.3f, -5, 0)));
					}
				}else if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind){
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)

						tikTokSprite.setScale(1.1f);
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
						
						tikTokSprite.setScale(1.0f);
						moveToNextLevel(this,tikTokSprite,3);
					}
				}
				return true;};
		};
		this.registerTouchArea(tikTokBoardSprite);
		tikTokBoardSprite.attachChild(tikTokSprite);
		this.attachChild(tikTokBoardSprite);

		// Layout pass with one branch per variant for large devices and another set for normal
		// ones. Labels are centred on their boards with (boardSize/2 − labelSize/2); for example,
		// a 300-wide board with a 180-wide label puts the label at x = 60. Boards are placed at
		// fractions of the camera size. Label positions are local to the board, so they can be set
		// before or after the board moves.
		if(AnimalFindActivity.isLargeDevice){

			if(AnimalFindActivity.findAppId==FindConstants.kAlphabetFind){
				// Centres the score post: for an 800-wide camera and a 240-wide post, x = 400 −
				// 120 = 280. The score board then takes the post's x so the two line up; the ad
				// block may move both again.
				MainScoreBoardStrick.setPosition(Constants.CAMERA_WIDTH/2 - MainScoreBoardStrick.getWidth()/2,Constants.CAMERA_HEIGHT*0.65f);
				playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.046f, Constants.CAMERA_HEIGHT*0.35f);
				tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.6f, Constants.CAMERA_HEIGHT*0.35f);
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				mainScoreBoardSprite.setPosition(MainScoreBoardStrick.getX(),Constants.CAMERA_HEIGHT*0.65f);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
			}else if(AnimalFindActivity.findAppId==FindConstants.kBirdFind){

				// Only the y of the play post changes for large BirdFind; its x stays at the
				// shared constant.
				PlayBoardStick.setY(Constants.CAMERA_HEIGHT*0.27f);
				titleSprite.setPosition(CAMERA_WIDTH/2 - titleSprite.getWidth()/2,CAMERA_HEIGHT*0.12f);
				playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.01f,Constants.CAMERA_HEIGHT*0.35f);
				tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.47f,Constants.CAMERA_HEIGHT*0.41f);
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.66f,Constants.CAMERA_HEIGHT*0.59f);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
				// A second position for the score board, computed from the activity's camera
				// fields. Because it comes later, it is the one that takes effect.
				mainScoreBoardSprite.setPosition(CAMERA_WIDTH*0.656f,CAMERA_HEIGHT*0.587f);



			}else if (AnimalFindActivity.findAppId==FindConstants.kFruitFind) {

				tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.375f,Constants.CAMERA_HEIGHT*0.485f);
				// FruitFind moves labels off-centre on large devices: the play label 25 px left,
				// the tik-tok label 35 px right and the score card 25 px left of their centred
				// spots.
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2-25, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2+35, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2-25, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
				playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.365f,Constants.CAMERA_HEIGHT*0.298f);
				mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.375f,Constants.CAMERA_HEIGHT*0.672f);
				MainScoreBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.587f,Constants.CAMERA_HEIGHT*0.275f);


			}else if(AnimalFindActivity.findAppId==FindConstants.kVehicleFind){

				titleSprite.setPosition(Constants.CAMERA_WIDTH*0.063f, Constants.CAMERA_HEIGHT*0.1f);
				// The −15 px here and on the score post below are fixed pixel nudges added to
				// camera-relative fractions, so they do not scale with the camera size.
				tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.23f, Constants.CAMERA_HEIGHT*0.458f-15);
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2+25, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
				playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.012f, Constants.PlayBoard_SpriteY);
				mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0158f,Constants.CAMERA_HEIGHT*0.56f);
				MainScoreBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.271f,Constants.CAMERA_HEIGHT*0.266f-15);
			

			}else if(AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind){

				titleSprite.setPosition(Constants.CAMERA_WIDTH/2-titleSprite.getWidth()/2,Constants.CAMERA_HEIGHT*0.13f);
				tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.5f, Constants.CAMERA_HEIGHT*0.58f);
				playBoardSprite.setPosition(0, Constants.CAMERA_HEIGHT*0.47f);
				mainScoreBoardSprite.setPosition(0, Constants.CAMERA_HEIGHT*0.69f);
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);


			}else if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind){

				tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.342f,Constants.CAMERA_HEIGHT*0.565f);
				mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.53f,Constants.CAMERA_HEIGHT*0.26f);
				playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.02f,Constants.CAMERA_HEIGHT*0.4f);
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);

			}else if(AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind){
				titleSprite.setX(Constants.CAMERA_WIDTH/2-titleSprite.getWidth()/2);

				tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.5f, Constants.CAMERA_HEIGHT*0.53f);
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
				playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.385f);
				mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.687f);

			
		
			}else if(AnimalFindActivity.findAppId==FindConstants.kFirstFind){
				// FirstFind puts the tik-tok board 30 px below 54% of camera height; when ads are
				// shown, the ad block moves it again.
				tikTokBoardSprite.setPosition(CAMERA_WIDTH*0.343f, CAMERA_HEIGHT*0.54f+30);
				playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
				tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
				scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
			
				playBoardSprite.setPosition(CAMERA_WIDTH*0.068f,CAMERA_HEIGHT*0.33f);
				mainScoreBoardSprite.setPosition(CAMERA_WIDTH*0.56f,CAMERA_HEIGHT*0.33f);
			}
		}else if(AnimalFindActivity.findAppId==FindConstants.kAlphabetFind){
			// Same AlphabetFind layout as on large devices: the score post is centred at 65%
			// height, with the play and tik-tok boards at 4.6% and 60% of width.
			MainScoreBoardStrick.setPosition(Constants.CAMERA_WIDTH/2 - MainScoreBoardStrick.getWidth()/2,Constants.CAMERA_HEIGHT*0.65f);
			playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.046f, Constants.CAMERA_HEIGHT*0.35f);
			tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.6f, Constants.CAMERA_HEIGHT*0.35f);
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			mainScoreBoardSprite.setPosition(MainScoreBoardStrick.getX(),Constants.CAMERA_HEIGHT*0.65f);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
		}else if(AnimalFindActivity.findAppId==FindConstants.kBirdFind){
			titleSprite.setPosition(CAMERA_WIDTH/2 - titleSprite.getWidth()/2,CAMERA_HEIGHT*0.12f);
			playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.01f,Constants.CAMERA_HEIGHT*0.35f);
			tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.47f,Constants.CAMERA_HEIGHT*0.43f);
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.66f,Constants.CAMERA_HEIGHT*0.59f);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
		}else if(AnimalFindActivity.findAppId==FindConstants.kFruitFind){
			tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.35f,Constants.CAMERA_HEIGHT*0.478f);
			// Smaller shifts than on large devices: the play label moves 10 px left instead of 25,
			// and the tik-tok label 25 px right instead of 35.
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2-10, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2+25, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2-25, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
			playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.375f,Constants.CAMERA_HEIGHT*0.278f);
			mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.375f,Constants.CAMERA_HEIGHT*0.637f);
			MainScoreBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.612f,Constants.CAMERA_HEIGHT*0.26f);
		}else if(AnimalFindActivity.findAppId==FindConstants.kVehicleFind){
			titleSprite.setPosition(Constants.CAMERA_WIDTH*0.063f, Constants.CAMERA_HEIGHT*0.1f);
			tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.28f, Constants.CAMERA_HEIGHT*0.437f);
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
			playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.054f, Constants.PlayBoard_SpriteY);
			mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0568f,Constants.CAMERA_HEIGHT*0.56f);
			MainScoreBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.321f,Constants.CAMERA_HEIGHT*0.266f-15);
		}else if(AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind){
			titleSprite.setPosition(Constants.CAMERA_WIDTH/2-titleSprite.getWidth()/2,Constants.CAMERA_HEIGHT*0.13f);
			tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.5f, Constants.CAMERA_HEIGHT*0.55f);
			playBoardSprite.setPosition(0, Constants.CAMERA_HEIGHT*0.44f);
			mainScoreBoardSprite.setPosition(0, Constants.CAMERA_HEIGHT*0.66f);
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
		}else if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind){
			playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.04f,Constants.CAMERA_HEIGHT*0.4f);
			tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.342f,Constants.CAMERA_HEIGHT*0.565f);
			mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.53f,Constants.CAMERA_HEIGHT*0.255f);
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
		}else if(AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind){
			titleSprite.setX(Constants.CAMERA_WIDTH/2-titleSprite.getWidth()/2);
			tikTokBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.5f, Constants.CAMERA_HEIGHT*0.52f);
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);
			playBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.375f);
			mainScoreBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.0312f, Constants.CAMERA_HEIGHT*0.687f);
		}else if(AnimalFindActivity.findAppId==FindConstants.kFirstFind){
			playAllDaySprite.setPosition(playBoardSprite.getWidth()/2-playAllDaySprite.getWidth()/2, playBoardSprite.getHeight()/2-playAllDaySprite.getHeight()/2);
			tikTokSprite.setPosition(tikTokBoardSprite.getWidth()/2-tikTokSprite.getWidth()/2, tikTokBoardSprite.getHeight()/2-tikTokSprite.getHeight()/2);
			scoreCardSprite.setPosition(mainScoreBoardSprite.getWidth()/2-scoreCardSprite.getWidth()/2, mainScoreBoardSprite.getHeight()/2-scoreCardSprite.getHeight()/2);

			playBoardSprite.setPosition(CAMERA_WIDTH*0.068f,CAMERA_HEIGHT*0.33f);
			mainScoreBoardSprite.setPosition(CAMERA_WIDTH*0.56f,CAMERA_HEIGHT*0.33f);

			// Centres the tik-tok board horizontally, x = width/2 − boardWidth/2, on a row 30 px
			// below 54% of camera height, beneath the two top boards.
			tikTokBoardSprite.setPosition(CAMERA_WIDTH*0.5f-tikTokBoardSprite.getWidth()*0.5f, CAMERA_HEIGHT*0.54f+30);
		}

		// The remove-ads board and its label are built only when Utility reports that the build is
		// not ads-free. In that case some variants rearrange other boards around it.
		if(!Utility.isAdsFreeVersion()){

			final Sprite  removeAdsSprite = new Sprite(0,0, Utility.getTextureRegion("RemoveAds.png", mainMenuTexturePack) , activity.getVertexBufferObjectManager());

			final Sprite removeAdsBoardSprite=new Sprite(0, 0,Utility.getTextureRegion("AdBoard.png", mainMenuTexturePack),activity.getVertexBufferObjectManager()){
				public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){

					// The purchase starts on touch-down, not on release, and the handler consumes
					// every event type.
					if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){

						Utility.startPurchase(activity, "com.hs.vehicles.removeads");
					}
					return true;}
			};

			this.registerTouchArea(removeAdsBoardSprite);
	

			// AlphabetFind puts the ad board on its own outline at 60% width and 65% height, then
			// moves the score post and board to 4.6% of width to free that spot, overriding the
			// centred score layout set above. The outline here is a local variable with the same
			// name as the field.
			if(AnimalFindActivity.findAppId==FindConstants.kAlphabetFind){

				Sprite  removeAdsBoardStrick = new Sprite(0,0,Utility.getTextureRegion("AdBoardOutline.png", mainMenuTexturePack), activity.getVertexBufferObjectManager());
				
				removeAdsBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.6f, Constants.CAMERA_HEIGHT*0.65f);
				this.attachChild(removeAdsBoardStrick);

				removeAdsBoardSprite.setPosition(removeAdsBoardStrick.getX(), removeAdsBoardStrick.getY());
				removeAdsSprite.setPosition(removeAdsBoardSprite.getWidth()/2-removeAdsSprite.getWidth()/2, removeAdsBoardSprite.getHeight()/2-removeAdsSprite.getHeight()/2);
				MainScoreBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.046f, Constants.CAMERA_HEIGHT*0.65f);
				mainScoreBoardSprite.setPosition(MainScoreBoardStrick.getX(),Constants.CAMERA_HEIGHT*0.65f);
				
			}else if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind){

				// Placed under the tik-tok board: x starts 40% into that board and is pulled back
				// by 45% (large) or 50% (normal) of the ad board's width, and y is 1.5 board
				// heights below the board's top. Example: tik-tok board at x 300 and 200 wide, ad
				// board 160 wide on a normal device: 300 + 80 − 80 = 300.
				if(AnimalFindActivity.isLargeDevice)
					removeAdsBoardSprite.setPosition(tikTokBoardSprite.getX()+tikTokBoardSprite.getWidth()*0.4f-removeAdsBoardSprite.getWidth()*0.45f,	tikTokBoardSprite.getY()+tikTokBoardSprite.getHeight()*1.5f);
				else
					removeAdsBoardSprite.setPosition(tikTokBoardSprite.getX()+tikTokBoardSprite.getWidth()*0.4f-removeAdsBoardSprite.getWidth()*0.5f,	tikTokBoardSprite.getY()+tikTokBoardSprite.getHeight()*1.5f);


			}else if(AnimalFindActivity.findAppId==FindConstants.kBirdFind){
				// BirdFind centres the ad board roughly under the play board, 1.6 play-board
				// heights below its top.
				removeAdsBoardSprite.setPosition(playBoardSprite.getX()+playBoardSprite.getWidth()*0.48f-removeAdsBoardSprite.getWidth()*0.5f,	playBoardSprite.getY()+playBoardSprite.getHeight()*1.6f);

			}else if (AnimalFindActivity.findAppId==FindConstants.kFruitFind) {
				// FruitFind stores its post in the field, then puts the ad board directly under
				// the play board (its y plus its height), with x at 17% (large) or 13% (normal) of
				// the ad board's own width.
				removeAdsBoardStrick = new Sprite(0,0,Utility.getTextureRegion("RemoveAdsStick.png", mainMenuTexturePack), activity.getVertexBufferObjectManager());
				this.attachChild(removeAdsBoardStrick);
				if(AnimalFindActivity.isLargeDevice){
					removeAdsBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.178f,Constants.CAMERA_HEIGHT*0.449f);
					removeAdsBoardSprite.setPosition(removeAdsBoardSprite.getWidth()*0.17f,playBoardSprite.getY()+playBoardSprite.getHeight());
				}else{
					removeAdsBoardStrick.setPosition(Constants.CAMERA_WIDTH*0.138f,Constants.CAMERA_HEIGHT*0.42f);
					removeAdsBoardSprite.setPosition(removeAdsBoardSprite.getWidth()*0.13f,playBoardSprite.getY()+playBoardSprite.getHeight());
				}
			}else if (AnimalFindActivity.findAppId==FindConstants.kVehicleFind) {
				if(AnimalFindActivity.isLargeDevice)
					removeAdsBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.231f,Constants.CAMERA_HEIGHT*0.689f+30);
				else
					removeAdsBoardSprite.setPosition(Constants.CAMERA_WIDTH*0.28f,Constants.CAMERA_HEIGHT*0.675f);



			}else if(AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind){

				// Right-aligned with a margin of a tenth of its own width, x = camera width − 1.1
				// × width, and 65% of the way down the score board.
				removeAdsBoardSprite.setPosition(Constants.CAMERA_WIDTH-removeAdsBoardSprite.getWidth()*1.1f,mainScoreBoardSprite.getY()+mainScoreBoardSprite.getHeight()*0.65f);		

			}else if(AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind){
				if(AnimalFindActivity.isLargeDevice)
					removeAdsBoardSprite.setPosition(Constants.CAMERA_WIDTH-removeAdsBoardSprite.getWidth(),Constants.CAMERA_HEIGHT*0.8f);		
				else
					removeAdsBoardSprite.setPosition(Constants.CAMERA_WIDTH-removeAdsBoardSprite.getWidth(),Constants.CAMERA_HEIGHT*0.77f);	
			}else if(AnimalFindActivity.findAppId==FindConstants.kFirstFind){
				// FirstFind with ads turns the menu into a two-by-two grid: the tik-tok board
				// moves under the score board, offset by 1.1 of its own height, and the ad board
				// takes the play board's x on that same row.
				tikTokBoardSprite.setPosition(mainScoreBoardSprite.getX(), mainScoreBoardSprite.getY()+tikTokBoardSprite.getHeight()*1.1f);
				removeAdsBoardSprite.setPosition(playBoardSprite.getX(),tikTokBoardSprite.getY());
			}
			// Centres the label on the ad board for every variant; for AlphabetFind this repeats
			// the same centring done earlier.
			removeAdsSprite.setPosition(removeAdsBoardSprite.getWidth()*0.50f-removeAdsSprite.getWidth()*0.5f, removeAdsBoardSprite.getHeight()*0.50f-removeAdsSprite.getHeight()*0.50f);
			this.attachChild(removeAdsBoardSprite);
			removeAdsBoardSprite.attachChild(removeAdsSprite);
		}

		// The fox starts a third of the camera width off the left edge. That position holds only
		// during the modifier's 1.5 s delay, after which the move starts from x = −100.
		if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind){
			final Sprite FoxSprite=new Sprite(-Constants.CAMERA_WIDTH*0.312f,Constants.CAMERA_HEIGHT*0.77f,Utility.getTextureRegion("FoxImage.png",mainMenuTexturePack), activity.getVertexBufferObjectManager());
			FoxSprite.registerEntityModifier(modifier);
			this.attachChild(FoxSprite);
		}else if(AnimalFindActivity.findAppId == FindConstants.kVehicleFind){
			// VehicleFind gets a static van instead of an animated animal.
			Sprite VanSprite = new Sprite(Constants.CAMERA_WIDTH*0.509f, Constants.CAMERA_HEIGHT*0.725f,Utility.getTextureRegion("Van_M.png", mainMenuTexturePack),activity.getVertexBufferObjectManager());
			this.attachChild(VanSprite);
		}

		if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind){
			// Starts off the right edge at 1.25 camera widths, with its initial y taken from the
			// camera width. After 0.5 s the move places y at 37.5% of camera height and slides x
			// to 62.5% of width over 2 s; with an 800 × 480 camera, x goes from 1000 to 500 at y =
			// 180.
			Sprite GirafeSprite= new Sprite(Constants.CAMERA_WIDTH*1.25f,Constants.CAMERA_WIDTH*0.37f,Utility.getTextureRegion("GiraffeImage.png",mainMenuTexturePack), activity.getVertexBufferObjectManager());

			GirafeSprite.registerEntityModifier(new SequenceEntityModifier( 
					new DelayModifier(0.5f),
					new MoveModifier(2f, Constants.CAMERA_WIDTH*1.25f,Constants.CAMERA_WIDTH*0.625f,Constants.CAMERA_HEIGHT*0.375f,Constants.CAMERA_HEIGHT*0.375f, EaseElasticOut.getInstance())));
			
			this.attachChild(GirafeSprite);
		}

		// The stone appears for AnimalFind and FruitFind, and is drawn after the animals so it
		// sits above them.
		Sprite StoneSprite = null;
		if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind || AnimalFindActivity.findAppId==FindConstants.kFruitFind){
			StoneSprite= new Sprite(Constants.Stone_SpriteX,Constants.Stone_SpriteY,Utility.getTextureRegion("Stone.png",mainMenuTexturePack), activity.getVertexBufferObjectManager());
			this.attachChild(StoneSprite);
		}


		// Builds the music toggle and settings button. It runs after the pack is loaded because
		// both read their images from it.
		music();

		if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind){

			// plays the zap sound at 0.5s and 1.5s, then stops after 3s
			TimerHandler timerHandlerA=new TimerHandler(0.5f,true, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler timerHandler) {
					// Each 0.5 s tick adds 0.5, giving 0.5, 1.0, 1.5 and so on. Sums of 0.5 are
					// exact in floating point, so the equality checks match on the first and third
					// ticks, and the handler removes itself on the seventh tick, when the total
					// reaches 3.5.
					animalSoundPlayTime+=timerHandler.getTimerSeconds();
					if(animalSoundPlayTime ==0.5  || animalSoundPlayTime ==1.5)
						AnimalFindActivity.zapSound.play();
					if(animalSoundPlayTime>3){
						unregisterUpdateHandler(timerHandler);
					}
				}
			});
			this.registerUpdateHandler(timerHandlerA);
			// StoneSprite is non-null here because both this block and the stone's creation
			// require AnimalFind.
			this.registerTouchArea(StoneSprite);
		}




		// Touch-down shrinks the button to 0.9. A move that leaves its bounds restores scale 1,
		// and release acts only if the scale is still changed, so dragging off the button cancels
		// the tap.
		Sprite MoreSprite = new Sprite(0,0,Utility.getTextureRegion("AppMore.png",mainMenuTexturePack), activity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)setScale(.9f);
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_MOVE){
					if(!contains(pSceneTouchEvent.getX(),pSceneTouchEvent.getY()))setScale(1);
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
					if(isScaled()){
						setScale(1);
						// Posted to the Android UI thread, where the Toast is shown and the
						// Chartboost call is made. When the network is unreachable, a short toast
						// appears instead of the more-apps view.
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if(Utility.isNetworkReachable(activity
										.getBaseContext()))
								{
									activity.chartBoost.showMoreApps();
								} 
								else
								{
									Toast.makeText(activity,"Internet Connection Not Found",Toast.LENGTH_SHORT).show();
								}
							}
						});
					}
				}
				return true;
			}

		};

		this.registerTouchArea(MoreSprite);
		this.attachChild(MoreSprite);

		// Per-variant spots for the More button as fractions of the camera; SpanishAlphabetFind
		// right-aligns it with a margin of a fifth of its width.
		if(AnimalFindActivity.findAppId==FindConstants.kFruitFind){
			if(AnimalFindActivity.isLargeDevice)
				MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.11f,Constants.CAMERA_HEIGHT*0.6f);
			else
				MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.07f,Constants.CAMERA_HEIGHT*0.55f);

		}else if(AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind){
			if(AnimalFindActivity.isLargeDevice)
				MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.07f,Constants.CAMERA_HEIGHT*0.28f);
			else
				MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.1f,Constants.CAMERA_HEIGHT*0.26f);

		}else if(AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind){
			MoreSprite.setPosition(Constants.CAMERA_WIDTH-MoreSprite.getWidth()*1.2f,Constants.CAMERA_HEIGHT*0.36f);		

		}else{
			// Remaining variants: large devices have their own spots for Animal, First and
			// Vehicle, while Bird and Alphabet share 15%/24%. Every normal-size device in this
			// group uses 13%/21%.
			if(AnimalFindActivity.isLargeDevice){

				if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind)
					MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.15f,Constants.CAMERA_HEIGHT*0.2f);
				else if (AnimalFindActivity.findAppId==FindConstants.kFirstFind) {
					MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.13f,Constants.CAMERA_HEIGHT*0.16f);
				}else if(AnimalFindActivity.findAppId==FindConstants.kVehicleFind) {
					MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.21f,Constants.CAMERA_HEIGHT*0.22f);
				}else
					MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.15f,Constants.CAMERA_HEIGHT*0.24f);
			}else{
				MoreSprite.setPosition(Constants.CAMERA_WIDTH*0.13f,Constants.CAMERA_HEIGHT*0.21f);

			}

		}

		// Runs on the UI thread because Android views can only be changed there.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				activity.showBottomAd();
				
			}
		});
		
		AnimalFindActivity.backScene = Constants.SceneType.kQuit;
		// Called directly, so the scene becomes current as soon as its entities are built;
		// onLoadComplete plays no part in this.
		onLoadScene();

	}





	// blinks the touched board, then moves to the chosen scene after a delay
	protected void moveToNextLevel(final Sprite boardSprite,final Sprite levelSprite, int sceneId) {
		
		// The 2 s delay carries the listener with the scene id, so it is notified when the delay
		// ends, independently of the blink timer below.
		boardSprite.registerEntityModifier(new DelayModifier(2f, new MoveAfterModifierListener(sceneId,mainMenuScene)));
		
		// Every 0.25 s the board and label flip visibility together. With i starting at 0, ticks i
		// = 0..6 hide, show, hide, show, hide, show, hide, and the timer removes itself on the
		// tick where i is 6, 1.75 s in.
		registerUpdateHandler(new TimerHandler(0.25f,true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler timerHandler) {
				if(boardSprite.isVisible()){
					boardSprite.setVisible(false);
					levelSprite.setVisible(false);
				}
				else{
					boardSprite.setVisible(true);
					levelSprite.setVisible(true);
				}
				if(i==6){
					mainMenuScene.unregisterUpdateHandler(timerHandler);
					
				}
				i++;
			}
		}));
	}

	/**
	 * Builds the music button, whose image follows the stored preference at build time, and the
	 * settings button. The button's own texture never changes; a toggle attaches an On or Off
	 * overlay at the same spot and detaches the previous one, so the x rules here, in onMusic and
	 * in offMusic must stay identical.
	 */
	private void music(){

		final Sprite MusicOnOff = new Sprite(Constants.CAMERA_WIDTH*0.78f,Constants.CAMERA_HEIGHT*0.031f,this.textureRegion(), activity.getVertexBufferObjectManager()){

			public boolean onAreaTouched( org.andengine.input.touch.TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Reads the stored preference rather than trusting the static field, so the toggle
				// starts from the saved state.
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN){	
					musicStatus = activity.getMusicPreferenceValue();
					if(musicStatus==Constants.kMusicOff){
						musicStatus=Constants.kMusicOn;
						activity.setMusicPreferenceValue(musicStatus);
						Utility.playMusic(AnimalFindActivity.mMusic);
						// Detaches the overlay left by the previous toggle before the opposite
						// overlay is created and attached.
						spriteDelete(musicOffSprite);
						onMusic();
					}else{
						musicStatus=Constants.kMusicOff;
						activity.setMusicPreferenceValue(musicStatus);
						Utility.stopMusic(AnimalFindActivity.mMusic);
						spriteDelete(musicOnSprite);
						offMusic();
					}
				};
				return true;}

		};
		this.registerTouchArea(MusicOnOff);
		this.attachChild(MusicOnOff);

		// x defaults to 78% of width and SpanishAlphabetFind uses 82%. On large devices, Alphabet,
		// Animal, Hindi and Spanish override it again with 83%, 87%, 84% and 84%.
		if(AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind)
			MusicOnOff.setX(Constants.CAMERA_WIDTH*0.82f);	
		if(AnimalFindActivity.isLargeDevice){
			if(AnimalFindActivity.findAppId==FindConstants.kAlphabetFind)
				MusicOnOff.setX(Constants.CAMERA_WIDTH*0.83f);
			else if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind)
				MusicOnOff.setX(Constants.CAMERA_WIDTH*0.87f);
			else if ((AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind) || (AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind)) 
				MusicOnOff.setX(Constants.CAMERA_WIDTH*0.84f);
		}

		// Fixed 20 px from the left at 3.1% of camera height. On release it builds a SettingsScene
		// with this menu as its previous scene and loads it with false.
		final Sprite settingbtnSprite = new Sprite(20,Constants.CAMERA_HEIGHT*0.031f,Utility.getTextureRegion("Setting-Button.png", mainMenuTexturePack),activity.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_DOWN)
					setScale(0.9f);
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP){
					setScale(1.0f);
					SettingsScene settingsScene = new SettingsScene(MainMenuScene.this);
					settingsScene.LoadResources(false);
				}
				return true;
			}
		};
		this.attachChild(settingbtnSprite);
		this.registerTouchArea(settingbtnSprite);


	}

	/**
	 * The detach is posted to the engine's update thread so the child list is not changed while
	 * the engine walks it. The method always returns true.
	 */
	private boolean spriteDelete(final Sprite sprite){
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				MainMenuScene.this.detachChild(sprite);	
			}
		});
		return true;
	}

	/**
	 * Chooses the MusicOn or MusicOff image from the stored preference, refreshing the static
	 * musicStatus along the way.
	 */
	private TextureRegion textureRegion(){
		musicStatus = activity.getMusicPreferenceValue();
		if(musicStatus==Constants.kMusicOn) textureRegion=Utility.getTextureRegion("MusicOn.png", mainMenuTexturePack);
		else textureRegion=Utility.getTextureRegion("MusicOff.png", mainMenuTexturePack);
		return textureRegion;
	}

	/**
	 * Creates a new MusicOn overlay at the music button's position. Each call adds another sprite,
	 * and only the latest one is kept in musicOnSprite for later removal.
	 */
	private void onMusic(){
		musicOnSprite=new Sprite(Constants.CAMERA_WIDTH*0.78f, Constants.CAMERA_HEIGHT*0.031f, Utility.getTextureRegion("MusicOn.png", mainMenuTexturePack), activity.getVertexBufferObjectManager());
		if(AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind)
			musicOnSprite.setX(Constants.CAMERA_WIDTH*0.82f);
		if(AnimalFindActivity.isLargeDevice){
			if(AnimalFindActivity.isLargeDevice){
				if(AnimalFindActivity.findAppId==FindConstants.kAlphabetFind)
					musicOnSprite.setX(Constants.CAMERA_WIDTH*0.83f);
				else if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind)
					musicOnSprite.setX(Constants.CAMERA_WIDTH*0.87f);
				else if ((AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind) || (AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind)) 
					musicOnSprite.setX(Constants.CAMERA_WIDTH*0.84f);
			}
		}

		this.attachChild(musicOnSprite);
	}

	/**
	 * Mirror of onMusic for the Off overlay, with the same x rules so it covers the button
	 * exactly.
	 */
	private void offMusic(){
		musicOffSprite=new Sprite(Constants.CAMERA_WIDTH*0.78f, Constants.CAMERA_HEIGHT*0.031f, Utility.getTextureRegion("MusicOff.png", mainMenuTexturePack), activity.getVertexBufferObjectManager());
		
		if(AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind)
			musicOffSprite.setX(Constants.CAMERA_WIDTH*0.82f);
		if(AnimalFindActivity.isLargeDevice){
			if(AnimalFindActivity.findAppId==FindConstants.kAlphabetFind)
				musicOffSprite.setX(Constants.CAMERA_WIDTH*0.83f);
			else if(AnimalFindActivity.findAppId==FindConstants.kAnimalFind)
				musicOffSprite.setX(Constants.CAMERA_WIDTH*0.87f);
			else if ((AnimalFindActivity.findAppId==FindConstants.kHindiAlphabetFind) || (AnimalFindActivity.findAppId==FindConstants.kSpanishAlphabetFind)) 
				musicOffSprite.setX(Constants.CAMERA_WIDTH*0.84f);
		}
		this.attachChild(musicOffSprite);
	}
	
	
	/**
	 * Makes this the engine's scene first and only then unloads the previous scene, so the old
	 * scene is released after it is no longer shown.
	 */
	@Override
	protected void onLoadScene() {
		engine.setScene(this);
		if(!Utility.isAdsFreeVersion() && chartBoostDisplay){
			Utility.shouldDisplayChartboostAd(true);
			chartBoostDisplay = false;
		}
		if(preScene != null){
			preScene.unloadScene();
			preScene = null;
		}
	}

	/**
	 * Turns off the Chartboost display flag, hands the menu texture pack to ResourceMgr for
	 * removal, and detaches every child on the update thread so the scene graph is not changed
	 * mid-frame.
	 */
	@Override
	protected void unloadScene() {
		super.unloadScene();
		Utility.shouldDisplayChartboostAd(false);
		ResourceMgr.removeTexPack(mainMenuTexturePack);
		engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachChildren();
			}
		});
	}
}

/*
 * Builds the high-score screen: a background, a header card and a two-by-two grid of panels for
 * the play-all-day, easy, medium and hard tables, each filled from a HighScore built on one of the
 * activity's preference stores. onLoadResources loads the score sprite sheet, lays out the
 * sprites, creates a stroked font in its own atlas and writes the ranked rows through getScore and
 * displayScore. It ends by calling onLoadScene, which shows this scene and unloads the previous
 * one. unloadScene frees the sprite sheet, then the children, font and atlas. The activity,
 * engine, textures and app flags all come from static fields on AnimalFindActivity, which also
 * records this as the current scene.
 */
package com.hs.app.vehiclefind;

import android.app.Activity;

import com.hs.app.common.Constants;
import com.hs.app.common.FindConstants;
import com.hs.app.common.GradientFontFactory;
import com.hs.app.common.Utility;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ScoreScene extends HSScene{

	private HSScene preScene;
	public TexturePack scoreTexturePack;
	BitmapTextureAtlas scoreFontTextureAtlas;
	private Activity activity;
	private Engine engine;
	private Font font;
	int yPositionAll = 90 , yPositionEasy = 90 , yPositionMedium = 290 , yPositionHard = 290;
	float x = Constants.CAMERA_WIDTH * 0.78f, y = Constants.CAMERA_HEIGHT * 0.833f;
	VertexBufferObjectManager vertexBufferObjectManager;
	protected void onLoadComplete() {
		
	}

	/**
	 * Reads everything from the static AnimalFindActivity.activity, so that must be set before
	 * construction; the previous scene is held only so onLoadScene can unload it once this scene
	 * is showing.
	 */
	public ScoreScene(HSScene preScene)
	{
		vertexBufferObjectManager = AnimalFindActivity.activity.getVertexBufferObjectManager();
		activity = AnimalFindActivity.activity;
		engine = AnimalFindActivity.activity.getEngine();
		AnimalFindActivity.mMusic.setVolume(1.0f);
		this.preScene = preScene;
	}
	
	
	@Override
	protected void onLoadResources() {
		
		Sprite bg = new Sprite (0, 0 , AnimalFindActivity.bgTextureRegion, vertexBufferObjectManager);
		attachChild(bg);
		
		// Large devices get the "~ipad.xml" sheet and a 45-point font instead of ".xml" and 23
		// points; both values feed the loads below.
		String textureSuffix = ".xml";
		float FontSize = 23;
		if(AnimalFindActivity.isLargeDevice){
			textureSuffix = "~ipad.xml";
			FontSize = 45;
		}
		
		
		// A failed load is only printed, so the sprite creation below still runs with
		// scoreTexturePack at its prior value.
		try {
			scoreTexturePack = new TexturePackLoader(AnimalFindActivity.activity.getTextureManager(), "gfx/").loadFromAsset(AnimalFindActivity.activity.getAssets(), "ScoreSheet" + textureSuffix);
			scoreTexturePack.loadTexture();	
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if(AnimalFindActivity.findAppId == FindConstants.kFirstFind)
		{
			new FirstFindAnimation(this, activity, engine);
		}
		// Bird-find keeps the card at its natural size; every other app places it at 20% of width
		// and forces it to 56% by 9.7% of the camera.
		Sprite scoreCard = null;
		if(AnimalFindActivity.findAppId == FindConstants.kBirdFind)	{
			scoreCard = new Sprite(Constants.CAMERA_WIDTH * 0.187f, Constants.CAMERA_HEIGHT * 0.02f, Utility.getTextureRegion("ScoreCardImage.png", scoreTexturePack), vertexBufferObjectManager);
		}
		else {
			scoreCard = new Sprite(Constants.CAMERA_WIDTH * 0.2f, Constants.CAMERA_HEIGHT * 0.02f, Utility.getTextureRegion("ScoreCardImage.png", scoreTexturePack), vertexBufferObjectManager);
			scoreCard.setSize(Constants.CAMERA_WIDTH * 0.56f,  Constants.CAMERA_HEIGHT * 0.097f);
		}
		attachChild(scoreCard);
		// On large devices the card is recentred horizontally at y = 20, overriding either
		// placement above.
		if(AnimalFindActivity.isLargeDevice)
		{
			scoreCard.setPosition(Constants.CAMERA_WIDTH/2 - scoreCard.getWidth()/2, 20);
		}
		// Panels form a grid: left column at 2% and right at 50% of width, top row at 10.4% and
		// bottom at 52% of height.
		Sprite allDaysScoresprite = new Sprite(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT * 0.104f, Utility.getTextureRegion("AllDayScore.png", scoreTexturePack), vertexBufferObjectManager);
		attachChild(allDaysScoresprite);
		
		Sprite easySprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.104f, Utility.getTextureRegion("EasyScore.png", scoreTexturePack), vertexBufferObjectManager);
		attachChild(easySprite);
		
		Sprite mediumSprite = new Sprite(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT * 0.52f, Utility.getTextureRegion("MediumScore.png", scoreTexturePack), vertexBufferObjectManager);
		attachChild(mediumSprite);
		
		Sprite hardSprite = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.52f, Utility.getTextureRegion("HardScore.png", scoreTexturePack), vertexBufferObjectManager);
		attachChild(hardSprite);
		
		
		// Spanish-alphabet shifts both rows down, to 12.5% and 54% of height.
		if(AnimalFindActivity.findAppId == FindConstants.kSpanishAlphabetFind)
		{
			allDaysScoresprite.setPosition(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT * 0.125f);
			easySprite.setPosition(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.125f);
			mediumSprite.setPosition(Constants.CAMERA_WIDTH * 0.02f, Constants.CAMERA_HEIGHT * 0.54f);
			hardSprite.setPosition(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.54f);
		}
		
		
		
		// The atlas, sized to the camera, holds the font's glyphs and is loaded before the font is
		// created on it.
		scoreFontTextureAtlas = new BitmapTextureAtlas(AnimalFindActivity.activity.getTextureManager(),  (int)Constants.CAMERA_WIDTH, (int)Constants.CAMERA_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		scoreFontTextureAtlas.load();

		
		font = GradientFontFactory.createStrokeFromAsset(AnimalFindActivity.activity.getFontManager(), scoreFontTextureAtlas, AnimalFindActivity.activity.getAssets(), "font/KabelBold.ttf", FontSize, true, Constants.gameColor, 2.0f, Constants.gameBorderColor);
		font.load();
		
		// Each call passes the rank, name and score column x positions plus the first row's y; for
		// a camera width of 800 the left panel's columns sit at 44.8, 80 and 274.4.
		if(AnimalFindActivity.findAppId == FindConstants.kFirstFind || AnimalFindActivity.findAppId == FindConstants.kHindiAlphabetFind)
		{
			displayScore(Constants.CAMERA_WIDTH * 0.056f, Constants.CAMERA_WIDTH * 0.1f, Constants.CAMERA_HEIGHT * 0.177f , Constants.CAMERA_WIDTH * 0.343f, getScore(new HighScore(((AnimalFindActivity) activity).preferencesPlayAllDay)));
			displayScore(Constants.CAMERA_WIDTH * 0.54f, Constants.CAMERA_WIDTH * 0.584f, Constants.CAMERA_HEIGHT * 0.177f , Constants.CAMERA_WIDTH * 0.843f , getScore(new HighScore(((AnimalFindActivity) activity).preferencesEasy)));
			displayScore(Constants.CAMERA_WIDTH * 0.056f, Constants.CAMERA_WIDTH * 0.1f, Constants.CAMERA_HEIGHT * 0.6f , Constants.CAMERA_WIDTH * 0.343f, getScore(new HighScore(((AnimalFindActivity) activity).preferencesMedium)));
			displayScore(Constants.CAMERA_WIDTH * 0.54f, Constants.CAMERA_WIDTH * 0.584f, Constants.CAMERA_HEIGHT * 0.6f , Constants.CAMERA_WIDTH * 0.843f , getScore(new HighScore(((AnimalFindActivity) activity).preferencesHard)));
		}
		else {
			displayScore(Constants.CAMERA_WIDTH * 0.031f, Constants.CAMERA_WIDTH * 0.093f, Constants.CAMERA_HEIGHT * 0.191f , Constants.CAMERA_WIDTH * 0.343f, getScore(new HighScore(((AnimalFindActivity) activity).preferencesPlayAllDay)));
			displayScore(Constants.CAMERA_WIDTH * 0.53f, Constants.CAMERA_WIDTH * 0.578f, Constants.CAMERA_HEIGHT * 0.191f , Constants.CAMERA_WIDTH * 0.843f , getScore(new HighScore(((AnimalFindActivity) activity).preferencesEasy)));
			displayScore(Constants.CAMERA_WIDTH * 0.031f, Constants.CAMERA_WIDTH * 0.093f, Constants.CAMERA_HEIGHT * 0.6f , Constants.CAMERA_WIDTH * 0.343f, getScore(new HighScore(((AnimalFindActivity) activity).preferencesMedium)));
			displayScore(Constants.CAMERA_WIDTH * 0.53f, Constants.CAMERA_WIDTH * 0.578f, Constants.CAMERA_HEIGHT * 0.6f , Constants.CAMERA_WIDTH * 0.843f , getScore(new HighScore(((AnimalFindActivity) activity).preferencesHard)));
		}
		

		// showBottomAd is posted to the Android UI thread because view changes must happen there,
		// not on the engine thread.
		AnimalFindActivity.activity.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	AnimalFindActivity.activity.showBottomAd();
	        }
	    });
		
		// Back navigation from here goes to the main menu; both fields are set before the scene
		// switch.
		AnimalFindActivity.backScene = Constants.SceneType.kMainMenuScene;
		AnimalFindActivity.mCurrentScene = Constants.SceneType.kScoreScene;
		onLoadScene();
	}
	
	/**
	 * Draws one row per entry: rank i+1, name cut to five characters (the Text is created with
	 * room for five), and score. Each row moves down 5.2% of camera height, so five rows span
	 * about 26%; an empty list draws nothing.
	 */
	private void displayScore(float xScorePosition, float xPosition, float yPosition, float xTextPosition, List<ScoreDetails> scoreList)
	{
		for(int i = 0 ; i< scoreList.size() ; i++)
		{
			ScoreDetails details = scoreList.get(i);
			Text scorePosition = new Text(xScorePosition, yPosition, font, Integer.toString(i+1), vertexBufferObjectManager);
			Text name = new Text(xPosition, yPosition, font, " ", 5, vertexBufferObjectManager);
			int maxNameLength = details.name.length();
			if(maxNameLength > 5)
				maxNameLength = 5;
			name.setText(details.name.substring(0, maxNameLength));
			Text score = new Text(xTextPosition, yPosition, font, Long.toString(details.score), vertexBufferObjectManager);
			attachChild(name);
			attachChild(scorePosition);
			attachChild(score);
			yPosition += 0.052f * Constants.CAMERA_HEIGHT; 
		}
	}
	
	/**
	 * Reads slots 0 to 4 and drops any with a score of zero or less. Ranks in displayScore come
	 * from list order, so if slot 1 is 0 and slot 2 holds 300, the 300 is shown as rank 2.
	 */
	private List<ScoreDetails> getScore(HighScore score)
	{
		List<ScoreDetails> scores = new ArrayList<ScoreDetails>();
		for(int countScore = 0; countScore < 5 ; countScore++)
		{
			ScoreDetails currentDetail = new ScoreDetails();
			currentDetail.name = score.getName(countScore);
			currentDetail.score = score.getScore(countScore);
			if(currentDetail.score > 0)		
				scores.add(currentDetail);
		}	

		return scores;
	}
	
	@Override
	protected void onLoadScene() {
		// The new scene is set before the old one is unloaded, so the engine always has a live
		// scene; preScene is cleared so a second call does not unload it again.
		this.engine.setScene(this);
        if (preScene != null){
        	preScene.unloadScene();
        	preScene = null;
        }
	}

	/**
	 * The sprite sheet is removed at once, while detaching children and releasing the font and its
	 * atlas are queued to the update thread, so they run between engine updates rather than during
	 * one.
	 */
	@Override
	protected void unloadScene() {
		super.unloadScene();
    	ResourceMgr.removeTexPack(scoreTexturePack);

	    engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
		       detachChildren();
               font.unload();
               ResourceMgr.removeBitmapTextureAtlas(scoreFontTextureAtlas);
            }
    	});
	}
	
}

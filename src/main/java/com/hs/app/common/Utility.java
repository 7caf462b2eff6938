/*
 * Static helpers shared across the game. They cover music playback gated by a preference, boolean
 * and int settings stored in SharedPreferences, loading the find-item list from an XML asset,
 * texture-pack lookups, and the remove-ads purchase state. Most methods dereference the static
 * fields settingsPreferences, timePreferences or activity directly, so those must be assigned
 * before use. Both update and updateOwnedItems can set the Remove_Adds flag and then call
 * purchaseCompletedUpdate, which rebuilds the main menu on the UI thread.
 */
package com.hs.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.chartboost.sdk.ChartBoost;
import com.hs.app.vehiclefind.AnimalFindActivity;
import com.hs.app.vehiclefind.MainMenuScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.model.Transaction;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.SAXUtils;
import org.andengine.util.debug.Debug;
import org.andengine.util.level.IEntityLoader;
import org.andengine.util.level.LevelLoader;
import org.xml.sax.Attributes;

public class Utility
{
	/**
	 * Holds the alphabet, number and hint toggles plus the Remove_Adds flag; timePreferences holds
	 * only the "time" key.
	 */
	public static SharedPreferences settingsPreferences;
	public static SharedPreferences timePreferences;
	/**
	 * Maps a request id to a key, filled by storeRequestId.
	 */
	public static Map<String, String> requestIds = new HashMap<>();
	/**
	 * playMusic casts this to AnimalFindActivity, so it must be an instance of that class.
	 */
	public static Activity activity;
	/**
	 * Read by getCurrentUser and written by setCurrentUser; also used as the SharedPreferences
	 * file name in getSharedPreferencesForCurrentUser.
	 */
	private static String currentItem;
	private static final String REMOVE_ADDS = "Remove_Adds";


	public static void playMusic(Music musicToPlay)
	{
		try
		{
			// Music plays only when the music preference is on, the track is non-null and it is
			// not already playing, so a running track is not restarted.
			if(((AnimalFindActivity) activity).getMusicPreferenceValue() == Constants.kMusicOn && musicToPlay != null && !musicToPlay.isPlaying())
				musicToPlay.play();
		}
		catch(Exception e)
		{
			Log.v("", e.getMessage());
		}
	}

	public static boolean getSmallAlphabetPreference()
	{
		// Missing keys default to true, so the small, capital, number and hint toggles all start
		// out enabled.
		return settingsPreferences.getBoolean("SmallAlphabet",true);
	}

	public static void setSmallAlphabetPreference(boolean value)
	{

		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("SmallAlphabet", value);
		// commit writes synchronously before returning; the other setters below work the same way.
		editor.commit();

	}

	public static boolean getCapitalAlphabetPreference()
	{
		return settingsPreferences.getBoolean("CapitalAlphabet",true);
	}

	public static void setCapitalAlphabetPreference(boolean value)
	{

		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("CapitalAlphabet", value);
		editor.commit();

	}

	public static boolean getNumberPreference()
	{
		return settingsPreferences.getBoolean("Numbers",true);
	}

	public static void setNumberPreference(boolean value)
	{

		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("Numbers", value);
		editor.commit();

	}

	public static boolean getHintPreference()
	{
		return settingsPreferences.getBoolean("hint",true);
	}

	public static void setHintPreference(boolean value)
	{

		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("hint", value);
		editor.commit();

	}
	
	
	public static int getTimePreference()
	{
		// Defaults to 5 when no time has been saved.
		return timePreferences.getInt("time",5);
	}

	public static void setTimePreference(int value)
	{

		SharedPreferences.Editor editor = timePreferences.edit();
		editor.putInt("time", value);
		editor.commit();

	}


	public static void stopMusic(Music musicToStop)
	{
		try
		{
			// Uses pause rather than stop, so a later playMusic call resumes the same track.
			if(musicToStop != null && musicToStop.isPlaying())
				musicToStop.pause();
		}
		catch(Exception e)
		{
			Log.v("", e.getMessage());
		}
	}


	public static int randomPosition()
	{
		Random rand = new Random();
		// nextInt(98) yields 0 to 97, so the result ranges from 10 to 107 inclusive.
		return (rand.nextInt(98) + 10);
	}

	public static void loadBitmapTextureAtlases(BitmapTextureAtlas... textAtlases)
	{
		// Loads the atlases in argument order; passing no arguments does nothing.
		for(BitmapTextureAtlas textAtlas : textAtlases)
			textAtlas.load();
	}




	/**
	 * Checks if the network is reachable
	 */
	public static boolean isNetworkReachable(Context context) {
		ConnectivityManager conMan = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = conMan.getActiveNetworkInfo();
		// True only when there is an active network and it reports connected.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		}
		return false;
	}


	public static ArrayList<FindItem> loadFindItems() {
		LevelLoader FindItemsLoader = new LevelLoader();
		// Combined with the file name below, the loader reads xmls/animalfind.xml.
		FindItemsLoader.setAssetBasePath("xmls/");
		final ArrayList<FindItem> FindItemList = new ArrayList<FindItem>(); 												

		FindItemsLoader.registerEntityLoader("items", new IEntityLoader() {
			@Override
			public IEntity onLoadEntity(final String entityName, final Attributes pAttributes) {
				return null;
			}
		});
		FindItemsLoader.registerEntityLoader("item", new IEntityLoader() {
			@Override
			public IEntity onLoadEntity(final String entityName, final Attributes pAttributes) {
				final FindItem findItem = new FindItem();

				findItem.name = SAXUtils.getAttributeOrThrow(pAttributes, "name");
				// The image attribute is optional: when getAttributeOrThrow throws, the item name
				// is used as the image name. The name, sound and type attributes have no fallback.
				try{
					findItem.imageName= SAXUtils.getAttributeOrThrow(pAttributes, "image");	
				}
				catch(Exception exc){
					findItem.imageName = findItem.name;
				}
				findItem.sound = SAXUtils.getAttributeOrThrow(pAttributes, "sound");
				int type = SAXUtils.getIntAttributeOrThrow(pAttributes, "type");



				// Only types 0 to 3 are mapped; any other value leaves type unassigned by this
				// switch.
				switch(type)
				{
				case 0:
				{
					findItem.type = Constants.ItemType.kAll;
				}break;
				case 1:
				{
					findItem.type = Constants.ItemType.kNumbers;
				}break;
				case 2:
				{
					findItem.type = Constants.ItemType.kAlphabetsCapital;
				}break;
				case 3:
				{
					findItem.type = Constants.ItemType.kAlphabetsSmall;
				}break;
				}



				// Items are appended in document order; returning null keeps them out of any
				// scene.
				FindItemList.add(findItem); 
				return null;
			}
		});

		try {
			// An IOException is only logged, so the returned list may be empty or hold only the
			// items parsed before the failure.
			FindItemsLoader.loadLevelFromAsset(activity.getAssets(), "animalfind.xml");
		} catch (IOException e) {
			Debug.e(e);
		}

		return FindItemList;
	}

	public static String getCurrentUser() {
		return currentItem;
	}

	public static void setCurrentUser(String currentUser) {
		Utility.currentItem = currentUser;
	}

	public static void storeRequestId(String requestId, String key) {
		requestIds.put(requestId, key);
	}

	public static SharedPreferences getSharedPreferencesForCurrentUser() {
		// Mode 0 is Context.MODE_PRIVATE; each user name selects its own preferences file.
		SharedPreferences settings = activity.getSharedPreferences(Utility.currentItem, 0);
		return settings;

	}
	
	public static void update() {
		// Copies the per-user "RemoveAdds" flag into the global Remove_Adds flag. The
		// isAdsFreeVersion check stops the menu from being reloaded on every call once the flag is
		// set.
		if (Utility.getSharedPreferencesForCurrentUser().getBoolean("RemoveAdds", false) && !isAdsFreeVersion()) {
			setAdsFreeVersion(true);
			purchaseCompletedUpdate();
		}
	}
	
	private static void setAdsFreeVersion(boolean isEnabled) {
		SharedPreferences.Editor editor = settingsPreferences.edit();
		// Written to settingsPreferences under "Remove_Adds", a different key and file from the
		// per-user "RemoveAdds".
		editor.putBoolean(REMOVE_ADDS, isEnabled);
		editor.commit();
	}
	
	public static boolean isAdsFreeVersion() {
		return settingsPreferences.getBoolean(REMOVE_ADDS, false);
	}

	public static TextureRegion getTextureRegion(String stringname,TexturePack texPack)
	{
		TexturePackTextureRegionLibrary texPackLib = texPack.getTexturePackTextureRegionLibrary();
		return texPackLib.get(stringname);
	}
	
	public static TextureRegion getTextureRegion(int texId , TexturePack texPack)
	{
		TexturePackTextureRegionLibrary texPackLib = texPack.getTexturePackTextureRegionLibrary();
		return texPackLib.get(texId);
	}
	
	public static Sprite getSpriteFromTexPack(int textRegId, TexturePack imageTexturePack)
	{
		
		TexturePackTextureRegionLibrary imageTexPackRegLib = imageTexturePack.getTexturePackTextureRegionLibrary();
		// The sprite is placed at 0,0; callers position it afterwards.
		return new Sprite( 0,0,imageTexPackRegLib.get(textRegId), AnimalFindActivity.activity.getVertexBufferObjectManager());
	}
	
	public static Sprite getSpriteFromTexPack(String textReg,TexturePack imageTexturePack)
	{
		TexturePackTextureRegionLibrary imageTexPackRegLib = imageTexturePack.getTexturePackTextureRegionLibrary();
		return new Sprite( 0,0,imageTexPackRegLib.get(textReg), AnimalFindActivity.activity.getVertexBufferObjectManager());
	}

	public static void updateOwnedItems() {
		List<Transaction> transactions = BillingController.getTransactions(activity);
		for (Transaction t : transactions) {
			// Each matching purchased transaction sets the flag and schedules a menu reload, so
			// duplicate transactions schedule more than one reload.
			if (t.purchaseState == Transaction.PurchaseState.PURCHASED && t.productId.equalsIgnoreCase("com.hs.vehicles.removeads")) {
				setAdsFreeVersion(true);
				purchaseCompletedUpdate();
			}
		}
	}

	public static void startPurchase(Context context, String mSku) {
		BillingController.requestPurchase(context, mSku, true);
	}
	
	public static void purchaseCompletedUpdate() {
		// The menu rebuild is posted to the UI thread so this method can be called from any
		// thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new MainMenuScene(MainMenuScene.mainMenuScene).LoadResources(false);
			}
		});
	}
	
	public static void shouldDisplayChartboostAd(boolean cbEnabled) {
		// The flag is stored on the activity in both cases; when true, an interstitial is shown
		// and another is cached for later.
		AnimalFindActivity.showChartBoostAd = cbEnabled; 
		if (cbEnabled) {
			ChartBoost chartBoost = ChartBoost.getSharedChartBoost(AnimalFindActivity.activity);
			chartBoost.showInterstitial();
			chartBoost.cacheInterstitial();
		}
	}
}

/*
 * Persists the shared GameState fields to a private SharedPreferences file and sends the player's
 * unlocked item count to a separate package through a service intent. load() and save() use the
 * same keys. save() also writes each score plus a fixed offset, and load() rejects a score whose
 * offset copy does not match. syncToLwp() works out the count from totalScore and the SCORE_LEVELS
 * thresholds, and sends it only when the target package is found. All state lives in the GameState
 * singleton, so load() must run before the fields are read, and save() must run after they change.
 */
package com.torlarel.munchimogame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Random;

public class LwpSync
{
	private GameState globals;

	private Utils logger;
	private d.a.e.b.b_2 activity;

	private Random random = new Random();

	public LwpSync(d.a.e.b.b_2 activity)
	{
		globals = GameState.getInstance();
		logger = Utils.getInstance();

		this.activity = activity;
	}

	/**
	 * The count is one more than the highest index among the first 29 SCORE_LEVELS that totalScore
	 * reaches. For example, reaching indices 0 to 4 but not 5 gives 5, and reaching none gives 0.
	 * A failure to start the service is logged and swallowed.
	 */
	private void sendItemCount()
	{
		if (isPackageInstalled(activity.getString(R.string.assigned_lwp_package), activity.getApplicationContext()))
		{
			int unlockedItemCount = 0;
			for (int i = 0; i < 29; i++)
			{
				if (globals.totalScore >= MainActivity.SCORE_LEVELS[i])
					unlockedItemCount = i+1;
			}

			Utils.getInstance().log("injectUnlockedItemCount - unlockedItemCount " + unlockedItemCount);
			Utils.getInstance().log("Injecting value to LWP!");
			Intent i = new Intent();
			i.setClassName("com.torlarel.munchimo", "com.torlarel.munchimo.MunchiMoAvailableItemsRecieverService");
			i.setAction("launch_munchimo_available_item_service_reciever");
			Bundle extras = new Bundle();
			extras.putInt("munchimo_available_item_count_key", unlockedItemCount);
			i.putExtras(extras);
			try
			{
				activity.startService(i);
			}
			catch (Exception e)
			{
				logger.log("Munchi Mo has no intent");
			}
		}
		else
		{
			logger.log("LWP not instaled, injectiont aborted!");
		}
	}

	/**
	 * Presence is decided by whether getPackageInfo succeeds; a NameNotFoundException means false.
	 */
	private boolean isPackageInstalled(String packagename, Context context)
	{
		PackageManager pm = context.getPackageManager();
		try
		{
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}

	public void load(d.a.e.b.b_2 activity)
	{
		Utils.getInstance().log("LOAD...");
		SharedPreferences preferences = this.activity.getSharedPreferences(globals.prefFile, Context.MODE_PRIVATE);
		globals.appVersion = preferences.getInt("mCurAppVersion", 1);
		globals.soundOn = preferences.getInt("mSound", 1);
		globals.firstLaunch = preferences.getBoolean("mShowRewardInfoMssage", true);
		globals.newItemsAdded = preferences.getBoolean("mNewItemsAdded", true);
		globals.newSignInfo = preferences.getBoolean("mNewSignInfo", true);
		globals.unlockedItemCount = preferences.getInt("mUnlockedItemCount", 0);
		globals.highScore = preferences.getInt("mHighScore", 0);
		globals.totalScore = preferences.getInt("mRewardPoint", 0);
		globals.highScoreCheck = preferences.getInt("mAvarageMemoryHS", 0);
		globals.totalScoreCheck = preferences.getInt("mAvarageMemoryIC", 0);
		// This flag stays false until the first save(), which always writes true, so saves made
		// without the offset copies load unchecked.
		globals.newSaveSystem = preferences.getBoolean("mNewSaveSystem", false);
		globals.newMessageId = preferences.getInt("mNewMessageId", 0);

		// The offset copies must match the plain values, otherwise the plain values are reset
		if (globals.newSaveSystem)
		{
			// Example: save() with highScore 100 stores 100 and 100 + 755166682; editing only
			// mHighScore to 200 leaves a mismatch, and the score is reset to 0. Int overflow in
			// the addition wraps back on the subtraction, so large scores still match.
			if (globals.highScoreCheck - 755166682 != globals.highScore)
				globals.highScore = 0;

			if (globals.totalScoreCheck - 178871587 != globals.totalScore)
				globals.totalScore = 0;
		}
	}

	public void save()
	{
		Utils.getInstance().log("save...");
		SharedPreferences.Editor saver = this.activity.getSharedPreferences(globals.prefFile, Context.MODE_PRIVATE).edit();
		saver.putInt("mCurAppVersion", globals.appVersion);
		saver.putInt("mSound", globals.soundOn);
		saver.putBoolean("mShowRewardInfoMssage", globals.firstLaunch);
		saver.putBoolean("mNewItemsAdded", globals.newItemsAdded);
		saver.putBoolean("mNewSignInfo", globals.newSignInfo);
		saver.putInt("mUnlockedItemCount", globals.unlockedItemCount);
		saver.putInt("mHighScore", globals.highScore);
		saver.putInt("mRewardPoint", globals.totalScore);
		saver.putInt("mAvarageMemoryHS", globals.highScore + 755166682);
		saver.putInt("mAvarageMemoryIC", globals.totalScore + 178871587);
		saver.putBoolean("mNewSaveSystem", true);
		saver.putInt("mNewMessageId", globals.newMessageId);
		// commit() writes synchronously, so the values are stored before onBack goes on to finish
		// the activity.
		saver.commit();
	}

	public void syncToLwp()
	{
		sendItemCount();
	}
}

/*
 * Creates every scene, tracks which one is shown, and routes scene callbacks and the back key to
 * transitions, saves, syncs and ad calls. Each create method must run before switchTo() selects
 * that scene, because switchTo() reads the scene fields directly. switchTo() records the state
 * first, then hands the scene to engine.z. For the menu, rewards and info scenes it then runs
 * their refresh step.
 */
package com.torlarel.munchimogame;

import android.content.Intent;

import java.util.Random;

public class SceneManager
{
	private Utils logger;
	private GameState globals;

	private MainActivity activity;
	private d.a.b.a_2 engine;
	private d.a.b.b.a_2 camera;
	private LwpSync lwpSync;

	private d.a.c.e.e splashScene;
	private HighScoreScene menuScene;
	private GameScene gameScene;
	private RewardsScene rewardsScene;
	private AboutScene infoScene;
	private RewardInfoScene rewardInfoScene;

	Random random = new Random();

	enum SceneState
	{
		SPLASH, MENU, GAME, REWARD, INFO, REWARDINFO,
	}

	private SceneState state;

	public SceneManager(MainActivity act, d.a.b.a_2 eng, d.a.b.b.a_2 cam, LwpSync lwpTransfer)
	{
		logger = Utils.getInstance();
		globals = GameState.getInstance();

		activity = act;
		engine = eng;
		camera = cam;
		lwpSync = lwpTransfer;

		activity.n().g().e(globals.soundOn);
	}

	private void shareApp()
	{
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getString(R.string.app_package));
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out my new live wallpaper <3");
		activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
	}

	/**
	 * Game over saves progress through LwpSync and shows ads. Reaching a new reward level pushes
	 * the unlocked count. Menu and retry hide ads.
	 */
	public void createGame()
	{
		gameScene = new GameScene(activity, camera, activity.r())
		{
			@Override
			public void onMenuFlyerTapped()
			{
				switchTo(SceneState.MENU);
				activity.hideAds();
			}

			@Override
			public void onRewardsFlyerTapped()
			{
				switchTo(SceneState.REWARD);
			}

			@Override
			public void onRetryFlyerTapped()
			{
				gameScene.resetGame();
				activity.hideAds();
			}

			@Override
			public void onGameOver()
			{
				SceneManager.this.lwpSync.save();
				logger.log("globals.adTimer " + globals.elapsedTime);
				activity.showAds();
				activity.refreshInterstitialIfNeeded();
			}

			@Override
			public void onNewRewardLevel()
			{
				SceneManager.this.lwpSync.syncToLwp();
			}
		};
	}

	public d.a.c.e.e createInfo()
	{
		infoScene = new AboutScene(activity, camera, activity.r());
		return infoScene.createScene();
	}

	public d.a.c.e.e createMenu()
	{
		menuScene = new HighScoreScene(activity, camera, activity.r())
		{
			@Override
			public void onInfoTapped()
			{
				switchTo(SceneState.INFO);
			}

			@Override
			public void onPlayTapped()
			{
				switchTo(SceneState.GAME);
				gameScene.resetGame();
			}

			// firstLaunch, which the toggle on the notice scene can clear, decides whether the
			// notice comes before the list.
			@Override
			public void onRewardsTapped()
			{
				if (globals.firstLaunch)
					switchTo(SceneState.REWARDINFO);
				else
					switchTo(SceneState.REWARD);
			}

			@Override
			public void onShareTapped()
			{
				shareApp();
			}
		};
		return menuScene.createScene();
	}

	public void createRewardInfo()
	{
		rewardInfoScene = new RewardInfoScene(activity, camera, activity.r());
	}

	/**
	 * RewardsScene.enter() runs this onEnter override before its refresh, so ads show on each
	 * arrival at the list.
	 */
	public d.a.c.e.e createRewards()
	{
		rewardsScene = new RewardsScene(activity, engine, camera, activity.r())
		{
			@Override
			public void onEnter()
			{
				SceneManager.this.activity.showAds();
			}
		};
		return rewardsScene.createScene();
	}

	public d.a.c.e.e createSplash()
	{
		splashScene = new d.a.c.e.e();
		splashScene.E0(new d.a.c.e.f.a_2(1, 1, 1));

		d.a.c.g.d_2 s = new d.a.c.g.d_2(0, 0, GameState.getInstance().mainTextures.get(4), activity.r());
		s.I(camera.m() / 2f - s.G0() / 2f, camera.i() / 2f - s.F0() / 2f);
		splashScene.W(s);

		return splashScene;
	}

	public SceneState getState()
	{
		return state;
	}

	/**
	 * The checks are separate ifs, so their order matters: each branch switches to a state tested
	 * earlier, so one press moves only one step. From REWARDINFO it goes to REWARD. From REWARD it
	 * detaches the rows, hides ads and goes to MENU. From MENU it saves, syncs and finishes the
	 * activity.
	 */
	public void onBack()
	{
		if (getState() == SceneState.MENU)
		{
			this.lwpSync.save();
			this.lwpSync.syncToLwp();

			activity.finish();
		}

		if (getState() == SceneState.REWARD)
		{
			rewardsScene.detachItems();
			activity.hideAds();

			switchTo(SceneState.MENU);
		}
		if (getState() == SceneState.REWARDINFO)
		{
			switchTo(SceneState.REWARD);
		}
		if (getState() == SceneState.GAME)
		{
			// Back does nothing while playing
		}
		if (getState() == SceneState.INFO)
		{
			switchTo(SceneState.MENU);
		}
	}

	public void switchTo(SceneState newScene)
	{
		state = newScene;
		switch (newScene)
		{
			case SPLASH:
				engine.z(splashScene);
				break;
			case MENU:
				engine.z(menuScene.getScene());
				menuScene.refreshHighScore();
				break;
			case GAME:
				engine.z(gameScene);
				break;
			case REWARD:
				engine.z(rewardsScene.getScene());
				rewardsScene.enter();
				break;
			case REWARDINFO:
				engine.z(rewardInfoScene);
				break;
			case INFO:
				engine.z(infoScene.getScene());
				infoScene.onEnter();
				break;
		}
	}
}

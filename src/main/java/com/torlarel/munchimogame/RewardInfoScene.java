/*
 * Builds a one-screen notice that can be shown before the rewards list. It layers a background, a
 * 0.7 overlay, a title, an explanatory text and a toggle under one root entity. The toggle starts
 * from globals.firstLaunch and its callbacks write that value back. save() persists it, and
 * SceneManager sends a Rewards tap here only while it is true.
 */
package com.torlarel.munchimogame;

public class RewardInfoScene extends d.a.c.e.e
{
	private GameState globals = GameState.getInstance();

	private d.a.e.b.b_2 activity;
	private d.a.b.b.a_2 camera;
	private org.andengine.opengl.d.e bufferManager;

	private d.a.c.a_2 root;

	public RewardInfoScene(d.a.e.b.b_2 activity, d.a.b.b.a_2 camera, org.andengine.opengl.d.e bufferManager)
	{
		this.activity = activity;
		this.camera = camera;
		this.bufferManager = bufferManager;

		root = new d.a.c.a_2();
		root.I(-20, -40);
		W(root);

		d.a.c.f.b_2 background = new d.a.c.g.d_2(0, 0, globals.mainTextures.get(5), this.bufferManager);
		background.L0(camera.m(), camera.i());
		root.W(background);

		d.a.c.g.d_2 whiteOut = new d.a.c.g.d_2(-5, -5, globals.mainTextures.get(16), this.bufferManager);
		whiteOut.L0(camera.m()+10, camera.i()+10);
		whiteOut.s0(0.7f);
		root.W(whiteOut);

		d.a.c.a_2 title = new d.a.c.h.b_2(125, 210, globals.font, "Rewards Info", this.bufferManager);
		title.w0(1.1f);
		root.W(title);
		root.W(new d.a.c.g.d_2(445, 206, GameState.getInstance().mainTextures.get(15), this.bufferManager));


		d.a.c.a_2 reward = new d.a.c.h.b_2(0, 280, globals.font, "All the unlocked items and\nfeatures are used for Munchi\nMo Live Wallpaper.\n\nMake sure to download and\ninstall Munchi Mo Live\nWallpaper to enjoy all the\nunlocked items and\nfeatures!", this.bufferManager);
		reward.w0(0.7f);
		root.W(reward);

		// The button object is not stored. Deactivating it sets firstLaunch to false, so once
		// saved, later Rewards taps skip this notice and go straight to the list.
		new ToggleSpriteButton(this, 60, 760, 0, 0, 18, 19, 0, this.activity, globals.firstLaunch)
		{
			@Override
			public void onDeactivate()
			{
				globals.firstLaunch = false;
			}

			@Override
			public void onActivate()
			{
				globals.firstLaunch = true;
			}
		};

		d.a.c.a_2 labelOk = new d.a.c.h.b_2(125, 800, globals.font, "Show info next time", this.bufferManager);
		labelOk.w0(0.8f);
		root.W(labelOk);

		this.F0((d.a.c.e.c_2) this.activity);
	}
}

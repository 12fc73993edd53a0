/*
 * Builds the rewards screen: a points bar for totalScore against MAX_SCORE, and a dragged list of
 * 29 reward rows followed by three placeholder rows. createScene() must run before enter(),
 * getScene() or detachItems(), because it creates the scene, the list and the bar. Each enter()
 * marks new items as seen, redraws the bar, rechecks every row's locked state and positions the
 * list. SceneManager calls detachItems() when leaving. Scrolling is driven by globals.touchAction
 * and globals.touchY, which the list container polls.
 */
package com.torlarel.munchimogame;

public class RewardsScene
{
	private GameState globals = GameState.getInstance();

	private d.a.e.b.b_2 activity;
	private d.a.b.b.a_2 camera;
	private org.andengine.opengl.d.e bufferManager;

	private d.a.c.e.e scene;
	private PointsBar pointsBar;

	private ItemList itemList;

	private boolean dragging;

	public RewardsScene(d.a.e.b.b_2 act, d.a.b.a_2 eng, d.a.b.b.a_2 cam, org.andengine.opengl.d.e vbom)
	{
		activity = act;
		camera = cam;

		bufferManager = vbom;
	}

	public d.a.c.e.e createScene()
	{
		scene = new d.a.c.e.e();

		d.a.c.f.b_2 background = new d.a.c.g.d_2(0, 0, GameState.getInstance().mainTextures.get(0), bufferManager);
		background.L0(camera.m(), camera.i());
		scene.W(background);

		d.a.c.g.d_2 whiteOut = new d.a.c.g.d_2(0, 0, GameState.getInstance().mainTextures.get(16), bufferManager);
		whiteOut.L0(camera.m(), camera.i());
		whiteOut.s0(0.5f);
		scene.W(whiteOut);

		itemList = new ItemList(scene);

		d.a.c.f.b_2 h = new d.a.c.g.d_2(-10, -30, GameState.getInstance().mainTextures.get(16), bufferManager);
		h.L0(camera.m()+20, 365);
		scene.W(h);

		d.a.c.h.b_2 title = new d.a.c.h.b_2(0, 0, globals.font, "Rewards", bufferManager);
		title.I(camera.m()/2f - title.G0()/2f - 40, 130);
		title.w0(1.5f);
		scene.W(title);
		scene.W(new d.a.c.g.d_2(title.g0()+title.G0()+50, 125, GameState.getInstance().mainTextures.get(15), bufferManager));

		//		POINTS BAR
		pointsBar = new PointsBar(scene);

		this.scene.F0((d.a.c.e.c_2) this.activity);

		return scene;
	}

	public d.a.c.e.e getScene()
	{
		return scene;
	}

	/**
	 * Makes the G0 call on the scene for each row background, the same rows that enter() passes to
	 * D0. SceneManager.onBack calls this before returning to the menu. The container's X() call
	 * also happens on each touch down.
	 */
	public void detachItems()
	{
		for (int i = 0; i < ItemList.ENTRY_COUNT; i++)
			scene.G0(itemList.rowBackgrounds[i]);

		itemList.container.X();
	}

	/**
	 * onEnter() runs first, so a subclass hook still sees the old newItemsAdded value. Rows are
	 * refreshed before the D0 calls, which the constructor also makes once per row.
	 */
	public void enter()
	{
		onEnter();

		globals.newItemsAdded = false;
		pointsBar.updateValue();
		itemList.refresh();

		for (int i = 0; i < ItemList.ENTRY_COUNT; i++)
			scene.D0(itemList.rowBackgrounds[i]);
	}

	// Hook for subclasses, called when the scene is entered
	public void onEnter()
	{

	}

	private class PointsBar
	{
		private d.a.c.g.d_2 fillSprite;
		private d.a.c.g.d_2 barBackground;
		private d.a.c.h.b_2 valueLabel;

		public PointsBar(d.a.c.e.e scene)
		{
			super();

			fillSprite = new d.a.c.g.d_2(40, 210, GameState.getInstance().mainTextures.get(21), bufferManager);
			scene.W(fillSprite);

			barBackground = new d.a.c.g.d_2(28, 200, GameState.getInstance().mainTextures.get(23), bufferManager);
			scene.W(barBackground);

			valueLabel = new d.a.c.h.b_2(0, 0, globals.font, "0123456789", bufferManager);
			valueLabel.w0(1f);
			scene.W(valueLabel);
		}

		/**
		 * Scales totalScore by G0()/MAX_SCORE. With G0() at 500 and MAX_SCORE at 10000, a score of
		 * 4000 gives 200. Any result above 482 (G0() minus 18) is replaced by 475 (G0() minus 25).
		 */
		public void updateValue()
		{
			float percent = globals.totalScore * (barBackground.G0() / MainActivity.MAX_SCORE);

			float width = percent;
			if (percent > (barBackground.G0() - 18))
				width = barBackground.G0() - 25;

			fillSprite.L0(width, 90);

			valueLabel.W0("" + globals.totalScore);
			valueLabel.I(camera.m()/2f - valueLabel.G0()/2f, 230);
		}
	}

	private class ItemList
	{
		/**
		 * Rows are indexed into SCORE_LEVELS, ITEM_NAMES and extraTextures, so each must hold at
		 * least 29 entries.
		 */
		final public static int ENTRY_COUNT = 29;
		final public static int EXTRA_ENTRY_COUNT = 3;
		private d.a.c.g.d_2 rowBackgrounds[] = new d.a.c.g.d_2[ItemList.ENTRY_COUNT];
		private d.a.c.g.d_2 itemIcons[] = new d.a.c.g.d_2[ItemList.ENTRY_COUNT];
		private d.a.c.g.d_2 lockOverlays[] = new d.a.c.g.d_2[ItemList.ENTRY_COUNT];

		private d.a.c.h.b_2 nameLabels[] = new d.a.c.h.b_2[ItemList.ENTRY_COUNT];
		private d.a.c.h.b_2 pointLabels[] = new d.a.c.h.b_2[ItemList.ENTRY_COUNT];
		private d.a.c.h.b_2 lockedLabels[] = new d.a.c.h.b_2[ItemList.ENTRY_COUNT];
		private d.a.c.h.b_2 availableLabels[] = new d.a.c.h.b_2[ItemList.ENTRY_COUNT];

		private d.a.c.g.d_2 comingSoonIcons[] = new d.a.c.g.d_2[ItemList.EXTRA_ENTRY_COUNT];
		private d.a.c.g.d_2 comingSoonBackgrounds[] = new d.a.c.g.d_2[ItemList.EXTRA_ENTRY_COUNT];
		private d.a.c.h.b_2 comingSoonLabels[] = new d.a.c.h.b_2[ItemList.EXTRA_ENTRY_COUNT];
		private d.a.c.a_2 container;

		/**
		 * Row i sits at y = 120 * i, and the three placeholder rows follow at indices 29 to 31.
		 */
		int rowSpacing = 120;

		public ItemList(d.a.c.e.e scene)
		{
			super();

			// The overridden m0 polls globals.touchAction on each call. "down" anchors the drag,
			// "move" follows the finger and samples speed, and "up" starts a fling. The position
			// is then clamped.
			this.container = new d.a.c.a_2()
			{
				@Override
				public void m0(float s)
				{
					super.m0(s);

					if (globals.touchAction.equals("down"))
					{
						container.X();
						dragging = true;
						// Keeps the gap between touch and container, so that "move" holds the list
						// at the same offset under the finger. lastY stays at the press point and
						// later picks the fling direction.
						touchStartY = globals.touchY - container.h0();
						lastY = globals.touchY;
					}
					else if (globals.touchAction.equals("up"))
					{
						// A zero speed would make both the first modifier argument and the
						// overshoot zero, so it is raised to 1.
						if (scrollSpeed == 0)
						{
							scrollSpeed = 1;
						}

						// The fling runs from touchDiff to touchDiff minus or plus scrollSpeed *
						// 2, with scrollSpeed * 0.014 as the first argument. For example, a speed
						// of 10 gives 0.14 and an end 20 past the release point, in the direction
						// the finger moved.
						float touchDiff = globals.touchY - touchStartY;
						if (lastY > globals.touchY)
							//SCROLL DOWN
							container.q0(new d.a.c.d.g
									(scrollSpeed * 0.014f, container.g0(), container.g0(), touchDiff, (touchDiff - scrollSpeed * 2), d.a.f.m.i.b_2.b()));
						else
							//SCROLL UP
							container.q0(new d.a.c.d.g
									(scrollSpeed * 0.014f, container.g0(), container.g0(), touchDiff, (touchDiff + scrollSpeed * 2), d.a.f.m.i.b_2.b()));

						// Resetting to "none" makes each release handled once.
						globals.touchAction = "none";
					}
					else if (globals.touchAction.equals("move"))
					{
						dragging = false;
						container.I(0, globals.touchY - touchStartY);

						// Speed is resampled at most every 50 ms, from the previous sample's
						// touchY to the current one; a zero result becomes 0.1.
						if ((System.currentTimeMillis() - lastTime) > 50)
						{
							lastTime = System.currentTimeMillis();
							scrollSpeed = Utils.getInstance().getSpeed(prevY, globals.touchY);

							if (scrollSpeed == 0)
							{
								Utils.getInstance().log("speed = 0");
								scrollSpeed = 0.1f;
							}
							prevY = globals.touchY;
						}
					}

					// The upper limit is 345. The lower limit, -2925, equals scrollOffsetFor(32) =
					// -(32 * 120 - 915), and that is also the position the list is reset to.
					if (container.h0() > 345)
						container.L(345);
					if (container.h0() < -2925)
						container.L(scrollOffsetFor(ENTRY_COUNT + EXTRA_ENTRY_COUNT));
				}
			};

			scene.W(container);

			for (int i = 0; i < ENTRY_COUNT; i++)
			{
				rowBackgrounds[i] = new d.a.c.g.d_2(35, rowSpacing * i, GameState.getInstance().mainTextures.get(22), bufferManager);
				rowBackgrounds[i].L0(529, 103);
				rowBackgrounds[i].u0(0.1f, 0.1f, 0.1f, 0.7f);
				container.W(rowBackgrounds[i]);
				RewardsScene.this.scene.D0(rowBackgrounds[i]);

				itemIcons[i] = new d.a.c.g.d_2(58, rowSpacing * i + 16, GameState.getInstance().extraTextures.get(i), bufferManager);
				container.W(itemIcons[i]);

				nameLabels[i] = new d.a.c.h.b_2(110, rowSpacing * i + 25, globals.font, "" + MainActivity.ITEM_NAMES[i], bufferManager);
				nameLabels[i].w0(0.7f);
				nameLabels[i].I(150 - (nameLabels[i].G0() * 1.3f - nameLabels[i].G0()) / 2f, rowSpacing * i + 25);
				if (i == 32 || i == 34)
				{
					nameLabels[i].w0(0.6f);
					nameLabels[i].I(150 - (nameLabels[i].G0() * 1.4f - nameLabels[i].G0()) / 2f, rowSpacing * i + 25);
				}

				container.W(nameLabels[i]);

				lockOverlays[i] = new d.a.c.g.d_2(38, rowSpacing * i, GameState.getInstance().mainTextures.get(22), bufferManager);
				lockOverlays[i].y0(true);
				lockOverlays[i].L0(529, 103);
				lockOverlays[i].u0(0.1f, 0.1f, 0.1f, 0.9f);
				container.W(lockOverlays[i]);

				lockedLabels[i] = new d.a.c.h.b_2(363, rowSpacing * i + 18, globals.font, "Loooocked", bufferManager);
				lockedLabels[i].w0(0.75f);
				container.W(lockedLabels[i]);

				pointLabels[i] = new d.a.c.h.b_2(430, rowSpacing * i + 47, globals.font, "0123456789 p a o i n t spts", bufferManager);
				pointLabels[i].w0(0.8f);
				container.W(pointLabels[i]);

				availableLabels[i] = new d.a.c.h.b_2(315, rowSpacing * i, globals.font, "   Available in\nFluffy Chu LWP!", bufferManager);
				availableLabels[i].w0(0.4f);
				container.W(availableLabels[i]);
			}

			for (int i = 0; i < EXTRA_ENTRY_COUNT; i++)
			{
				comingSoonBackgrounds[i] = new d.a.c.g.d_2(35, rowSpacing * (i + ENTRY_COUNT), GameState.getInstance().mainTextures.get(22), bufferManager);
				comingSoonBackgrounds[i].L0(529, 103);
				comingSoonBackgrounds[i].u0(0.1f, 0.1f, 0.1f, 0.8f);
				container.W(comingSoonBackgrounds[i]);

				comingSoonIcons[i] = new d.a.c.g.d_2(58, rowSpacing * (i + ENTRY_COUNT) + 16, GameState.getInstance().secondaryTextures.get(6), bufferManager);
				container.W(comingSoonIcons[i]);

				comingSoonLabels[i] = new d.a.c.h.b_2(110, rowSpacing * (i + ENTRY_COUNT) + 25, globals.font, "Coming Soon!", bufferManager);
				comingSoonLabels[i].w0(0.7f);
				container.W(comingSoonLabels[i]);
			}
		}

		/**
		 * Each row is first put back into its locked state (overlay y0(true), "Locked!" text,
		 * point cost), then unlocked if totalScore reaches its SCORE_LEVELS entry. A lower score
		 * therefore relocks rows.
		 */
		public void refresh()
		{
			for (int i = 0; i < ENTRY_COUNT; i++)
			{
				pointLabels[i].W0("" + MainActivity.SCORE_LEVELS[i]);

				lockOverlays[i].y0(true);
				lockedLabels[i].I(400, rowSpacing * i + 10);
				lockedLabels[i].W0("Locked!");
				availableLabels[i].W0("");

				if (globals.totalScore >= MainActivity.SCORE_LEVELS[i])
				{
					lockOverlays[i].y0(false);
					pointLabels[i].W0("");
					lockedLabels[i].W0("");
					availableLabels[i].W0("   Available in\nMunchi Mo LWP!");
				}
			}

			// Start scrolled to the unlocked item count
			container.L(scrollOffsetFor(globals.unlockedItemCount));
		}

		/**
		 * Maps a row count to a container position, moving 120 per row: 0 gives 915, 5 gives 315
		 * and 32 gives -2925. The 915 for zero is above the 345 limit that m0 applies.
		 */
		private float scrollOffsetFor(int level)
		{
			return -(level * rowSpacing - 915);
		}

		private float touchStartY;
		private float prevY;
		private float lastY;
		/**
		 * The speed starts at 100, so a release with no sampled move flings at that speed.
		 */
		private float scrollSpeed = 100;
		private long lastTime;
	}
}

/*
 * An activity that drives the game engine through the overridden callbacks. e() builds the engine
 * options for a 600 by 1024 portrait camera. g() loads the texture atlases, fonts and sounds into
 * the shared GameState and creates the SceneManager. c() supplies the splash scene, and d() builds
 * the other scenes one second later and switches to the menu. A() lays out the render view with a
 * top banner and creates the AdManager, which the lifecycle and ad methods use afterwards. So A()
 * must run before onPause, onResume or onDestroy, and g() before c(), d() or a back key press.
 */
package com.torlarel.munchimogame;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.consent.ConsentStatus;

import java.io.IOException;

public class MainActivity extends d.a.e.b.b_2 implements d.a.c.e.c_2
{
    /**
     * Set to true by AdManager when an interstitial closes; nothing in this class resets it.
     */
    public static boolean interstitialClosed;
    public static boolean inEeaOrUnknown;
    /**
     * 29 ascending score thresholds; ITEM_NAMES also holds 29 entries.
     */
    public static final int[] SCORE_LEVELS;
    public static final int MAX_SCORE;
    static final String[] ITEM_NAMES;
    public static ConsentStatus consentStatus;
    private ConsentController consentController;
    private SceneManager sceneManager;
    private d.a.b.b.a_2 cameraBounds;
    /**
     * fontTexture backs strokeFont. The three atlases hold material0.png (1024 by 1024) and
     * material1.png and material2.png (512 by 512 each).
     */
    private org.andengine.opengl.c.h.c.a_2 fontTexture;
    private org.andengine.opengl.c.h.c.a_2 atlasMain;
    private org.andengine.opengl.c.h.c.a_2 atlasMaterial1;
    private org.andengine.opengl.c.h.c.a_2 atlasMaterial2;
    /**
     * Whole-image regions, used only in g() to cut sub-regions, then set to null.
     */
    private org.andengine.opengl.c.j.d_2 regionMain;
    private org.andengine.opengl.c.j.d_2 regionMaterial1;
    private org.andengine.opengl.c.j.d_2 regionMaterial2;
    private LwpSync lwpSync;
    private AdManager adManager;
    private final String material0Name;
    private final String material1Name;
    private final String material2Name;
    private GameState gameState;
    /**
     * One loader per atlas, read from the matching .txt file; all three are cleared in onDestroy.
     */
    private LayoutLoader layoutLoader1;
    private LayoutLoader layoutLoader2;
    private LayoutLoader layoutLoader3;
    
    static {
        SCORE_LEVELS = new int[] { 30, 75, 140, 180, 230, 290, 380, 480, 580, 690, 790, 950, 1100, 1250, 1400, 1550, 1700, 1850, 2000, 2150, 2300, 2450, 2600, 2750, 2900, 3050, 3200, 3350, 3500 };
        // The last threshold, so 3500.
        MAX_SCORE = MainActivity.SCORE_LEVELS[MainActivity.SCORE_LEVELS.length - 1];
        ITEM_NAMES = new String[] { "Teal Eye", "Old Cake", "Classic Glass", "Rainbow BG", "Batmo Hat", "Rainbow Cake", "Yellow Scarf", "Yellow Hat", "Fall BG", "Yellow Eye", "Thunder Cake", "Bright Day BG", "Snow Hat", "Christmas Hat", "Red Scarf", "Snow Cake", "New Year BG", "Sakura BG", "Heart Glass", "Anime Eye", "V-day Cake", "Monochrome BG", "Zombie Eye", "Munchinator Eye", "Android Eye", "Zombie Cake", "Sunset BG", "Sunglass", "Kawai Eyes" };
        // Starting at UNKNOWN makes AdManager request non-personalized ads until the status is
        // changed.
        MainActivity.consentStatus = ConsentStatus.UNKNOWN;
    }
    
    public MainActivity() {
        this.material0Name = "material0";
        this.material1Name = "material1";
        this.material2Name = "material2";
        this.gameState = GameState.getInstance();
        Logger.getInstance();
        this.layoutLoader1 = new LayoutLoader();
        this.layoutLoader2 = new LayoutLoader();
        this.layoutLoader3 = new LayoutLoader();
    }
    
    @Override
    protected void A() {
        // adManager exists only from here on.
        this.adManager = new AdManager(this);
        this.adManager.createBanner();
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams fullParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Pins the banner top centre.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        (this.d_3 = new org.andengine.opengl.e.d_2(this)).b(this.b, this);
        frameLayout.addView(this.d_3, new RelativeLayout.LayoutParams(m()));
        // FrameLayout draws later children on top, so the banner is added after the render view to
        // sit above the game.
        frameLayout.addView(this.adManager.getBannerView(), layoutParams);
        // createBanner at the top of this method has already set the view that loadBanner uses.
        this.adManager.loadBanner();
        this.setContentView(frameLayout, fullParams);
        // The interstitial is created last, after the content view is set, and its first load
        // starts at once.
        this.adManager.createInterstitial();
    }
    
    public void goBack() {
        this.sceneManager.onBack();
    }
    
    public void hideAds() {
        this.adManager.hideBanner();
    }
    
    public void showAds() {
        this.adManager.showBanner();
    }
    
    public void loadConsentForm() {
        this.consentController.loadConsentForm();
    }
    
    public void refreshInterstitialIfNeeded() {
        // Throttles interstitials. elapsedTime must pass 50: at 50.0 nothing happens; at 50.1 it
        // resets to 0 and an ad is shown if one is loaded.
        if (this.gameState.elapsedTime > 50.0f) {
            this.gameState.elapsedTime = 0.0f;
            this.adManager.showInterstitialIfReady();
        }
    }
    
    @Override
    public boolean b(final d.a.c.e.e scene, final d.a.d.b.a_2 touchEvent) {
        // Stays "none" for any action code other than 0, 1 or 2.
        this.gameState.touchAction = "none";
        this.gameState.touchX = touchEvent.d();
        this.gameState.touchY = touchEvent.e();
        // Codes map as 0 to "down", 1 to "up" and 2 to "move". GameState only records the event,
        // and the method always returns false.
        if (touchEvent.a() == 1) {
            this.gameState.touchAction = "up";
        }
        if (touchEvent.a() == 2) {
            this.gameState.touchAction = "move";
        }
        if (touchEvent.a() == 0) {
            this.gameState.touchAction = "down";
        }
        return false;
    }
    
    @Override
    public void c(final d.a.e.a_2.b_2 sceneCallback) throws Exception {
        // sceneManager must already exist, because it is built at the end of g().
        sceneCallback.a(this.sceneManager.createSplash());
    }
    
    @Override
    public void d(final d.a.c.e.e scene, final d.a.e.a_2.c_2 callback) throws Exception {
        // Builds the remaining scenes one second after the splash is shown
        this.b.y(new d.a.b.c.f.b_2(1.0f, new d.a.b.c.f.a_2() {
            @Override
            public void a(final d.a.b.c.f.b_2 handler) {
                MainActivity.this.b.G(handler);
                MainActivity.this.sceneManager.createInfo();
                MainActivity.this.sceneManager.createMenu();
                MainActivity.this.sceneManager.createRewards();
                MainActivity.this.sceneManager.createGame();
                MainActivity.this.sceneManager.createRewardInfo();
                // The switch to the menu happens only after every scene has been built.
                MainActivity.this.sceneManager.switchTo(SceneManager.SceneState.MENU);
                MainActivity.this.gameState.music.i(0.3f);
                MainActivity.this.gameState.music.g();
            }
        }));
        // Reports completion at once; the scenes are built later by the timer.
        callback.a();
    }
    
    @Override
    public d.a.b.d.b_2 e() {
        // The preference file name is stored in GameState before any scene is built.
        GameState.getInstance().prefFile = this.getString(R.string.pref_file);
        // 600 wide by 1024 high, matching the PORTRAIT_FIXED orientation below.
        this.cameraBounds = new d.a.b.b.a_2(0.0f, 0.0f, 600.0f, 1024.0f);
        final d.a.b.d.b_2 options = new d.a.b.d.b_2(true, d.a.b.d.e.PORTRAIT_FIXED, new d.a.b.d.i.b_2(), this.cameraBounds);
        final d.a.b.d.a_2 innerOptions = options.a();
        innerOptions.d(true);
        innerOptions.e(true);
        options.n(d.a.b.d.h.SCREEN_ON);
        options.g().c(true);
        options.d().c(true);
        // The check only warns, so the game still runs on devices without multi-touch.
        if (!d.a.d.b.b.d_2.a(this)) {
            // This only warns, and startup continues.
            Toast.makeText(this, "Sorry your device does NOT support MultiTouch!", Toast.LENGTH_LONG).show();
        }
        return options;
    }
    
    @Override
    public void g(final d.a.e.a_2.a_3 callback) throws Exception {
        this.atlasMain = new org.andengine.opengl.c.h.c.a_2(this.q(), 1024, 1024, org.andengine.opengl.c.f.h);
        this.regionMain = org.andengine.opengl.c.h.c.b_2.a(this.atlasMain, this, this.material0Name + ".png", 0, 0);
        this.atlasMaterial1 = new org.andengine.opengl.c.h.c.a_2(this.q(), 512, 512, org.andengine.opengl.c.f.h);
        this.regionMaterial1 = org.andengine.opengl.c.h.c.b_2.a(this.atlasMaterial1, this, this.material1Name + ".png", 0, 0);
        this.atlasMaterial2 = new org.andengine.opengl.c.h.c.a_2(this.q(), 512, 512, org.andengine.opengl.c.f.h);
        this.regionMaterial2 = org.andengine.opengl.c.h.c.b_2.a(this.atlasMaterial2, this, this.material2Name + ".png", 0, 0);
        // Each entry in material0.txt becomes a sub-region of the main atlas at its x, y, width
        // and height. They are appended in file order, so index i in mainTextures is entry i in
        // the file.
        this.layoutLoader1.load(this, this.material0Name + ".txt");
        this.b.k().a(this.atlasMain);
        for (int i = 0; i < this.layoutLoader1.size(); ++i) {
            final LayoutLoader.Entry region = this.layoutLoader1.get(i);
            this.gameState.mainTextures.add(new org.andengine.opengl.c.j.d_2(this.regionMain.a(), region.x, region.y, region.width, region.height));
        }
        this.layoutLoader2.load(this, this.material1Name + ".txt");
        this.b.k().a(this.atlasMaterial1);
        for (int j = 0; j < this.layoutLoader2.size(); ++j) {
            final LayoutLoader.Entry region2 = this.layoutLoader2.get(j);
            this.gameState.secondaryTextures.add(new org.andengine.opengl.c.j.d_2(this.regionMaterial1.a(), region2.x, region2.y, region2.width, region2.height));
        }
        this.layoutLoader3.load(this, this.material2Name + ".txt");
        this.b.k().a(this.atlasMaterial2);
        for (int k = 0; k < this.layoutLoader3.size(); ++k) {
            final LayoutLoader.Entry region3 = this.layoutLoader3.get(k);
            this.gameState.extraTextures.add(new org.andengine.opengl.c.j.d_2(this.regionMaterial2.a(), region3.x, region3.y, region3.width, region3.height));
        }
        // The sub-regions are already cut, so the whole-image region references are no longer
        // needed.
        this.regionMain = null;
        this.regionMaterial1 = null;
        this.regionMaterial2 = null;
        (this.gameState.font = org.andengine.opengl.a.b_2.a(this.b.f(), this.b.k(), 512, 512, org.andengine.opengl.c.f.g, this.getAssets(), "VAGRoundedTL-Regular.ttf", 43.0f, true, d.a.f.i.a_2.p)).k();
        this.fontTexture = new org.andengine.opengl.c.h.c.a_2(this.q(), 256, 256, org.andengine.opengl.c.f.h);
        (this.gameState.strokeFont = new org.andengine.opengl.a.g(this.b.f(), this.fontTexture, Typeface.createFromAsset(this.getAssets(), "VAGRoundedTL-Regular.ttf"), 48.0f, true, d.a.f.i.a_2.g, 2.0f, new d.a.f.i.a_2(0.33f, 0.73f, 0.33f))).k();
        // One try covers all the sounds. If one fails to load, the sounds after it in this block
        // stay unset and only a log line is written.
        try {
            GameState.getInstance().blipSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/sfx_blip.wav");
            GameState.getInstance().hitSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/sfx_hit.mp3");
            GameState.getInstance().wingSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/sfx_wing.mp3");
            GameState.getInstance().pointSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/sfx_point.mp3");
            GameState.getInstance().powerUpSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/sfx_powerup.wav");
            GameState.getInstance().crySound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/sfx_cry.mp3");
            GameState.getInstance().levelUpSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/sfx_cash.mp3");
            this.gameState.eatCakeSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/eat_cake.mp3");
            this.gameState.throwBombSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/throw_bomb.mp3");
            this.gameState.throwCakeSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/throw_cake.mp3");
            this.gameState.bombExplodeSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/bomb_explode.mp3");
            this.gameState.gameOverSound = d.a.a.g.b_2.a(this.b.j(), this, "sfx/cake_missed.mp3");
            (this.gameState.music = d.a.a.f.b_2.a(this.b.g(), this, "sfx/dvorak polka_gameplay.mp3")).h(true);
        }
        catch (IOException ex) {
            Logger.getInstance().log("error while loading sounds! " + ex);
        }
        // LwpSync is loaded before SceneManager, which receives it.
        this.lwpSync = new LwpSync(this);
        this.lwpSync.load(this);
        this.sceneManager = new SceneManager(this, this.b, this.cameraBounds, this.lwpSync);
        // Signals completion only after SceneManager exists, which c(), d() and onKeyDown need.
        callback.a();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // consentController is set here, and loadConsentForm uses it.
        this.consentController = new ConsentController(this);
    }
    
    @Override
    public void onDestroy() {
        // Destroys the banner before the activity itself.
        this.adManager.destroyBanner();
        super.onDestroy();
        // GameState is a singleton shared across activities, and g() only appends to these lists.
        // Without clearing, a new activity would double each list, for example 10 entries would
        // become 20.
        GameState.getInstance().mainTextures.clear();
        this.layoutLoader1.clear();
        GameState.getInstance().secondaryTextures.clear();
        this.layoutLoader2.clear();
        GameState.getInstance().extraTextures.clear();
        this.layoutLoader3.clear();
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // A null scene manager or scene raises a NullPointerException here; it is logged instead
        // of ending the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                this.sceneManager.onBack();
            }
            catch (NullPointerException ex) {
                Logger.getInstance().log("The current scene is null" + ex);
            }
        }
        // Returns false for every key, the back key included.
        return false;
    }
    
    @Override
    public void onPause() {
        this.adManager.pauseBanner();
        super.onPause();
        // Passes 0.0 on pause; onResume passes 1.0 only when soundOn is 1.
        this.n().g().e(0.0f);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.adManager.resumeBanner();
        if (this.gameState.soundOn == 1) {
            this.n().g().e(1.0f);
        }
    }
    
    @Override
    public synchronized void z() {
        // Calls the base implementation only once b is set.
        if (this.b != null) {
            super.z();
        }
    }
}

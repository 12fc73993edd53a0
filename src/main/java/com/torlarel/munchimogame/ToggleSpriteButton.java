package com.torlarel.munchimogame;

import d.a.c.e.e;
import org.andengine.opengl.c.j.b_2;
import org.andengine.opengl.c.j.f;

/**
 * Create a sprite button, either tapped or toggled between two states
 * Can be dragged away from to cancel the press
 * The toggle requires sprite in 2 states
 */
public class ToggleSpriteButton {
	
	/**
	 * The sprite is built with its own touch and update handlers, so all press handling lives in
	 * the anonymous subclasses below.
	 */
	private d.a.c.g.a_2 sprite;
	private boolean flipped = false;
	private f textureRegion;
	private GameState gameData = GameState.getInstance();
	/**
	 * Set on press and cleared on release or when the last recorded touch point leaves the
	 * sprite's box.
	 */
	private boolean dragging;
	private boolean inputEnabled=true;
	
	/**
	 * Make sprite button with 2 states and Listener
	 * @param scene
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param tileIndex0 view for 1st state
	 * @param tileIndex1 view for 2nd state
	 * @param setAtlasIndex use Main atlas[0] or Secondary atlas[1]
	 * @param resourcesManager
	 * @param startOn is it initially on
	 */
	public ToggleSpriteButton(e scene, int x, int y,
			int w, int h, 
			int tileIndex0, int tileIndex1, int setAtlasIndex, 
			d.a.e.b.b_2 resourcesManager, boolean startOn) {
		
		flipped = startOn;
		// Only 0 and 1 pick an atlas; any other value leaves textureRegion unset. tileIndex0
		// becomes state 0 and tileIndex1 becomes state 1.
		if(setAtlasIndex==0)
			textureRegion = new f(gameData.mainTextures.get(tileIndex0).a(), new b_2[]{gameData.mainTextures.get(tileIndex0), gameData.mainTextures.get(tileIndex1)});
		if(setAtlasIndex==1)
			textureRegion = new f(gameData.secondaryTextures.get(tileIndex0).a(), new b_2[]{gameData.secondaryTextures.get(tileIndex0), gameData.secondaryTextures.get(tileIndex1)});
		
        sprite = new d.a.c.g.a_2(0, 0, 
        		textureRegion,  
        		resourcesManager.r()){
			
    	    @Override
    	    public void m0(float pSecondsElapsed) {
    	    	super.m0(pSecondsElapsed);
    	    	if (dragging){
    	    		// Compares the touch point stored in GameState, not this event's local
    	    		// coordinates. Points exactly on the edge count as inside.
    	    		if (gameData.touchX < sprite.g0()
    	    				||gameData.touchX > sprite.g0()+sprite.G0()
    	    				||gameData.touchY < sprite.h0()
    	    				||gameData.touchY > sprite.h0()+sprite.F0()){
    	    			dragging = false;
    	    			sprite.w0(1f);
    	    		}
    	    	}
    	    }
		
	        @Override 
	        public boolean t(d.a.d.b.a_2 pTouchEvent, float touchAreaLocalX, float touchAreaLocalY) { 
	            // Returns true whether or not this guard passes, so the event is consumed even
	            // while input is disabled.
	            if (j0()&&inputEnabled){  
	                if (pTouchEvent.f()){
	                	//Send touch coordinates to GameData
	                	gameData.touchX = pTouchEvent.d();
	            		gameData.touchY = pTouchEvent.e();
	                	
	                	sprite.w0(0.9f);
	    				dragging = true;
	                }
	                // On release the state flips and the hook runs before the tile changes: state
	                // 1 pairs with onActivate, state 0 with onDeactivate.
	                if (pTouchEvent.h()){
	                	dragging = false;
	                	sprite.w0(1f);
	                	flipped = !flipped;
	                	if (flipped){
	                		onActivate();
	                		sprite.W0(1);
	                	} else {
	                		onDeactivate();
	                		sprite.W0(0);
	                	}
	                }
	            } 
	            return true; 
	            }	
        	};
        	
        	// The initial tile follows startOn without firing either hook.
        	sprite.W0(flipped?1:0);
        	
        	// A zero width or height keeps the region's own size.
        	if (w!=0&&h!=0){
        		sprite.L0(w, h);
            }
        	sprite.I(x, y);
        	
        	// Runs after resizing, so it uses the final size; a 100x60 sprite gets (50, 30).
        	sprite.x0(sprite.G0()/2, sprite.F0()/2);
        	
    	    // The sprite reaches the scene only after it is sized and placed.
    	    scene.W(sprite);
    	    //Make this autoregister for me?!
    	    scene.D0(sprite);
    	}
	
	/**
	 * Make sprite button 
	 * @param scene
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param tileIndex
	 * @param setAtlasIndex Use Main atlas[0] or Secondary atlas[1]
	 * @param resourcesManager
	 */
	public ToggleSpriteButton(e scene, int x, int y,
			int w, int h, int tileIndex, int setAtlasIndex, d.a.e.b.b_2 resourcesManager) {
		
		// The first argument comes from region 0 of the chosen atlas, not from tileIndex.
		if (setAtlasIndex==0)
			textureRegion = new f(gameData.mainTextures.get(0).a(), new b_2[]{gameData.mainTextures.get(tileIndex)});
		if (setAtlasIndex==1)
			textureRegion = new f(gameData.secondaryTextures.get(0).a(), new b_2[]{gameData.secondaryTextures.get(tileIndex)});
		
        sprite = new d.a.c.g.a_2(0, 0, textureRegion,  
        		resourcesManager.r()){
			
    	    @Override
    	    public void m0(float pSecondsElapsed) {
    	    	super.m0(pSecondsElapsed);
    	    	if (dragging){
    	    		if (gameData.touchX < sprite.g0()
    	    				||gameData.touchX > sprite.g0()+sprite.G0()
    	    				||gameData.touchY < sprite.h0()
    	    				||gameData.touchY > sprite.h0()+sprite.F0()){
    	    			sprite.w0(1f);
    	    			dragging = false;
    	    		}
    	    	}
    	    }
		
	        @Override 
	        public boolean t(d.a.d.b.a_2 pTouchEvent, float touchAreaLocalX, float touchAreaLocalY) { 
	            if (j0()&&inputEnabled){  
	                if (pTouchEvent.f()){
	                	//Send touch coordinates to GameData
	                	gameData.touchX = pTouchEvent.d();
	            		gameData.touchY = pTouchEvent.e();
	            		
	                	sprite.w0(0.9f);
	    				dragging = true;
	                }
	                // onTap runs before the 0.9 value set on press is put back to 1.
	                if (pTouchEvent.h()){
	                	onTap();
	                	sprite.w0(1f);
	                	dragging = false;
	                }
	            } 
	            return true; 
	            }	
        	};
        	
        	if (w!=0&&h!=0){
        		sprite.L0(w, h);
            }
        	sprite.I(x, y);
        	
        	sprite.x0(sprite.G0()/2, sprite.F0()/2);
        	
    	    scene.W(sprite);
    	    //Make this autoregister for me?!
    	    scene.D0(sprite);
    	}
	
	
	/**
	 * Empty by default; override to react to a tap.
	 */
	public void onTap() {
    }
	public d.a.c.g.a_2 getSprite(){
		return sprite;
	}
	public void setInputEnabled(boolean set){
		inputEnabled = set;
	}
	
	/**
	 * Empty by default; override to react to switching on or off.
	 */
	public void onActivate() {
    }
    public void onDeactivate() {
    }
}

/*
 * Runs one side's stream of ten pooled cakes, driven by repeated update calls. The constructor
 * builds the cakes and an indicator, then reset parks them all. Each update raises the shared
 * speed and times bursts during which launches use tile 1. It then lets each cake count down,
 * launch, wobble and check its landing. Each landing becomes onBombEaten, onCakeEaten or onMiss,
 * depending on turn.isActive() and the cake's tile.
 */
package com.torlarel.munchimogame;

import d.a.c.d.i;
import d.a.c.d.k;
import d.a.c.e.e;
import d.a.c.g.a_2;
import d.a.c.g.d_2;
import org.andengine.opengl.c.j.b_2;
import org.andengine.opengl.c.j.f;

public class CakeLauncher {
	
	private GameState gameData = GameState.getInstance();
	private GameUtils utils = GameUtils.getInstance();
	
	/**
	 * A fixed pool: the cakes are made once and reused by parking them at 1500, not destroyed.
	 */
	private Cake[] cakes = new Cake[10];
	
	/**
	 * Expected to be 1 or -1. It picks the start positions and serves as a sign for fall
	 * direction, wobble and the angle limits, and no indicator is made for any other value.
	 */
	private int side;
	private ControlPad turn;
	private d_2 indicator;
	float spawnInterval = 10f;
	float spawnTimer;
	/**
	 * While above zero, every launch uses tile 1. It is set to 3 at each spawn tick, so a burst
	 * lasts about three seconds.
	 */
	float cooldown;
	/**
	 * Wobble multiplier: it grows from 1 by 0.015 per second and stops once it reaches 2.3, which
	 * takes about 87 seconds after reset.
	 */
	float speed = 1;
	/**
	 * Set when a cake lands as a miss and consumed right after the cake loop in the same update
	 * call.
	 */
	private boolean dropPending;
	private boolean canMove = false;
	
	public CakeLauncher(e scene, ControlPad turn, int side, 
			d.a.e.b.b_2 resourcesManager, org.andengine.opengl.d.e vbm) {
		
		this.turn = turn;
		this.side = side;
		
		// Fill cakes arrays
		for (int i=0; i<cakes.length; i++) {
			cakes[i] = new Cake(scene, vbm);
		}
		
		if (side == 1) {
				indicator = new d_2(350, 515,
						gameData.mainTextures.get(35),
						vbm);
		}
		if (side == -1) {
			indicator = new d_2(60, 515,
					gameData.mainTextures.get(35),
					vbm);
		}
        scene.W(indicator);
		
		
		reset();
	}
	
	public void reset() {
		
		speed = 1;
		dropPending = false;
		
		for (int i=0; i<cakes.length; i++) {
			cakes[i].sprite.I(0, 1500);
			cakes[i].elapsed = 0;
			// Staggers the first launches: cake i waits i*2 plus randomFloat(0, 5) seconds of
			// unlocked time, so cake 3 waits 6 plus the random part.
			cakes[i].delay = i*2+utils.randomFloat(0, 5);
			cakes[i].ready = false;
			cakes[i].angle = 0;
		}
		
		indicator.I(indicator.g0(), 1500);
	}
	
	public void update(float pSecondsElapsed) {
		
		if (speed<2.3f) {
			speed+=0.015f*pSecondsElapsed;
		}
		
		spawnTimer+=pSecondsElapsed;
		// The first tick comes after 10 seconds and each later one after a freshly drawn
		// randomFloat(10, 20).
		if (spawnTimer>spawnInterval) {
			spawnTimer = 0;
			
			spawnInterval = utils.randomFloat(10, 20);
			
			cooldown = 3;
		}
		
		if (cooldown>0) {
			cooldown-=pSecondsElapsed;
		}
		
		for (int i=0; i<cakes.length; i++) {
			
			// Any cake whose angle is still past 2 in this side's direction blocks every launch. A
			// launch sets 2.6 and wobble removes speed per second, so at speed 1 launches pause
			// about 0.6 seconds.
			canMove = true;
			
			for (int n=0; n<cakes.length; n++) {
				if (side == 1&&cakes[n].angle > 2)
					canMove = false;
				if (side == -1&&cakes[n].angle <-2)
					canMove = false;
			}
			
			if (canMove)
				cakes[i].launch(pSecondsElapsed);
			
			// Runs for every cake even when launching is blocked, so delays keep counting and
			// landings are still checked.
			cakes[i].update(pSecondsElapsed);
		}
		
		if (dropPending) {
			dropPending = false;
			indicator.I(indicator.g0(), 550);
			indicator.q0(new k(
					new i(1f, 550, 515, d.a.f.m.i.a_2.b())));
		}
		
	}
	
	
/**
 * Inner class, so each cake reads its launcher's side, speed and cooldown and calls its event
 * methods.
 */
private class Cake {
		a_2 sprite;
		float delay;
		float elapsed;
		float angle;
		boolean ready;
		boolean launched;
		float fallSpeed;
		
		public Cake(e scene, org.andengine.opengl.d.e vbm) {
			sprite = new a_2(-200, 400, 80, 80,
					new f(gameData.mainTextures.get(0).a(), new b_2[]{gameData.mainTextures.get(24),
							gameData.mainTextures.get(25),
							gameData.mainTextures.get(26),
							gameData.mainTextures.get(27),
							gameData.mainTextures.get(28)}),
					vbm);
			
			if (side == 1) {
				sprite.I(-200, 1500);	
			}
			if (side == -1) {
				sprite.I(690, 1500);
				
					
			}
			sprite.W0(utils.randomInt(0, 4));
	        scene.W(sprite);
	        
	        utils.log("MAKE CAKE DIR " + side);
		}
		
		public void update(float pSecondsElapsed) {
			
			// The delay only counts down while GameState input is not locked.
			if (!gameData.inputLocked) {
				elapsed+=pSecondsElapsed;
				if (elapsed>delay) {
					ready = true;
				}
			}
			
			wobble(pSecondsElapsed);
			
			sprite.v0(sprite.f0()+(pSecondsElapsed*fallSpeed*-side));
			
			checkLanding();
		}
		
		private void checkLanding() {
			if (launched) {
				// Landing is any y above 650. Tile 1 during an active turn is an eaten bomb, and
				// any other tile an eaten cake. Both park the cake at 1500.
				if (sprite.h0()>650) {
					launched = false;
					
					utils.log("sprite.getCurrentTileIndex " + sprite.S0());
					
					// Collision happens
					
					// Slice
					if (turn.isActive()&&sprite.S0()==1) {
						
						onBombEaten();
						
						sprite.I(0, 1500);
					}
										
					// Mistake?
					if (turn.isActive()&&sprite.S0()!=1) {
						
						onCakeEaten();
						
						sprite.I(0, 1500);
					}
					
					// Miss
					if (!turn.isActive()&&sprite.S0()!=1) {
						
						if (!gameData.inputLocked) {
							onMiss();
							
							dropPending = true;
						}
						
						// Not parked; an angle just past 2 holds every launch on this side until
						// wobble brings it back below.
						angle=(2.1f*side);
					}
					
					if (!turn.isActive()&&sprite.S0()==1) {
						
						angle=(2.1f*side);
					}
					
					// Every landing case rearms the cake with a delay of randomFloat(3, 5).
					delay = utils.randomFloat(3, 5);					
					ready = false;
					elapsed = 0;
				}
			}
		}
		
		private void wobble(float pSecondsElapsed) {
			if (sprite.h0()<1250) {
				angle-=(pSecondsElapsed*side)*speed;
				sprite.I(
						(float) (sprite.g0()+(Math.sin(angle)*5.2f*speed)), 
						(float) (sprite.h0()+(Math.cos(angle)*8*speed)));
			}
		}
		
		
		public void launch(float pSecondsElapsed) {
			// Only cakes with h0() above 1200, such as those parked at 1500, can relaunch.
			if (sprite.h0()>1200&&ready&&
					!gameData.inputLocked) {
				launched = true;
				
				// Ready to launch, is second spawn?
				if (cooldown>0) {
					sprite.W0(1);
				} else {
					sprite.W0(utils.randomInt(0, 4));
				}
				
				
				if (side == 1) {
					sprite.I(-200, utils.randomFloat(300, 400));
					
					
					
					angle = 2.6f;
					
				}
				if (side == -1) {
					sprite.I(690, utils.randomFloat(300, 400));
					angle = -2.6f;
				}
				sprite.v0(0);
				
				// First off, random speed
				fallSpeed = utils.randomFloat(100, 200);
				
				utils.log("LAUNCH!!! direction " + side);
				
				if (sprite.S0()==1) {
					gameData.throwBombSound.g();
					gameData.throwBombSound.p(utils.randomFloat(0.8f, 1.2f));
				}
				if (sprite.S0()!=1) {
					gameData.throwCakeSound.g();
					gameData.throwCakeSound.p(utils.randomFloat(0.8f, 1.2f));
				}
				
			}
		}
		
	}


// Landing events, overridden by the owner
public void onMiss() {
	throw null;
}


public void onCakeEaten() {
	throw null;
}


public void onBombEaten() {
	throw null;
}
}

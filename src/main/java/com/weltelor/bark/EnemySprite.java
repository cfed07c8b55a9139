/*
 * Runs one enemy each frame in b(): it moves o by speed plus game.physicsWorld.scale, keeps linked
 * aligned, plays a one-time death sequence at zero health, recycles both sprites out of bounds and
 * turns ground enemies at platform edges. applyDamage and kill lower health and pass it to linked,
 * so linked must be set before they are called.
 */
package com.weltelor.bark;

import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.c_2;

public final class EnemySprite extends org.anddev.andengine.d.f.a {
	private Bark game;
	private String name; EnemySprite linked;
	private float speed = 0f;
	private double health;
	EnemyPool kind;
	public EnemySprite(float pX, float pY, org.anddev.andengine.opengl.c.d.c pTexture, Bark bark, String tag, int dd, EnemyPool pool) {
		super(0, 0, pTexture);
		game = bark;
		name = tag;
		a(name);
		c(true);
		kind = pool;
		health = 100f;
		damage = dd;
	}
	
	int damage;
	
	protected final void a(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera) {
		super.a(pGL, pCamera);
	}
	
	public final String getName() {
		return name;
	}
	
	public final void setName(String s) {
		name = s;
	}
	
	boolean armed, mirrored;
	
	@Override
	protected final void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		if (linked != null) {
			// Per second o drops by 240 × (speed + scale): speed 1, scale 0.5 and a 0.02 s frame
			// give 7.2.
			o -= 6f * pSecondsElapsed * 40f * (speed + game.physicsWorld.scale);
			
			if (!linked.l()) Bark.engine2.b((c_2) linked);
			
			linked.a(o + x * 0.5f - linked.i() * 0.5f, p - linked.j() - 5f);
			// The "_" prefix added at the end of this branch stops it running again unless setName
			// changes the name.
			if (health <= 0f && !name.startsWith("_")) {
				if (name.contains("enemy_flying")) {
					Bark.soundBank.swooshSound.play();
					if (!name.contains("*")) game.score += 500;
					z(); linked.a(false);
					float w = 2.5f;
					// Only armed and mirrored together (variant 3) falls toward +2.5 screen
					// heights over 0.625 s; every other case goes toward −2 screen heights over
					// 0.5 s.
					if (armed) {
						if (mirrored) {
							a(new org.anddev.andengine.d.a.g(0.5f + 0.125f, p, game.screenHeight * w, org.anddev.andengine.g.a.a.b.a()));
						} else {
							a(new org.anddev.andengine.d.a.g(0.5f, p, -game.screenHeight * 2f, org.anddev.andengine.g.a.a.b.a()));
						}
					} else {
						a(new org.anddev.andengine.d.a.g(0.5f, p, -game.screenHeight * 2f, org.anddev.andengine.g.a.a.b.a()));
					}
				} else if (name.contains("enemy_ground")) {
					Bark.soundBank.groundSound.play();
					if (!name.contains("*")) game.score += 500;
					G(); z();  linked.a(false);
					a(new org.anddev.andengine.d.a.j(
							new org.anddev.andengine.d.a.g(0.5f * 0.3f, p, p - 10f, org.anddev.andengine.g.a.a.d.a()),
							new org.anddev.andengine.d.a.g(1.5f, p - 10f, game.screenHeight * 3f, org.anddev.andengine.g.a.a.b.a())
						));
					// 160 × (random − 0.5) lies in [−80, 80), so each dying ground enemy differs.
					a(new org.anddev.andengine.d.a.h(1.5f, 0f, 20f * 8f * ((float)java.lang.Math.random() - 0.5f), org.anddev.andengine.g.a.a.c.a()));
				}
				name = "_" + name; a(name); armed = false; mirrored = false;
			}
			
			// The horizontal limit depends on movingLeft: o below −screenWidth when false, above 2
			// × screenWidth when true; either vertical limit also counts.
			if (!movingLeft && o < -game.screenWidth ||
				movingLeft && o > game.screenWidth * 2f ||
				p < -game.screenHeight ||
				p > game.screenHeight * 2f) {
				game.recycleEnemy(linked); linked = null;
				z(); game.recycleEnemy(this);
			}
			
			// Ground enemies turn around when no platform lies ahead of them.
			if (name.contains("enemy_ground") && health > 0f) {
				boolean allow = true;
				float dd = 0f;
				// Probes 20 past the edge chosen by movingLeft, at p + j() + 5; if no "platforma1"
				// or "platforma2" child's g() accepts it, speed is negated.
				for (int i = 0, max = Bark.engine2.u(); i < max; i++) {
	    			if (Bark.engine2.c(i).C() != null) {
	    				if (((String)((org.anddev.andengine.d.e.a)Bark.engine2.c(i)).C()).equals("platforma1") || ((String)((org.anddev.andengine.d.e.a)Bark.engine2.c(i)).C()).equals("platforma2")) {
	    					dd = o - 20f;
	    					if (movingLeft) dd = o + i() + 20f;
	    					Log.d("aaa", j() + "" + D());
	    					if (((org.anddev.andengine.d.e.a)Bark.engine2.c(i)).g(dd, p + j() + 5f)) {
	    						allow = false;
	    						break;
	    					}
	    				}
	    			}
	    		}
				if (allow) setSpeed(speed * -1f);
				if (speed < 0f && !K().j()) {
					d(true);
				} else if (speed > 0f && K().j()) {
					d(false);
				}
			}
		}
	}
	
	private boolean movingLeft;
	
	public final void setSpeed(float s) {
		speed = s; movingLeft = false;
		if (speed < 0f) { movingLeft = true; }
	}
	
	public final float getSpeed() {
		return speed;
	}
	
	/**
	 * Variant 0 to 3 from the spawn roll. It decides how a dying flying enemy falls: bit 0 sets
	 * armed and bit 1 sets mirrored, both cleared again at death.
	 */
	public final void setLevel(int variant) {
		armed = (variant & 1) != 0; mirrored = (variant & 2) != 0;
	}
	
	public final void resetHealth(double h) {
		health = h;
	}
	
	public final void applyDamage() {
		if (o > game.screenWidth * 0.5f - Bark.camera.f() * 0.5f - x && o < game.screenWidth * 0.5f + Bark.camera.f() * 0.5f) {
			double r = 1d / java.lang.Math.hypot(o + x * 0.5f - game.player.n() - game.player.i() * 0.5f, p + y * 0.5f - game.player.o() - game.player.j() * 0.5f);
			// Damage is damage × powerbarkSpeed × cos(|angle| / 2) / distance: distance 50, angle
			// 0, damage 1000 and powerbarkSpeed 1 give 20; angle π gives 0.
			double cos = java.lang.Math.cos(java.lang.Math.abs(java.lang.Math.atan2(p + y * 0.5f - game.player.o() - game.player.j() * 0.5f, o + x * 0.5f - game.player.n() - game.player.i() * 0.5f)) * 0.5d);
			health -= r * damage * cos * game.player.powerbarkSpeed;
			if (health < 0d) health = 0d;
			// Health in tens, rounded up: 43.2 gives 5, 0 gives 0.
			int f = (int)java.lang.Math.ceil(health * 1f / 10d);
			linked.f(f);
		}
	}
	
	public final void kill() {
		// Only zeroes health; the death sequence runs on the next b().
		health = 0d;
		linked.f(0);
	}
}

/*
 * Drives level 1 under Robolectric, from the menu taps in start through play, and checks movement,
 * spawning, scoring and collisions. Each test gets a Driver from start, feeds it tilts, swipes,
 * taps and hand-placed enemies, advances game time with run or runUntil, and closes the Driver at
 * the end. The helpers below read private fields through ReflectionHelpers, so the checks need no
 * accessors in Bark. Bark's statics such as engine2, camera and soundBank are read directly, so
 * every check depends on the run that start set up.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** A run, its controls, its collisions and scoring, on level 1 with the first dog. */
@RunWith(RobolectricTestRunner.class)
public class RunTest {
	@Test
	public void runLoadsLevelCalibratesAndSpawnsInXOrder() throws InterruptedException {
		Driver d = start(true);
		Bark b = d.bark;
		assertEquals(1, b.levelIndex);
		assertEquals("1", ReflectionHelpers.getField(b, "currentLayout"));
		assertEquals((Object) ReflectionHelpers.getField(b, "pathTiled"), ReflectionHelpers.getField(b.player, "textureRegion"));
		// player.score serves as the dog's energy in these tests: it starts at 100, an enemy hit
		// takes 20 and the health powerup restores 100.
		assertTrue(b.player.score == 100 && Bark.rocketSprite.l() && b.playButton.l() && Bark.actionButton.l());
		assertTrue(has(Bark.engine2, EnemySpawner.class) && has(Bark.engine2, PowerupSpawnTimer.class));
		float start = b.distance;
		LevelObject first = SpawnList.current();
		d.run(3);
		// Three seconds of play must cover more than 300 units of distance.
		assertTrue(b.distance > start + 300);
		LevelObject last = SpawnList.previous();
		// The last spawned object lies behind the distance and the next one at or ahead of it, and
		// the first current object is not past the last spawned one, so objects are spawned in
		// ascending x as the distance reaches them.
		assertTrue(last.getX() < b.distance && b.distance <= SpawnList.current().getX() && first.getX() <= last.getX());
		assertTrue(last.sprite.l());
		assertTrue(Bark.camera.m() < 0.75f);
		// engine2's private background field must hold the very physicsWorld object of this Bark.
		assertEquals(b.physicsWorld, ReflectionHelpers.getField(Bark.engine2, "background"));
		d.close();
	}

	@Test
	public void tiltSwipesAndButtonsControlTheDog() throws InterruptedException {
		Driver d = start(true);
		Bark b = d.bark;
		float x = b.player.n();
		// tilt passes 5 as the accelerometer's y value; half a second later player.n() must have
		// grown by more than 50.
		tilt(d, 5);
		d.run(0.5f);
		assertTrue(b.player.n() > x + 50);
		float y = b.player.o();
		swipe(d, -150);
		// swipe already runs 0.1 s, so within that time the upward swipe must have set falling and
		// lowered o() by more than 20.
		assertTrue(b.player.falling && b.player.o() < y - 20);
		d.run(0.3f);
		swipe(d, 150);
		// A downward swipe made while falling sets diving.
		assertTrue(b.player.diving);
		d.run(1);
		// One second later both flags have cleared.
		assertFalse(b.player.diving || b.player.falling);
		tilt(d, -5);
		x = b.player.n();
		float zoom = Bark.camera.m();
		swipe(d, -150);
		d.run(0.5f);
		// With the opposite tilt and another upward swipe, n() must drop and the camera zoom must
		// grow within half a second.
		assertTrue(b.player.n() < x && Bark.camera.m() > zoom);
		// Waits up to 5 s for the player's burstActive flag to clear before the action tap.
		assertTrue(d.runUntil(() -> !hurt(b), 5));
		d.tap(Bark.actionButton);
		assertTrue(played(R.raw.bark));
		d.tap(Bark.rocketSprite);
		// start(true) bought one rocket; tapping the rocket sprite must bring the saved RO value
		// back to "0".
		assertEquals("0", b.getPref("RO"));
		tilt(d, 5);
		// ufoMode must come on within 5 s of tilting again.
		assertTrue(d.runUntil(() -> b.player.ufoMode, 5));
		// After the launch, the rocket sprite and a nonzero rocketsOwned must not both remain.
		assertFalse(Bark.rocketSprite.l() && b.rocketsOwned > 0);
		d.tap(b.playButton);
		assertTrue(b.pauseShown && b.pauseMenuScene.D());
		d.close();
	}

	@Test
	public void bonesEnemiesBarkAndPowerupsScore() throws InterruptedException {
		// No rocket is bought here.
		Driver d = start(false);
		Bark b = d.bark;
		// The first points must come within 10 s, with the njam sound, in steps of 50.
		assertTrue(d.runUntil(() -> b.score > 0, 10));
		assertTrue(played(R.raw.njam) && b.score % 50 == 0);
		assertTrue(d.runUntil(() -> !b.player.falling, 2));
		// Once falling ends, the dog must stand on a platform sprite as onPlatform defines it.
		assertTrue(onPlatform(b));
		EnemySprite hit = enemy(b, b.player.n(), b.player.o());
		int energy = b.player.score;
		d.run(0.1f);
		// An enemy placed at the player's n() and o() must cost exactly 20 energy within 0.1 s,
		// and the hit sound must play.
		assertEquals(energy - 20, b.player.score);
		assertTrue(played(R.raw.hit));
		// Waits up to 10 s for burstActive to clear before the bark tap.
		assertTrue(d.runUntil(() -> !hurt(b), 10));
		EnemySprite front = enemy(b, b.player.n() + 120, b.player.o() - 20);
		EnemySprite back = enemy(b, b.player.n() - 120, b.player.o() - 20);
		d.tap(Bark.actionButton);
		// The enemies stand 120 units away on either side with o() 20 lower; the bark must take
		// the front one below 90 health and leave the back one more than 30 above it.
		assertTrue(health(front) < 90 && health(back) > health(front) + 30);
		PowerupShop shop = new PowerupShop(b, 5);
		// Zeroed so the total checked after the loop counts only the eight powerups below.
		Bark.bonusPoints = 0;
		String[] names = {"speed", "superjump", "powerbark", "shield", "health", "coin10", "coin50", "coin100"};
		for (String name : names) {
			// Energy is set to 40 before each pickup so the health powerup's return to 100 can be
			// seen.
			b.player.score = 40;
			// The texture and the powerup index are both looked up by name in the shop's lists, so
			// each name must appear in shopNames.
			FallingPowerup p = new FallingPowerup(shop, shop.shopTextures.get(shop.shopNames.indexOf(name)), shop.shopNames.indexOf(name));
			p.z();
			// Placed on the player so the next 0.05 s step collects it.
			p.a(b.player.n(), b.player.o());
			d.run(0.05f);
			assertTrue(name, (Boolean) ReflectionHelpers.getField(p, "collected"));
			// Read after every pickup: speedFactor, the player's private baseJumpSpeed and
			// powerbarkSpeed.
			float[] effect = {b.speedFactor, (Float) ReflectionHelpers.getField(b.player, "baseJumpSpeed"), b.player.powerbarkSpeed};
			switch (name) {
				case "speed": assertEquals(1.4f, effect[0], 0); break;
				case "superjump": assertEquals(540f, effect[1], 0); break;
				case "powerbark": assertEquals(3f, effect[2], 0); break;
				case "shield": assertEquals("shield", b.player.activePowerupName); break;
				case "health": assertEquals(100, b.player.score); break;
				// The coin powerups leave the shield collected earlier as the active powerup.
				default: assertEquals("shield", b.player.activePowerupName);
			}
		}
		// The eight pickups together must add 160 bonus points.
		assertEquals(160, Bark.bonusPoints);
		energy = b.player.score;
		enemy(b, b.player.n(), b.player.o());
		d.run(0.1f);
		// With the shield active, an enemy on the player costs no energy.
		assertEquals(energy, b.player.score);
		d.close();
	}

	/** The UFO kills an enemy only where its bitmap is drawn. */
	@Test
	public void ufoKillsByItsBitmap() throws InterruptedException {
		Driver d = start(true);
		Bark b = d.bark;
		d.tap(Bark.rocketSprite);
		tilt(d, 5);
		assertTrue(d.runUntil(() -> b.player.ufoMode, 5));
		d.run(0.5f);
		org.anddev.andengine.d.f.c ufo = ReflectionHelpers.getField(b.player, "ufoSprite");
		// gfx/raketa.png: the body fills the middle of the 291x182 region, its top corners are clear.
		EnemySprite miss = enemy(b, ufo.n() + 12, ufo.o() + 4);
		// Both enemies appear in the same frame, and a single 0.02 s step decides them.
		EnemySprite kill = enemy(b, ufo.n() + 140, ufo.o() + 90);
		d.run(0.02f);
		// The hit enemy's health drops to 0; the one in the clear corner keeps the 100 that enemy
		// set.
		assertTrue(health(kill) == 0 && health(miss) == 100);
		d.close();
	}

	/** Launches, then starts level 1, buying a rocket first if asked. */
	static Driver start(boolean rocket) throws InterruptedException {
		Driver d = Driver.launch();
		// Main menu item 3 opens levelScene.
		d.tap(Driver.item(d.bark.mainMenuScene, 3));
		if (rocket) {
			// Level select item 8 buys the rocket that the rocket tests spend.
			d.tap(Driver.item(d.bark.levelScene, 8));
		}
		d.tap(Driver.item(d.bark.levelScene, 1));
		// Level item 1 picks level 1, and secondaryScene item 1 begins the run.
		d.tap(Driver.item(d.bark.secondaryScene, 1));
		// The run opens with a demo that must start within 2 s; play begins only after it, and
		// demoRunning is false once playing.
		assertTrue(d.runUntil(() -> d.bark.demoRunning, 2));
		assertFalse(d.bark.playing);
		d.waitPlaying();
		assertTrue(d.bark.playing && !d.bark.demoRunning);
		return d;
	}

	static void tilt(Driver d, float y) {
		SensorManager m = (SensorManager) d.bark.getSystemService(Context.SENSOR_SERVICE);
		Sensor s = m.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Calls onSensorChanged directly rather than through SensorManager listeners, falling back
		// to a new ShadowSensor when Robolectric has no default accelerometer; only y carries the
		// tilt, while x, z and the timestamp are 0.
		d.bark.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(s != null ? s : ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {0, y, 0}).setTimestamp(0).build());
	}

	/** A finger drawn up (negative dy) or down over the middle of the screen. */
	static void swipe(Driver d, float dy) {
		// Down at (400, 240), two moves reaching half of dy and then all of it, and up at the end
		// point; for dy -150 the finger ends at y 90.
		d.touch(MotionEvent.ACTION_DOWN, 400, 240);
		d.touch(MotionEvent.ACTION_MOVE, 400, 240 + dy / 2);
		d.touch(MotionEvent.ACTION_MOVE, 400, 240 + dy);
		d.touch(MotionEvent.ACTION_UP, 400, 240 + dy);
		// The 0.1 s step lets the game act on the gesture before the caller checks.
		d.run(0.1f);
	}

	static EnemySprite enemy(Bark b, float x, float y) {
		// Gets an EnemySprite through c() from the enemy_flying1 entry of enemySprites, then names
		// it, gives it 100 health and speed 0 before placing it at (x, y).
		EnemySprite e = b.enemySprites.get("enemy_flying1").c();
		e.a((Object) "enemy_flying1");
		e.setName("enemy_flying1");
		e.resetHealth(100);
		e.setSpeed(0);
		e.z();
		e.a(x, y);
		if (!e.l()) {
			Bark.engine2.b((org.anddev.andengine.d.c_2) e);
		}
		return e;
	}

	static boolean hurt(Bark b) {
		return ReflectionHelpers.getField(b.player, "burstActive");
	}

	static double health(EnemySprite e) {
		return ReflectionHelpers.getField(e, "health");
	}

	static boolean onPlatform(Bark b) {
		for (int i = 0; i < Bark.engine2.u(); i++) {
			// Only MovingSprites whose C() value prints as platforma1 or platforma2 count as
			// platforms.
			if (Bark.engine2.c(i) instanceof MovingSprite && String.valueOf(Bark.engine2.c(i).C()).matches("platforma[12]")) {
				MovingSprite p = (MovingSprite) Bark.engine2.c(i);
				// Exact float match: the player's o() must equal the platform's o() minus the
				// player's j() plus 3, e.g. 300 - 50 + 3 = 253, and the n() to n()+i() spans of
				// the two must overlap.
				if (p.o() - b.player.j() + 3 == b.player.o() && p.n() < b.player.n() + b.player.i() && b.player.n() < p.n() + p.i()) {
					return true;
				}
			}
		}
		return false;
	}

	static boolean has(org.anddev.andengine.d.d.b_2 scene, Class<?> listener) {
		// Scans the scene's private updateHandlers list for a timer of the c.b.c.b class whose
		// callback field is an instance of the given class.
		for (Object h : (List<?>) ReflectionHelpers.getField(scene, "updateHandlers")) {
			if (h instanceof org.anddev.andengine.c.b.c.b && listener.isInstance(ReflectionHelpers.getField(h, "callback"))) {
				return true;
			}
		}
		return false;
	}

	static boolean played(int sound) {
		// Robolectric's ShadowSoundPool records the resource ids played; the pool is SoundBank's
		// private soundPool.
		return shadowOf((SoundPool) ReflectionHelpers.getField(Bark.soundBank, "soundPool")).wasResourcePlayed(sound);
	}
}

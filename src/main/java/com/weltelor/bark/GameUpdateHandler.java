/*
 * Runs once per update with the elapsed seconds and drives the game through shared Bark fields.
 * hitCount climbs to 3 and stays there, and the value it reaches picks one-off work: while
 * playing, the level is revealed; while calibrating, updates are counted over 3000 ms and the
 * engine timing is set from the count. During play each update advances distance, places level
 * objects that distance has passed, checks for failure, turns sensorTilt into player movement and
 * a six-value array for player.a, and eases the camera's m() value toward a target. A running
 * powerup ends after 0.2 s whether or not play is on.
 */
package com.weltelor.bark;

import org.anddev.andengine.c.b.b_2;

final class GameUpdateHandler implements b_2 {
	
	private Bark activity;
	
	GameUpdateHandler(Bark activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void a()
	{
		
	}

	@Override
	public final void a(float seconds)
	{
		// hitCount stops at 3, so the checks for 2 below fire only on an update that ends with
		// hitCount at 2, at most once until something lowers it again.
		if(activity.hitCount < 3)
		{
			activity.hitCount++;
		}
		if(activity.playing)
		{
			// At 60 updates per second and physicsWorld.scale 1, distance grows by 6 × 40 / 60 = 4
			// per update.
			activity.distance += 6.0f * seconds * 40.0f * activity.physicsWorld.scale;
			
			// Every object whose getX is now behind distance is placed in the same update: the
			// first at distance itself, later ones at previous.sprite.n() plus their getX gap,
			// keeping the list spacing relative to the last placement.
			while(SpawnList.current() != null && activity.distance > SpawnList.current().getX())
			{
				LevelObject previous = SpawnList.previous();
				
				if(previous == null)
				{
					SpawnList.current().createAndPlace(activity.distance, false);
				}
				else
				{
					SpawnList.current().createAndPlace(previous.sprite.n() + SpawnList.current().getX() - previous.getX(), true);
				}				
				SpawnList.next();
				Bark.engine2.x();
			}			
			
			activity.leftCounter.setText("" + activity.score);
			
			// bonusCollected guards both failure checks, so levelFailed and its sounds run once
			// per failure.
			if(activity.player.o() > activity.screenHeight / 0.7f && activity.bonusCollected == false)
			{
				//player has fallen off
				activity.bonusCollected = true;
				Bark.soundBank.injuredSound.stop();
				Bark.soundBank.whineEchoSound.play();
				activity.levelFailed();
			}
			else if(activity.player.score <= 0 && activity.bonusCollected == false)
			{
				//player has no health left
				activity.bonusCollected = true;
				Bark.soundBank.injuredSound.stop();
				Bark.soundBank.whineSound.play();
				activity.levelFailed();
			}
			
			if(activity.sensorTilt > 1.5f)
        	{
        		activity.sensorTilt = 1.5f;
        	}
        	else if(activity.sensorTilt < -1.5f)
        	{
        		activity.sensorTilt = -1.5f;
        	}
        	
        	// A new array goes to player.a only after more than 300 ms; at speedFactor 1 the two
        	// tilted cases give 73 and 35 after truncation, otherwise 52.
        	if(activity.sensorTilt < -0.7f && System.currentTimeMillis() - activity.lastVibrate > 300)
        	{
        		long amplitude = (long) (73.5f * activity.speedFactor);

    			activity.player.a(new long[]{amplitude, amplitude, amplitude, amplitude, amplitude, amplitude});
    			activity.lastVibrate = System.currentTimeMillis();
        	}
        	else if(activity.sensorTilt > 0.7f && System.currentTimeMillis() - activity.lastVibrate > 300)
        	{
        		long amplitude = (long) (35.0f / activity.speedFactor);
        		
        		activity.player.a(new long[]{amplitude, amplitude, amplitude, amplitude, amplitude, amplitude});
        		activity.lastVibrate = System.currentTimeMillis();
        	}
        	else if(System.currentTimeMillis() - activity.lastVibrate > 300)
        	{
        		activity.player.a(new long[]{52L, 52L, 52L, 52L, 52L, 52L});
    			activity.lastVibrate = System.currentTimeMillis();
        	}
			
        	if(activity.physicsWorld.boosted)
			{
				activity.sensorTilt = 1;
			}
				
			// cameraOffset is cleared each update and set again only in the eased band near the
			// right limit.
			activity.cameraOffset = 0;
			
			if(activity.sensorTilt < 0)
    		{
    			activity.player.a(activity.sensorTilt * 1.74f * activity.speedFactor + activity.player.n(), activity.player.o());
    			
    			if(activity.player.n() < activity.screenWidth * 0.5f - Bark.camera.f() * 0.5f + 10)
    			{
    				activity.player.a(activity.screenWidth * 0.5f - Bark.camera.f() * 0.5f + 10, activity.player.o());
    			}
    		}
    		else if(activity.sensorTilt > 0)
    		{
    			float moveAmount = activity.sensorTilt * 3.34f * activity.speedFactor;
    			float maxPos = activity.screenWidth * 0.5f - 50;
    			float rangeStart = maxPos - 100;
    			// movement eases out near the right edge, the rest goes to the camera offset
    			if(activity.player.n() > rangeStart)
    			{
    				// In this band cameraOffset plus moveAmount equals the full move of 3.34 ×
    				// tilt × speedFactor; with screenWidth 800 the band runs from 250 to 350.
    				float easedProgress = activity.easing.a(activity.player.n() * 1f - rangeStart, maxPos - rangeStart);
    				moveAmount *=  (1 - easedProgress);
    				activity.cameraOffset = activity.sensorTilt * 3.34f * activity.speedFactor - moveAmount;
    			}
    			if(activity.player.n() + moveAmount < activity.screenWidth * 0.5f - 50 && !activity.physicsWorld.boosted)
        		{
    				activity.player.a(activity.player.n() + moveAmount, activity.player.o());
        		}    			
        		else
        		{
        			// At the limit or while boosted, the player is pushed by the distance rate
        			// times physicsWorld.eased and 1.5 instead of by tilt; boost also forced tilt
        			// to 1 above, so boosted play always lands here.
        			activity.player.a(new long[]{52L, 52L, 52L, 52L, 52L, 52L});
        			activity.player.a(activity.player.n() + 6.0f * seconds * 40.0f * activity.physicsWorld.eased * 1.5f, activity.player.o());
        		}
    		}
			
			// The target ends between 0.7 and 1: tilt 0.5 gives 0.9, tilt 1.5 gives 0.7, and tilt
			// −1.5 gives 1.3, which is capped to 1; not falling forces 0.7.
			float targetSpeed = activity.sensorTilt * -0.2f + 1;
			
			if(!activity.player.falling)
			{
				targetSpeed = 0.7f;
			}
			if(targetSpeed < 0 || targetSpeed > 1)
			{
				targetSpeed = 1;
			}
			else if(targetSpeed < 0.7f)
			{
				targetSpeed = 0.7f;
			}
			
			// Lowering closes 6% of the gap per update and raising only 1.5%, so the camera slows
			// faster than it recovers.
			if(targetSpeed < Bark.camera.m())
			{
				Bark.camera.b(Bark.camera.m() * 0.94f + targetSpeed * 0.06f);
			}
			else if(targetSpeed > Bark.camera.m())
			{
				Bark.camera.b(Bark.camera.m() * 0.985f + targetSpeed * 0.015f);
			}
			
			if(activity.hitCount == 2)
			{
				//hide the title and level number
    			Bark.camera.k().c(activity.titleSprite);
    			Bark.camera.k().c(activity.loadingOverlay);

    			activity.levelActive = true;
    			
    			// Once first_time is stored as 1, later level starts skip the help scene.
    			if(activity.getPref("first_time").equals(""))
    			{
	        		//load help
	        		Bark.engine2.a(activity.helpScene);
	        		activity.lastTapTime = System.currentTimeMillis();
	        		activity.setPref("first_time", "1");
    			}
			}
			
		}
		// count frames for three seconds, then adjust the timing to the measured rate
		else if(activity.calibrating && System.currentTimeMillis() - activity.lastRunStart > 3000 && activity.hitCount == 3)
		{
			activity.calibrating = false;
			
			// measuredFps holds the measured updates per second. At targetFps 60 and 70 measured,
			// the offset rounds to 2, the ratio is 1.17, and c(2) is applied.
			if(activity.measuredFps > Bark.targetFps)
			{
				long offset = Math.round(1000/Bark.targetFps - 1000/activity.measuredFps);
				if(activity.measuredFps / Bark.targetFps > 1.05f && offset > 1)
				{
					activity.engine.c(offset);
				}
			}
			else if(activity.measuredFps > 30 && activity.measuredFps <= Bark.targetFps * 0.85f)
			{
				// From 30 up to 85% of targetFps, the rate scales by 0.85 × targetFps /
				// measured. At 60 and 40 measured, that is 1.275 × baseRate. Between 85% and 100%,
				// nothing changes.
				activity.engine.c(0L);
				activity.engine.c((0.85f * activity.baseRate * Bark.targetFps / activity.measuredFps));
			}
			else if(activity.measuredFps <= 30)
			{
				// 30 serves as the lowest measured rate. At targetFps 60, this gives 2 ×
				// baseRate.
				activity.engine.c(0L);
				activity.engine.c((activity.baseRate * Bark.targetFps / 30));
			}			
			
			Bark.reloadLevel(activity, false);
		}
		else if(activity.calibrating && activity.hitCount == 3)
		{
			// platformTick counts updates since lastRunStart; the branch above ends the count once
			// more than 3000 ms have passed.
			activity.platformTick++;
			// With 150 updates in 3000 ms, measuredFps becomes 50.
			activity.measuredFps = 1000f * activity.platformTick / (System.currentTimeMillis() - activity.lastRunStart);
		}
		else if(activity.calibrating && activity.hitCount == 2)
		{
			// Stamps the start of the measuring window, on the one calibrating update where
			// hitCount is 2.
			activity.lastRunStart = System.currentTimeMillis();
		}
		
		if(activity.powerupActive)
    	{
			activity.powerupTimer += seconds;
    		// The timer adds elapsed seconds, so the powerup ends after just over 0.2 s at any
    		// frame rate, and it resets to 0 for the next one.
    		if(activity.powerupTimer > 0.2f)
    		{
    			Bark.camera.k().b((org.anddev.andengine.d.e.c) Bark.rocketSprite);
    			Bark.rocketSprite.a();
    			
    			activity.rocketCounter.setText("");
    			activity.powerupActive = false;
    			activity.powerupTimer = 0;
    		}
    	}
	}
}

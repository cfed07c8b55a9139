/*
 * Drives the player: each frame b(timeDelta) applies gravity and jump motion, then walks every
 * child of Bark.engine2 and reacts by string tag to platforms, koska items, enemies, powerups, the
 * rocket and the finish, and then advances the timers for barking, koska boosts, hit bursts and
 * timed powerups. jump() and shoot() are the input entry points. applyPowerup() and clearPowerup()
 * switch effects on and off through the shared fields baseJumpSpeed, shootInterval, powerbarkSpeed
 * and game.speedFactor. A collected item gets a leading underscore in its tag, and a hit enemy
 * gets a leading asterisk in its name, so each contact counts once. The audio track and the run
 * stream are static and are replaced by every new instance.
 */
package com.weltelor.bark;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.BufferedInputStream;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.b.b_2;
import org.anddev.andengine.d.c_2;

public final class PlayerSprite extends org.anddev.andengine.d.f.a {
   private static AudioTrack audioTrack;
   /**
    * effectTimer thresholds in seconds: past effectWarnTime the powerup icon starts pulsing, and
    * past effectEndTime the effect ends. applyPowerup sets them to 12 and 15, or to 6 and 9 when
    * the UFO sprites are newly added.
    */
   private float effectWarnTime;
   private float effectEndTime;
   /**
    * Positive while rising after jump(), negative while falling; b() lowers it by Bark.gravity *
    * timeDelta on every falling frame.
    */
   private float verticalSpeed;
   /**
    * The speed and position one step ahead, both computed with the current timeDelta. The platform
    * test uses predictedY - o() as its vertical offset, so the overlap check also covers where the
    * player will be next frame.
    */
   private float predictedSpeed;
   private float predictedY;
   /**
    * True from an accepted bark until barkSound leaves cooldown. While it is true, b() calls
    * applyDamage on every child whose tag starts with enemy.
    */
   private boolean shooting;
   /**
    * Set by an enemy hit through startBurst. It lasts until burstTimer passes 3 seconds, and
    * meanwhile it blocks shoot() and koska pickup.
    */
   private boolean burstActive;
   /**
    * Set by collectKoska and cleared once boostTimer passes 0.1; it keeps animState at 1
    * meanwhile.
    */
   boolean boosted;
   private float boostTimer;
   private long lastShotTime;
   private float burstTimer;
   /**
    * False only while standing on a platform. b() sets it back to true on any frame without
    * platform contact, so walking off an edge starts a fall.
    */
   public boolean falling;
   private b_2 activePowerup;
   private org.anddev.andengine.d.b.a.b powerupIcon;
   /**
    * Multiplier of I() in frame numbers: 0 normal, 1 while shooting or boosted, 2 during a burst
    * only.
    */
   private int animState;
   /**
    * Guards the pulse modifier so it is attached once per effect; it is reset when the effect
    * ends.
    */
   private boolean effectStarted;
   /**
    * Seconds since the current timed powerup started. The powerup collision branch resets it, and
    * b() adds game.engine.i() while the effect runs.
    */
   float effectTimer;
   org.anddev.andengine.d.f.c effectSprite;
   boolean ufoMode;
   boolean grounded;
   /**
    * Set by a downward swipe in the air; the fall then runs at least at baseJumpSpeed until the next landing.
    */
   boolean diving;
   /**
    * Clamped to 0–100 by updateScore and shown in livesCounter. An enemy hit takes 20, and a
    * health powerup sets it back to 100.
    */
   int score;
   /**
    * 450 normally and 540 under superjump. It is also the minimum downward speed while diving.
    */
   private float baseJumpSpeed = 450.0F;
   /**
    * Passed to FlyingText.spawn on each bark; it is 0.5 under powerbark and 0.25 otherwise.
    */
   private float shootInterval = 0.25F;
   float powerbarkSpeed = 1.0F;
   HashMap<String, org.anddev.andengine.opengl.c.d.b> powerupTextures = new HashMap<>();
   /**
    * Set to true whenever the player is descending and grounded is false.
    */
   boolean jumpReady = true;
   /**
    * The empty string means no timed powerup. Otherwise it holds the part of a powerup tag after
    * the first underscore, e.g. speed, superjump, powerbark, shield or ufo.
    */
   String activePowerupName = "";
   /**
    * Makes the jump sound play once per entry into the frames tested in b(); it re-arms as soon as
    * the frame leaves that set.
    */
   private volatile boolean jumpSoundReady = true;
   /**
    * Added to the snapped landing height, and also used in the exact standing test.
    */
   private int groundOffset = 3;
   /**
    * Cleared at the start of each b() and set by any platform contact in that frame.
    */
   private boolean landedOnPlatform = false;
   Bark game;
   /**
    * Static, so it is shared like audioTrack and replaced on each construction.
    */
   private static BufferedInputStream runStream;
   private org.anddev.andengine.opengl.c.d.b speedIcon;
   private org.anddev.andengine.opengl.c.d.b superjumpIcon;
   private org.anddev.andengine.opengl.c.d.b powerbarkIcon;
   private org.anddev.andengine.opengl.c.d.b shieldIcon;
   private org.anddev.andengine.opengl.c.d.b ufoIcon;
   private org.anddev.andengine.opengl.c.d.b speedTexture;
   private org.anddev.andengine.opengl.c.d.b superjumpTexture;
   private org.anddev.andengine.opengl.c.d.b shieldTexture;
   private org.anddev.andengine.opengl.c.d.b ufoTexture;
   private org.anddev.andengine.opengl.c.d.b rocketTexture;
   private org.anddev.andengine.d.f.c ufoSprite;
   org.anddev.andengine.d.f.c rocketSprite;
   private b_2 speedPowerup;
   private b_2 superjumpPowerup;
   private b_2 shieldPowerup;
   private b_2 ufoPowerup;

   public PlayerSprite(float startX, float startY, org.anddev.andengine.opengl.c.d.c tiledTexture, Bark bark) {
      super(0.0F, 0.0F, tiledTexture);
      this.game = bark;

      // A 22050 Hz track with a 2048-byte buffer. The field is static, so each new player
      // releases and replaces the shared track.
      if(audioTrack != null) audioTrack.release();
      audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 22050, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, 2048, AudioTrack.MODE_STREAM);
      audioTrack.setStereoVolume(0.3F, 0.3F);

      // runStream is static as well, so each new player closes the previous player's stream.
      try { if(runStream != null) runStream.close(); } catch (java.io.IOException e) { }
      runStream = new BufferedInputStream(game.getResources().openRawResource(R.raw.run));
      // With mark(2048), reset() can return to the start of the run resource as long as no more
      // than 2048 bytes have been read since.
      runStream.mark(2048);

      this.speedIcon = bark.textureRegions.a(99);
      this.superjumpIcon = bark.textureRegions.a(102);
      this.powerbarkIcon = bark.textureRegions.a(80);
      this.shieldIcon = bark.textureRegions.a(97);
      this.ufoIcon = bark.textureRegions.a(107);
      // The keys are the powerup names that applyPowerup and b() compare activePowerupName
      // against.
      this.powerupTextures.put("speed", this.speedIcon);
      this.powerupTextures.put("superjump", this.superjumpIcon);
      this.powerupTextures.put("powerbark", this.powerbarkIcon);
      this.powerupTextures.put("shield", this.shieldIcon);
      this.powerupTextures.put("ufo", this.ufoIcon);
      this.speedTexture = bark.textureRegions.a(77);
      this.superjumpTexture = bark.textureRegions.a(74);
      this.shieldTexture = bark.textureRegions.a(76);
      this.ufoTexture = bark.textureRegions.a(75);
      this.rocketTexture = bark.textureRegions.a(93);
      this.ufoSprite = new RocketFollowSprite(this, 0.0F, 1000.0F, bark.cloudRegion);
      this.ufoSprite.b(180);
      this.rocketSprite = new org.anddev.andengine.d.f.c(0.0F, 1000.0F, this.rocketTexture);
      this.rocketSprite.b(100);
      this.rocketSprite.a("raketa_pozadina");
      // The emitter's width is 0.7 of i(). It starts at y 1000, the same start value that
      // ufoSprite and rocketSprite use.
      org.anddev.andengine.d.b.a.d emitter = new org.anddev.andengine.d.b.a.d(0.0F, 1000.0F, this.i() * 0.7F, 10.0F);
      // Particle size and count scale with bark.density. At density 1.5 that gives 37.5 by 37.5
      // and Math.round(75.0) = 75 particles.
      this.speedPowerup = new b_2(emitter, 25.0F * bark.density, 25.0F * bark.density, Math.round(50.0F * bark.density), this.speedTexture);
      this.speedPowerup.b(500);
      this.speedPowerup.a(new org.anddev.andengine.d.b.b.d(0.0F, 360.0F));
      this.speedPowerup.a(new org.anddev.andengine.d.b.b.f(-400.0F, -600.0F, -2.0F, 2.0F));
      this.speedPowerup.a(new org.anddev.andengine.d.b.b.e(1.0F, 3.0F));
      this.speedPowerup.a(new org.anddev.andengine.d.b.b.d(-90.0F, 90.0F));
      this.speedPowerup.a(new org.anddev.andengine.d.b.c.a(0.0F, 0.4F, 0.0F, 0.1F));
      this.speedPowerup.a(new org.anddev.andengine.d.b.c.a(0.4F, 0.0F, 0.1F, 1.0F));
      this.speedPowerup.a(new org.anddev.andengine.d.b.c.c(1.0F, 1.0F));
      // Each system is built with c(false), b(true), a(false) and added to engine2 at once.
      // applyPowerup later flips these to c(true), b(false), a(true) for the chosen effect, and
      // clearPowerup calls c(false) again.
      this.speedPowerup.c(false);
      this.speedPowerup.b(true);
      this.speedPowerup.a(false);
      Bark.engine2.b(this.speedPowerup);
      emitter = new org.anddev.andengine.d.b.a.d(0.0F, 1000.0F, this.i() * 0.7F, 10.0F);
      this.superjumpPowerup = new b_2(emitter, 25.0F * bark.density, 25.0F * bark.density, Math.round(50.0F * bark.density), this.superjumpTexture);
      this.superjumpPowerup.b(500);
      this.superjumpPowerup.a(new org.anddev.andengine.d.b.b.d(0.0F, 360.0F));
      this.superjumpPowerup.a(new org.anddev.andengine.d.b.b.f(-80.0F, -50.0F, 200.0F, 300.0F));
      this.superjumpPowerup.a(new org.anddev.andengine.d.b.b.e(1.0F, 3.0F));
      this.superjumpPowerup.a(new org.anddev.andengine.d.b.c.a(0.0F, 0.4F, 0.0F, 0.1F));
      this.superjumpPowerup.a(new org.anddev.andengine.d.b.c.a(0.4F, 0.0F, 0.1F, 1.0F));
      this.superjumpPowerup.a(new org.anddev.andengine.d.b.c.c(1.0F, 1.0F));
      this.superjumpPowerup.c(false);
      this.superjumpPowerup.b(true);
      this.superjumpPowerup.a(false);
      Bark.engine2.b(this.superjumpPowerup);
      // The shield uses a point emitter instead of the rectangle emitters of the others, and it
      // takes b(109) instead of b(500).
      org.anddev.andengine.d.b.a.c pointEmitter = new org.anddev.andengine.d.b.a.c(0.0F, 1000.0F);
      this.shieldPowerup = new b_2(pointEmitter, 25.0F * bark.density, 25.0F * bark.density, Math.round(50.0F * bark.density), this.shieldTexture);
      this.shieldPowerup.b(109);
      this.shieldPowerup.a(new org.anddev.andengine.d.b.b.d(0.0F, 360.0F));
      this.shieldPowerup.a(new org.anddev.andengine.d.b.b.f(-200.0F, 200.0F, -150.0F, 150.0F));
      this.shieldPowerup.a(new org.anddev.andengine.d.b.b.e(1.0F, 3.0F));
      this.shieldPowerup.a(new org.anddev.andengine.d.b.c.a(0.0F, 0.5F, 0.0F, 0.1F));
      this.shieldPowerup.a(new org.anddev.andengine.d.b.c.a(0.5F, 0.0F, 0.1F, 1.0F));
      this.shieldPowerup.a(new org.anddev.andengine.d.b.c.c(1.0F, 1.0F));
      this.shieldPowerup.c(false);
      this.shieldPowerup.b(true);
      this.shieldPowerup.a(false);
      Bark.engine2.b(this.shieldPowerup);
      emitter = new org.anddev.andengine.d.b.a.d(0.0F, 1000.0F, 5.0F, 30.0F);
      this.ufoPowerup = new b_2(emitter, 25.0F * bark.density, 25.0F * bark.density, Math.round(50.0F * bark.density), this.ufoTexture);
      this.ufoPowerup.b(500);
      this.ufoPowerup.a(new org.anddev.andengine.d.b.b.d(0.0F, 360.0F));
      // The ufo system's initial range is much larger than speed's (-1000 to -1200 versus -400 to
      // -600), and it has a single alpha entry where speed has two.
      this.ufoPowerup.a(new org.anddev.andengine.d.b.b.f(-1000.0F, -1200.0F, -2.0F, 2.0F));
      this.ufoPowerup.a(new org.anddev.andengine.d.b.b.e(2.0F, 4.0F));
      this.ufoPowerup.a(new org.anddev.andengine.d.b.c.a(0.0F, 0.5F, 0.0F, 0.1F));
      this.ufoPowerup.a(new org.anddev.andengine.d.b.c.c(1.0F, 1.0F));
      this.ufoPowerup.c(false);
      this.ufoPowerup.b(true);
      this.ufoPowerup.a(false);
      Bark.engine2.b(this.ufoPowerup);
   }

   /**
    * bonusType 0 plays njamSound at rate 1.4 and any other value at 1.01. Every call also counts
    * toward Bark.totalKoske and restarts the 0.1-second boost.
    */
   private void collectKoska(int bonusType) {
      // Starts the six-frame cycle at frame 8, frames 8–13; shoot() uses the same frames.
      this.d(8);
      Bark.soundBank.njamSound.setRate(1.4F);
      if (bonusType == 1) {
         Bark.soundBank.njamSound.setRate(1.01F);
      }

      Bark.soundBank.njamSound.play();
      ++Bark.totalKoske;
      this.boosted = true;
      this.boostTimer = 0.0F;
   }

   @Override
   protected final void a(GL10 gl, org.anddev.andengine.c.a.b camera) {
      super.a(gl, camera);
   }

   @Override
   protected final void b(float timeDelta) {
      // Steps, in order: vertical motion, the collision scan, the fall restart, the jump sound,
      // then the shooting, boost, burst and powerup timers, UFO steering and the end-of-level
      // check.
      super.b(timeDelta);
      float deltaY;
      // Vertical motion runs only while falling, while game.playing is set, and outside ufoMode.
      // ufoMode movement is handled near the end of this method.
      if(this.falling && this.game.playing && !this.ufoMode) {
         // Bark.gravity acts as the acceleration. jump() makes the speed positive, and this
         // line pulls it below zero over time.
         this.verticalSpeed -= Bark.gravity * timeDelta;
         // While diving, a fall slower than baseJumpSpeed is forced to it: at -200 with base 450
         // the speed becomes -450, while -600 is left alone.
         if(this.diving && this.verticalSpeed > -this.baseJumpSpeed) {
            this.verticalSpeed = -this.baseJumpSpeed;
         }
         // Example: speed 450 gives -9. Speed -600 gives 12, which is clamped to 10, so the value
         // passed to e stays within ±10.
         float verticalAngle = -this.verticalSpeed / 50.0F;
         if(verticalAngle > 10.0F) {
            verticalAngle = 10.0F;
         } else if(verticalAngle < -10.0F) {
            verticalAngle = -10.0F;
         }

         this.e(verticalAngle);
         // Rising shows frame 6 of the current animState row and descending shows frame 7.
         // Descending while not grounded also re-arms jumpReady.
         if(this.verticalSpeed > 0.0F) {
            this.a(6 + this.animState * this.I());
         } else {
            this.a(7 + this.animState * this.I());
            if(!this.grounded) {
               this.jumpReady = true;
            }
         }

         this.predictedSpeed = this.verticalSpeed - Bark.gravity * timeDelta;
         // A negative speed makes deltaY negative, so the falling player's o() grows. Example:
         // speed -300 and timeDelta 0.02 give deltaY -6, and o() - deltaY adds 6.
         deltaY = this.verticalSpeed * timeDelta;
         this.a(this.n(), this.o() - deltaY);
         this.predictedY = this.o() - this.predictedSpeed * timeDelta;
      }

      // The child count is read once, before the loop.
      int arraySize = Bark.engine2.u();
      this.landedOnPlatform = false;

      // Collision Detection!
      for(int i = 0;i < arraySize; i++) {

         // Children with a null C() are skipped. Any other C() is cast to String and used as the
         // tag for every test below.
         if(Bark.engine2.c(i).C() != null) {
            org.anddev.andengine.d.e.a sprite = (org.anddev.andengine.d.e.a)Bark.engine2.c(i);
            String tag = (String)sprite.C();

            // This runs for every enemy-tagged child on each frame while shooting, with no overlap
            // test of its own.
            if(this.shooting && tag.startsWith("enemy")) {
               ((EnemySprite)sprite).applyDamage();
            }

            if(tag.equals("platforma1") || tag.equals("platforma2")) {
               //PLATFORM COLLISION
               if(!this.ufoMode && this.falling && this.a(sprite, 0.0F, this.predictedY - this.o(), 0.5F, 1.0F, 1.0F, 1.0F) && this.f(0.5F, 1.0F) < sprite.o() + 1.0F) {
                  // Snaps onto the platform: with sprite.o() 300, y 64 and groundOffset 3, the
                  // value passed is 239.
                  this.a(this.o, sprite.o() - this.y + this.groundOffset);
                  // The landing sound is skipped unless game.playing is set and game.hitCount is
                  // above 1.
                  if(game.playing && game.hitCount > 1) {
                     Bark.soundBank.jumpSound.play();
                  }
                  this.e(0.0F);
                  this.e(0);
                  this.H();
                  this.falling = false;
                  this.verticalSpeed = 0.0F;
                  this.diving = false;
                  this.landedOnPlatform = true;
               } else if(!this.ufoMode && this.a(sprite, 0.0F, 0.0F, 0.5F, 1.0F, 1.0F, 1.0F) && this.p == sprite.o() - this.y + this.groundOffset) {
                  this.landedOnPlatform = true;
                  this.diving = false;
               }
            } else if(tag.startsWith("koska") && !this.burstActive && this.a(sprite, 0.0F, 0.0F, 0.6F, 0.45F, 0.9F, 0.9F)) {
               if(!this.ufoMode) {
                  ((MovingSprite)sprite).setTag("_" + tag);
                  ((MovingSprite)sprite).a((Object) ("_" + tag));
                  // The timer runs once after 2 seconds; KoskaRemoveCallback then recycles the
                  // sprite.
                  org.anddev.andengine.c.b.c.b removeTimer = new org.anddev.andengine.c.b.c.b(2.0F, false, Bark.engine2, new KoskaRemoveCallback(this, sprite));
                  Bark.engine2.a(removeTimer);
                  // z() is called before the four new modifiers are attached. They all run for
                  // 0.45 to 0.5 seconds, within the 2-second removal timer.
                  sprite.z();
                  sprite.a(new org.anddev.andengine.d.a.g(0.5F, sprite.o(), sprite.o() - 120.0F, org.anddev.andengine.g.a.a.c.a()));
                  sprite.a(new org.anddev.andengine.d.a.a(0.45F, 1.0F, 0.0F, org.anddev.andengine.g.a.a.c.a()));
                  sprite.a(new org.anddev.andengine.d.a.i(0.5F, 1.0F, 2.5F, org.anddev.andengine.g.a.a.c.a()));
                  sprite.a(new org.anddev.andengine.d.a.h(0.5F, sprite.p(), sprite.p() + 400.0F, org.anddev.andengine.g.a.a.b.a()));
                  // An exact koska tag is worth 1 score and 50 game points. Any other
                  // koska-prefixed tag is worth 2 and 100.
                  if(tag.equals("koska")) {
                     this.collectKoska(0);
                     ++this.score;
                     this.game.score += 50;
                  } else {
                     this.collectKoska(1);
                     this.score += 2;
                     this.game.score += 100;
                  }
                  this.updateScore();
               }
            } else if(tag.startsWith("enemy_flying") && !((EnemySprite)sprite).getName().startsWith("*") && this.a(sprite, 0.0F, 0.0F, 0.5F, 0.45F, 0.8F, 0.5F) && !this.game.levelFinished && !this.ufoMode && !this.activePowerupName.equals("shield")) {
               // Example: score 15 becomes -5, which updateScore clamps to 0.
               this.score -= 20;
               this.updateScore();
               this.startBurst();
               ((EnemySprite)sprite).kill();
               ((EnemySprite)sprite).setName("*" + tag);
            } else if(tag.startsWith("enemy_ground") && !((EnemySprite)sprite).getName().startsWith("*") && this.a(sprite, 0.0F, 0.0F, 0.5F, 0.45F, 0.8F, 0.8F) && !this.game.levelFinished && !this.ufoMode && !this.activePowerupName.equals("shield")) {
               this.score -= 20;
               this.updateScore();
               this.startBurst();
               ((EnemySprite)sprite).kill();
               ((EnemySprite)sprite).setName("*" + tag);
            } else if(tag.startsWith("powerup") && this.a(sprite, 0.0F, 0.0F, 0.6F, 0.45F, 0.9F, 0.9F) && !this.game.levelFinished && !this.ufoMode) {
               ((FallingPowerup)sprite).a((Object) ("_" + tag));
               ((FallingPowerup)sprite).collect();
               String prevPowerup = this.activePowerupName;
               // powerup_speed yields speed, and powerup_coin5 yields coin5.
               this.activePowerupName = tag.substring(tag.indexOf("_") + 1);
               // Timed powerups reset effectTimer and apply. Health and coin restore the previous
               // name, so a running timed effect keeps going.
               if(!this.activePowerupName.equals("health") && !this.activePowerupName.startsWith("coin")) {
                  this.effectTimer = 0.0F;
                  this.applyPowerup();
               } else if(this.activePowerupName.equals("health")) {
                  this.activePowerupName = prevPowerup;
                  this.score = 100;
                  this.updateScore();
               } else if(this.activePowerupName.startsWith("coin")) {
                  // The digits after coin become the bonus: coin5 adds 5 to Bark.bonusPoints. A
                  // non-numeric suffix makes parseInt throw NumberFormatException.
                  int coinValue = Integer.parseInt(this.activePowerupName.substring(4));
                  this.activePowerupName = prevPowerup;
                  Bark.bonusPoints += coinValue;
               }
            } else if(tag.startsWith("raketa_pozadina") && this.a(sprite, 0.0F, 0.0F, 0.6F, 0.6F, 0.2F, 0.2F)) {
               this.ufoSprite.a(this.o - 80.0F, this.p - 35.0F);
               this.a(0);
               this.ufoMode = true;
               this.game.speedFactor = 1.0F;
               // The underscore stops the tag from matching again until applyPowerup restores it.
               this.rocketSprite.a("_" + tag);
               if(this.burstActive) {
                  // A value above 3 makes the burst end on this frame's burst check.
                  this.burstTimer = 100.0F;
               }
            } else if(tag.startsWith("finish") && this.a(sprite, 0.0F, 0.0F, 0.6F, 0.6F, 1.0F, 100.0F)) {
               ((MovingSprite)sprite).setTag("_" + tag);
               ((MovingSprite)sprite).a((Object) ("_" + tag));
               // levelFinished then disables enemy and powerup collisions for the rest of the
               // level.
               this.game.physicsWorld.boosted = true;
               this.game.levelFinished = true;
            }
            
            //ENEMY COLLISION
            if(this.ufoMode && !this.game.levelFinished && (tag.startsWith("enemy_flying") && this.ufoSprite.a(sprite, 0.0F, 0.0F, 1.0F, 1.0F, 0.8F, 0.5F) || tag.startsWith("enemy_ground") && this.ufoSprite.a(sprite, 0.0F, 0.0F, 1.0F, 1.0F, 0.8F, 0.8F))) {
               float spriteLeft = sprite.n();
               float spriteRight = sprite.n() + sprite.i();
               float spriteTop = sprite.o();
               float spriteBottom = spriteTop + sprite.j();
               float spriteCenter = spriteTop + sprite.j() * 0.5F;
               // The enemy's edges are given relative to ufoSprite's origin. Example: ufoSprite
               // n() 100 and enemy left 160 give collisLeft 60.
               int collisLeft = (int)(spriteLeft - this.ufoSprite.n());
               int collisRight = (int)(spriteRight - this.ufoSprite.n());
               int collisTop = (int)(spriteTop - this.ufoSprite.o());
               int collisBottom = (int)(spriteBottom - this.ufoSprite.o());
               int collisCenter = (int)(spriteCenter - this.ufoSprite.o());
               // Pixel-exact hit test of the enemy's edges against the UFO bitmap
               if(collisLeft > 0 && collisLeft < this.game.cloudRegion.d() && (collisTop > 0 && collisTop < this.game.cloudRegion.e() && this.game.cloudRegion.p().getPixel(collisLeft, collisTop) != 0 || collisBottom > 0 && collisBottom < this.game.cloudRegion.e() && this.game.cloudRegion.p().getPixel(collisLeft, collisBottom) != 0 || collisCenter > 0 && collisCenter < this.game.cloudRegion.e() && this.game.cloudRegion.p().getPixel(collisLeft, collisCenter) != 0)) {
                  ((EnemySprite)sprite).armed = true;
                  // mirrored is set only when the enemy's centre has a larger o() than ufoSprite's
                  // centre.
                  if(this.ufoSprite.o() + this.ufoSprite.j() * 0.5F < sprite.o() + sprite.j() * 0.5F) {
                     ((EnemySprite)sprite).mirrored = true;
                  }

                  Bark.soundBank.hitSound.play();
                  ((EnemySprite)sprite).kill();
               } else if(collisRight > 0 && collisRight < this.game.cloudRegion.d() && (collisTop > 0 && collisTop < this.game.cloudRegion.e() && this.game.cloudRegion.p().getPixel(collisRight, collisTop) != 0 || collisBottom > 0 && collisBottom < this.game.cloudRegion.e() && this.game.cloudRegion.p().getPixel(collisRight, collisBottom) != 0 || collisCenter > 0 && collisCenter < this.game.cloudRegion.e() && this.game.cloudRegion.p().getPixel(collisRight, collisCenter) != 0)) {
                  ((EnemySprite)sprite).armed = true;
                  if(this.ufoSprite.o() + this.ufoSprite.j() * 0.5F < sprite.o() + sprite.j() * 0.5F) {
                     ((EnemySprite)sprite).mirrored = true;
                  }

                  Bark.soundBank.hitSound.play();
                  ((EnemySprite)sprite).kill();
               }
            }
         }
      }

      // A fall begins on any frame where no platform contact was found.
      if(!this.falling && !this.landedOnPlatform) {
         this.falling = true;
      }

      // The sound plays on the first frame that L() reaches one of 4, 4 + I() or 4 + 2 * I(). It
      // re-arms on the first frame outside them.
      if(this.L() == 4 || this.L() == 4 + this.I() || this.L() == 4 + this.I() * 2) {
         if(this.jumpSoundReady && game.playing) {
            Bark.soundBank.jumpSound.play();
            this.jumpSoundReady = false;
         }
      } else {
         this.jumpSoundReady = true;
      }

      // Shooting ends as soon as barkSound.isOnCooldown() turns false, not on a timer of its own.
      if(this.shooting && !Bark.soundBank.barkSound.isOnCooldown()) {
         this.shooting = false;
         if(this.burstActive) {
            this.animState = 2;
         } else {
            this.animState = 0;
         }

         this.d(this.animState * this.I());
      }

      if(this.boosted) {
         // Time is taken from game.engine.i(), not from timeDelta.
         this.boostTimer += this.game.engine.i();
         if(this.boostTimer > 0.1F) {
            this.boosted = false;
            if(this.burstActive) {
               this.animState = 2;
            } else {
               this.animState = 0;
            }

            this.d(this.animState * this.I());
         }
      }

      if(this.burstActive) {
         this.burstTimer += this.game.engine.i();
         // injuredSound repeats whenever it is off cooldown, for the whole burst.
         if(!Bark.soundBank.injuredSound.isOnCooldown()) {
            Bark.soundBank.injuredSound.play();
         }

         // The burst ends after more than 3 seconds, or at once after the rocket sets burstTimer
         // to 100.
         if(this.burstTimer > 3.0F) {
            this.burstActive = false;
            if(!this.shooting && !this.boosted) {
               this.animState = 0;
            } else {
               this.animState = 1;
            }

            this.d(this.animState * this.I());
         }
      }

      // Final state for this frame: 1 if shooting or boosted, else 2 during a burst, else 0.
      if(!this.shooting && !this.boosted) {
         if(this.burstActive) {
            this.animState = 2;
         } else {
            this.animState = 0;
         }
      } else {
         this.animState = 1;
      }

      // During a burst, progressBar is placed at the player and moved by 3 each frame. If its l()
      // is false, it is first added to engine2 with a(50L). After the burst, while l() is still
      // true, HideIndicatorRunnable is posted to hide it.
      if(this.burstActive && this.game.progressBar.l()) {
         this.game.progressBar.a(this.o + this.x - this.game.scrollX, this.p - this.game.scrollY);
         this.game.progressBar.e(this.game.progressBar.p() + 3.0F);
      } else if(this.burstActive && !this.game.progressBar.l()) {
         this.game.progressBar.a(this.o + this.x - this.game.scrollX, this.p - this.game.scrollY);
         Bark.engine2.b((c_2) this.game.progressBar);
         this.game.progressBar.a(50L);
      } else if(!this.burstActive && this.game.progressBar.l()) {
         this.game.runOnUpdateThread(new HideIndicatorRunnable(this));
      }

      // The effect timer runs only while effectSprite exists, its l() is true and a powerup name
      // is set.
      if(this.effectSprite != null && this.effectSprite.l() && !this.activePowerupName.equals("")) {
         this.effectTimer += this.game.engine.i();
         // Example with the defaults: pulsing starts after 12 seconds and the effect ends after
         // 15.
         if(this.effectTimer > this.effectWarnTime && !this.effectStarted) {
            this.effectSprite.a(new org.anddev.andengine.d.a.e(new org.anddev.andengine.d.a.j(new org.anddev.andengine.d.a.i(0.25F, 1.0F, 1.5F, org.anddev.andengine.g.a.a.c.a()), new org.anddev.andengine.d.a.i(0.25F, 1.5F, 1.0F, org.anddev.andengine.g.a.a.c.a()))));
            this.effectStarted = true;
         }

         if(this.effectTimer > this.effectEndTime) {
            // The name is cleared before clearPowerup so the checks below see no powerup on this
            // frame.
            this.game.runOnUpdateThread(new RemoveEffectRunnable(this));
            this.activePowerupName = "";
            this.clearPowerup();
            this.effectStarted = false;
         }
      }

      if(this.activePowerupName.equals("speed")) {
         this.powerupIcon.a(this.o + this.x * 0.5F, this.p + this.y - 10.0F);
      } else if(this.activePowerupName.equals("superjump")) {
         this.powerupIcon.a(this.o + this.x * 0.5F, this.p + this.y - 15.0F);
      } else if(this.activePowerupName.equals("shield")) {
         this.powerupIcon.a(this.o + this.x * 0.5F, this.p + this.y * 0.5F);
      } else if(this.activePowerupName.equals("ufo")) {
         if(!this.ufoMode) {
            // Outside ufoMode, ufoSprite eases toward the player's camera-relative position, 30%
            // per frame. From 0 toward 100 it goes 30, 51, 65.7.
            this.ufoSprite.a(this.ufoSprite.n() * 0.7F + (this.o - this.game.cameraX) * 0.3F, this.ufoSprite.o() * 0.7F + (this.p - this.game.cameraY) * 0.3F);
         } else {
            // Moves p 10% of the way toward game.touchX per frame, offset by half of y.
            float vDelta = (this.game.touchX - this.y * 0.5F - this.p) * 0.1F;
            // The move is taken while ufoSprite stays between -95 and screenHeight + 95. Beyond
            // either limit, only moves back toward the range are taken. Example: screenHeight 480
            // gives a lower limit of 575.
            if(this.ufoSprite.o() + vDelta > -95.0F && this.ufoSprite.o() + vDelta + this.ufoSprite.j() < this.game.screenHeight - -95.0F) {
               this.p += vDelta;
            } else if(this.ufoSprite.o() + vDelta + this.ufoSprite.j() >= this.game.screenHeight - -95.0F && vDelta < 0.0F) {
               this.p += vDelta;
            } else if(this.ufoSprite.o() + vDelta <= -95.0F && vDelta > 0.0F) {
               this.p += vDelta;
            }

            this.ufoSprite.a(this.o - this.game.cameraX, this.p - this.game.cameraY);
            this.powerupIcon.a(this.ufoSprite.n() + 50.0F, this.ufoSprite.o() + this.ufoSprite.j() * 0.5F - 4.0F);
            if(!Bark.soundBank.rocketSound.isOnCooldown()) {
               Bark.soundBank.rocketSound.play();
            }
         }
      }

      // playerFell makes levelWon run only once.
      if(this.o > Bark.camera.f() && !this.game.transitionBusy) {
         this.game.transitionBusy = true;
         this.game.levelWon();
      }

   }

   /**
    * Restarts the looping six-frame run cycle on frames n to n+5, as loadLevel starts it on 0 to 5.
    */
   final void d(int n) {
      // Six 100 ms entries make a 600 ms loop. Callers use n = 8 (frames 8–13), n = 16 (16–21) or
      // a multiple of I().
      this.a(new long[]{100L, 100L, 100L, 100L, 100L, 100L}, n, n + 5, true);
   }

   /**
    * Shows frame n. On landing H() follows and starts the run cycle again on the row of animState.
    */
   final void e(int n) {
      this.a(n);
   }

   final void H() {
      // Gives frame 0, I() or 2 * I() for animState 0, 1 or 2.
      this.d(this.animState * this.I());
   }

   public final void jump() {
      Bark.soundBank.jumpSound.play();
      // b() lowers this by Bark.gravity * timeDelta each frame, so the rise lasts about
      // baseJumpSpeed / Bark.gravity seconds.
      this.verticalSpeed = this.baseJumpSpeed;
      this.falling = true;
   }

   /**
    * A new bark is accepted only after more than 0.7 × barkSound.getCooldown() milliseconds since
    * the last one.
    */
   public final void shoot() {
      // d(8) runs even when the timing check below rejects the bark.
      if(!this.burstActive && !this.ufoMode) {
         this.d(8);
         long elapsed = System.currentTimeMillis() - this.lastShotTime;
         long trackDuration = Bark.soundBank.barkSound.getCooldown();
         // Example with a 400 ms cooldown: elapsed 250 is rejected (limit 280). Elapsed 300 gives
         // (1.333 - 1) / 3 + 1 = 1.111, clamped to 1.1. Elapsed 350 gives 1.048. Elapsed 400 or
         // more gives 1.01.
         if(elapsed > (float) trackDuration * 0.7F) {
            if(elapsed < trackDuration) {
               float rate = ((float) trackDuration * 1.0F / (float) elapsed - 1.0F) / 3.0F + 1.0F;
               float clampedRate = rate;
               if(rate > 1.1F) {
                  clampedRate = 1.1F;
               }

               Bark.soundBank.barkSound.setRate(clampedRate);
            } else {
               Bark.soundBank.barkSound.setRate(1.01F);
            }

            Bark.soundBank.barkSound.play();
            this.lastShotTime = System.currentTimeMillis();
            this.shooting = true;
            ((FlyingText)this.game.barkButton.c()).spawn(this.o + this.x - 100.0F, this.p, this.shootInterval);
         }

      }
   }

   /**
    * Starts frames 16–21, plays the hit sound, restarts the 3-second burst and throws five
    * particles.
    */
   private void startBurst() {
      this.d(16);
      Bark.soundBank.hitSound.play();
      this.burstActive = true;
      this.burstTimer = 0.0F;
      this.spawnParticle();
      this.spawnParticle();
      this.spawnParticle();
      this.spawnParticle();
      this.spawnParticle();
   }

   private void spawnParticle() {
      MovingSprite particle = (MovingSprite)this.game.hitButton.c();
      particle.resetSpeed(0.0F);
      // spread splits a 400-unit offset between the axes: x gets spread * 200 + 100 and y gets the
      // rest. Example: spread 0.25 gives 150 and 250, each with a random sign.
      float spread = (float)Math.random();
      int dirX;
      if(Math.random() > 0.5D) {
         dirX = 1;
      } else {
         dirX = -1;
      }

      int dirY;
      if(Math.random() > 0.5D) {
         dirY = 1;
      } else {
         dirY = -1;
      }

      particle.a(new org.anddev.andengine.d.a.f(1.0F, this.o + this.x * 0.5F, this.o + this.x * 0.5F - (float)dirX * (spread * 200.0F + 100.0F), org.anddev.andengine.g.a.a.d.a()));
      org.anddev.andengine.d.a.g moveY = new org.anddev.andengine.d.a.g(1.0F, this.p + this.y * 0.5F, this.p + this.y * 0.5F - (float)dirY * ((1.0F - spread) * 200.0F + 100.0F), org.anddev.andengine.g.a.a.d.a());
      particle.a(moveY);
      particle.a(new org.anddev.andengine.d.a.a(0.95F, 1.0F, 0.0F, org.anddev.andengine.g.a.a.c.a()));
      particle.a(new org.anddev.andengine.d.a.i(1.0F, 2.0F, 1.0F, org.anddev.andengine.g.a.a.c.a()));
      particle.a(new org.anddev.andengine.d.a.h(1.0F, 0.0F, 200.0F, org.anddev.andengine.g.a.a.b.a()));
      // The particle is added to engine2, followed by x(), only when its l() is false.
      if(!particle.l()) {
         Bark.engine2.b((c_2) particle);
         Bark.engine2.x();
      }

   }

   /**
    * Example: 120 becomes 100 and -5 becomes 0 before the text is updated.
    */
   private void updateScore() {
      if(this.score < 0) {
         this.score = 0;
      } else if(this.score > 100) {
         this.score = 100;
      }

        this.game.livesCounter.setText("" + this.score);
   }

   final void applyPowerup() {
      // clearPowerup runs first, so the previous effect's tuning values are reset before the new
      // one is applied.
      this.game.runOnUpdateThread(new PreviewSpawnTask(this));
      this.clearPowerup();
      // Default durations. The ufo branch shortens them only when neither UFO sprite's l() is
      // true.
      this.effectEndTime = 15.0F;
      this.effectWarnTime = 12.0F;
      if(this.activePowerupName.equals("speed")) {
         this.game.speedFactor = 1.4F;
         this.activePowerup = this.speedPowerup;
         this.powerupIcon = (org.anddev.andengine.d.b.a.b)this.activePowerup.b();
         this.activePowerup.c(true);
         this.activePowerup.b(false);
         this.activePowerup.a(true);
      } else if(this.activePowerupName.equals("superjump")) {
          // 540 is 20% above the default 450, giving a higher jump. The jump sound is slowed to
          // 0.7 to match.
          this.baseJumpSpeed = 540.0F;
          Bark.soundBank.jumpSound.setRate(0.7F);
          this.activePowerup = this.superjumpPowerup;
         this.powerupIcon = (org.anddev.andengine.d.b.a.b)this.activePowerup.b();
         this.activePowerup.c(true);
         this.activePowerup.b(false);
         this.activePowerup.a(true);
      } else if(this.activePowerupName.equals("powerbark")) {
         // Powerbark changes only tuning values. It starts no particle system, and activePowerup
         // keeps its previous reference.
         this.shootInterval = 0.5F;
         this.powerbarkSpeed = 3.0F;
         Bark.soundBank.barkSound.setVolume(1.0F);
      } else if(this.activePowerupName.equals("shield")) {
         this.activePowerup = this.shieldPowerup;
         this.powerupIcon = (org.anddev.andengine.d.b.a.b)this.activePowerup.b();
         this.activePowerup.c(true);
         this.activePowerup.b(false);
         this.activePowerup.a(true);
      } else if(this.activePowerupName.equals("ufo")) {
         if(!this.rocketSprite.l() && !this.ufoSprite.l()) {
            Bark.engine2.b((c_2) this.rocketSprite);
            Bark.engine2.b((c_2) this.ufoSprite);
            Bark.engine2.x();
            this.effectEndTime = 9.0F;
            this.effectWarnTime = 6.0F;
         }

         this.activePowerup = this.ufoPowerup;
         this.powerupIcon = (org.anddev.andengine.d.b.a.b)this.activePowerup.b();
         this.activePowerup.c(true);
         this.activePowerup.b(false);
         this.activePowerup.a(true);
         // Restoring the tag lets a later contact with rocketSprite turn ufoMode on again.
         this.rocketSprite.a("raketa_pozadina");
      }

   }

   final void clearPowerup() {
      // Every effect's values go back to their defaults here, whichever powerup was active.
      this.game.speedFactor = 1.0F;
      this.baseJumpSpeed = 450.0F;
      Bark.soundBank.jumpSound.setRate(1.0F);
      this.shootInterval = 0.25F;
      this.powerbarkSpeed = 1.0F;
      Bark.soundBank.barkSound.setVolume(0.5F);
      if(this.activePowerup != null) {
         this.activePowerup.c(false);
      }

      // Centres the UFO steering target, so the next UFO session starts from mid-screen.
      this.game.touchX = this.game.screenHeight * 0.5F;
      // Leaving the UFO relaunches the player through jump() and sends ufoSprite back to 1000,
      // the same value used in the constructor.
      if(this.ufoMode) {
         this.ufoMode = false;
         this.grounded = false;
         this.a(6);
         // Leaving the UFO relaunches the player upward at the default 450, since baseJumpSpeed
         // was reset above.
         this.jump();
         this.ufoSprite.a(new org.anddev.andengine.d.a.g(0.5F, this.ufoSprite.o(), 1000.0F, org.anddev.andengine.g.a.a.c.a()));
      }
   }
}

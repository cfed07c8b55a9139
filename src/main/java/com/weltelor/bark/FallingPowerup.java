package com.weltelor.bark;

import java.util.Random;

import org.anddev.andengine.d.c_2;

/**
 * FallingPowerup
 * 
 * A powerup that moves across the screen and may be collected by the player, or is removed once it has left the screen.
 */
final class FallingPowerup extends org.anddev.andengine.d.f.c
{
	final org.anddev.andengine.d.f.c iconSprite;
	/**
	 * Ranges from -0.5 to 0.1 and is added to physicsWorld.a in the per-update movement.
	 */
	private float swayOffset = 0.1f - (float) Math.random() * 0.6f;
	final PowerupShop shop;	
	private boolean collected;
	private org.anddev.andengine.opengl.c.d.b iconTexture;

	FallingPowerup(PowerupShop powerupShop, org.anddev.andengine.opengl.c.d.b texture, int index)
	{
		
		super(0f, 0f, texture);
		
		this.shop = powerupShop;
		this.iconTexture = this.shop.activePowerups.get(new Random().nextInt(this.shop.activePowerups.size()));
		
		this.iconSprite = new PowerupIconSprite(this, 0f, 0f, this.iconTexture);
		
		// The string passed is powerup_ plus the shop name, for example powerup_coin50.
		this.a("powerup_" + this.shop.shopNames.get(index));
		
		// o starts at 2 to 4 times screenWidth, for example 960 to 1920 for a 480 screen. b() then
		// decreases it.
		this.o = Math.round(2f * this.shop.bark.screenWidth * (1.0 + Math.random()));
		this.p = 70f;
		
		org.anddev.andengine.d.a.g swayRightModifier = new org.anddev.andengine.d.a.g(5.0f, 70f, 330f, org.anddev.andengine.g.a.a.c.a());
	    org.anddev.andengine.d.a.g swayLeftModifier = new org.anddev.andengine.d.a.g(5f, 330f, 70f, org.anddev.andengine.g.a.a.c.a());
	    
	    this.a(new org.anddev.andengine.d.a.e(new org.anddev.andengine.d.a.j(swayRightModifier, swayLeftModifier)));
			
		// set z-indices of the icon and the powerup
		this.iconSprite.b(69);
		this.b(70);

		// add to the screen
		Bark.engine2.b((c_2) this);
		Bark.engine2.b((c_2) this.iconSprite);
		
		Bark.engine2.x();
	}
	
	@Override
	protected final void b(final float seconds)
	{
		super.b(seconds);

		// Per second o drops by 240 times (swayOffset + physicsWorld.a). With 0.1 and 1.0 that is
		// 264.
		this.o -= 6f * seconds * 40f * (this.swayOffset + this.shop.bark.physicsWorld.scale);
		
		// After collection the icon keeps its own vertical value, so the upward modifier from
		// collect is not overridden.
		if(!this.collected)
			this.iconSprite.a(this.o + (this.x * 0.5f) - (this.iconSprite.i() * 0.5f), this.p - this.iconSprite.j() + 8f);
		else
			this.iconSprite.a(this.o + (this.x * 0.5f) - (this.iconSprite.i() * 0.5f), this.iconSprite.o());		
		
		// This is checked on every update while o stays below the bound, so the reset can be
		// queued more than once.
		if(this.o < -this.shop.bark.screenWidth) // if less than negative width of screen, despawn
		{
			this.shop.bark.runOnUpdateThread(new ResetRunnable(this));
		}
	}
	
	/**
	 * collect
	 * 
	 * Plays the collect sound, starts a one-shot timer, fades and scales the powerup out and moves its icon up and offscreen.
	 */
	final void collect()
	{
		Bark.soundBank.pickupSound.play();
		// Set before the modifiers, so the next update stops pinning the icon's height to the
		// powerup.
		this.collected = true;

		final org.anddev.andengine.c.b.c.b timer = new org.anddev.andengine.c.b.c.b(1f, false, Bark.engine2, new ResumeListener(this));
		Bark.engine2.a(timer);
		
		// Fade and scale both take 0.45 s, while the icon's move takes 2 s.
		final org.anddev.andengine.d.a.a alphaModifier = new org.anddev.andengine.d.a.a(0.45f, 1.0f, 0.0f, org.anddev.andengine.g.a.a.c.a());
		this.a(alphaModifier);
		
		final org.anddev.andengine.d.a.i scaleModifier = new org.anddev.andengine.d.a.i(0.45f, 1.0f, 3.0f, org.anddev.andengine.g.a.a.c.a());
		this.a(scaleModifier);
		
		// Move icon up and offscreen
		final org.anddev.andengine.d.a.g moveIconModifier = new org.anddev.andengine.d.a.g(2f, this.iconSprite.o(), -this.shop.bark.screenHeight - this.iconSprite.j() - 100f, org.anddev.andengine.g.a.a.b.a());
		this.iconSprite.a(moveIconModifier);
	}
	
	/**
	 * reset
	 * 
	 * Clears the powerup's modifiers and detaches it. Calling it again once detached changes nothing.
	 */
	final void reset()
	{
		this.z();
		this.v();
	}
	
	/**
	 * update
	 * 
	 * Clears the icon's modifiers and detaches it. Calling it again once detached changes nothing.
	 */
	final void update()
	{
		this.iconSprite.z();
		this.iconSprite.v();
	}
}

/*
 * Menu scene for paging through dog paths, unlocking locked ones with coins and buying barks.
 * Every tap goes through applyButtonAction, which plays a sound, pulses the button and registers a
 * short timer in actionListener. The shown listeners remove that timer when they fire, act on the
 * shared fields currentLevel, canBuyPowerup and canBuyBark, and clear c. Whenever currentLevel or
 * bark.unlockedPaths changes, refreshCoinIcon and updateButtons must run again so that the cost
 * icon, the start button and the selected path match the path on screen.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b.a_2;
import org.anddev.andengine.d.d.b.b_2;

/**
 * DogScene
 * 
 * A menu scene for browsing the dogs, unlocking them with coins and buying rockets.
 */
public final class DogScene extends a_2
{
	
	/**
	 * The bark purchase button, ID 8, drawn with buttonTexture 25 px in from the right edge at y
	 * 25. The bark icon and barkCounter are placed relative to it.
	 */
	private org.anddev.andengine.d.d.b.b.b backButton;
	/**
	 * Region 47 sprite at 25,25. coinCounter is placed 10 px to its right and centred on it
	 * vertically.
	 */
	private org.anddev.andengine.d.f.c levelSprite;
	/**
	 * Start button, ID 1, attached only while currentLevel is unlocked. A tap schedules
	 * LevelStartListener after 0.3 s.
	 */
	private org.anddev.andengine.d.d.b.b.b barkButton;
	/**
	 * Locked marker, ID 2, attached in barkButton's place on locked paths. A tap only shakes it
	 * and schedules nothing.
	 */
	private org.anddev.andengine.d.d.b.b.b powerupButton;
	/**
	 * Cost icon of the current locked path, ID 7. It is null until the first locked path is shown
	 * and is rebuilt by every refreshCoinIcon call on a locked path.
	 */
	private org.anddev.andengine.d.d.b.b.b coinIcon;
	/**
	 * Its position and size place the paging buttons, the cost icon and the PanelTouchArea.
	 */
	final org.anddev.andengine.d.f.c panelSprite;
	/**
	 * Shows bark.rocketsOwned, and DogSceneRocketPurchaseListener rewrites it after each bark is
	 * bought.
	 */
	DigitDisplay barkCounter;
	private org.anddev.andengine.e.a.a.a.a.a.i buttonTexture;
	/**
	 * Both arrays are indexed by currentLevel - 1. The constructor fills only slots 0 to 5, so
	 * slots 6 to 19 stay 0.
	 */
	private static final int[] levelCache = new int[20];
	/**
	 * Static like levelCache, so each DogScene that is built rewrites the same six slots with the
	 * same values. DogPurchaseListener reads it through the class.
	 */
	static final int[] costCache = new int[20];
	
	/**
	 * True when the balance covers costCache for the current locked path. It picks the buy sound
	 * for ID 7, and DogPurchaseListener checks it again before spending.
	 */
	boolean canBuyPowerup;
	Bark bark;
	/**
	 * 1-based number of the path on screen. The paging listeners keep it between 1 and
	 * Bark.startLevel, and every cache read subtracts 1.
	 */
	int currentLevel;
	DigitDisplay coinCounter;
	/**
	 * Set by updateBarkAvailable. It picks the buy sound for ID 8, and
	 * DogSceneRocketPurchaseListener checks it again before spending.
	 */
	boolean canBuyBark;
	private float buttonX;
	int barkPrice;
	org.anddev.andengine.opengl.c.a.a.a.a pageTexture;
	static org.anddev.andengine.opengl.c.a.a.a_2 atlas;
	static org.anddev.andengine.opengl.c.d.b textureRegion;
	static org.anddev.andengine.d.f.c pageSprite;
	/**
	 * Timer of the pending button action, replaced on each tap. The listeners it calls remove it
	 * from the scene with b(actionListener) before doing their work.
	 */
	org.anddev.andengine.c.b.c.b actionListener;
	
	/**
	 * Builds the screen in a set order: caches, coin counter, both start buttons, the panel,
	 * showLevel, the touch area, the paging and purchase buttons, then the bark counter. showLevel
	 * reads the caches and swaps the two start buttons, so all of these exist before it runs.
	 */
	public DogScene(Bark bark, org.anddev.andengine.c.a.b cameraGame)
	{
		super(cameraGame, null);
		
		this.bark = bark;
		
		// Coin cost of one bark. updateBarkAvailable compares the coin balance against it.
		this.barkPrice = 1000;
		
		this.buttonTexture = this.bark.textureRegions.a(36);
		
		// Ten consecutive regions, 21 through 30, passed to the coin counter in this order.
		final org.anddev.andengine.opengl.c.d.b[] digitTextures = {this.bark.textureRegions.a(21), this.bark.textureRegions.a(22), this.bark.textureRegions.a(23), this.bark.textureRegions.a(24), this.bark.textureRegions.a(25), this.bark.textureRegions.a(26), this.bark.textureRegions.a(27), this.bark.textureRegions.a(28), this.bark.textureRegions.a(29), this.bark.textureRegions.a(30)};
		// Slot 0 costs nothing and slots 1 to 5 cost 1000. Level 1 reads slot 0 and level 2 reads
		// slot 1.
		costCache[0] = 0;
		
		costCache[1] = 1000;
		costCache[2] = 1000;
		costCache[3] = 1000;
		costCache[4] = 1000;
		costCache[5] = 1000;
		
		// Texture region indices for the purchase icon, read with the same currentLevel - 1
		// offset. 36 is also the region used for buttonTexture.
		levelCache[0] = 0;
		levelCache[1] = 36;
		levelCache[2] = 36;
		levelCache[3] = 36;
		levelCache[4] = 36;
		levelCache[5] = 36;
		
		this.levelSprite = new org.anddev.andengine.d.f.c(25f, 25f, this.bark.textureRegions.a(47));
		this.b((c_2) this.levelSprite);
		this.coinCounter = new DigitDisplay(this.bark, digitTextures, 100);
		this.coinCounter.setAttachToScene(true);
		this.coinCounter.setParent(this);
		this.coinCounter.spacing = 2f;
		// x is levelSprite's right edge plus 10. y puts the counter's middle on the sprite's
		// middle, so a 40 px sprite at y 25 and a 20 px counter give 25 + 20 - 10 = 35.
		this.coinCounter.setPosition((this.levelSprite.n() + this.levelSprite.i() + 10f), (this.levelSprite.o() + (this.levelSprite.j() * 0.5f) - (this.coinCounter.getHeight() * 0.5f)));
		this.coinCounter.setText("" + this.bark.coins);
		
		// Browsing starts on the path that was last selected.
		this.currentLevel = this.bark.lastSelectedPath;
		this.powerupButton = new org.anddev.andengine.d.d.b.b.b(2, this.bark.textureRegions.a(60));
		// Kept because the shake in applyButtonAction animates around buttonX and ends back on it.
		this.buttonX = this.bark.screenWidth - 25 - this.bark.musicIcon.d();
		this.powerupButton.a(this.buttonX, (this.bark.screenHeight - 25 - this.bark.musicIcon.e()));
		
		// Both buttons share one position. updateButtons picks between them by whether
		// currentLevel is unlocked.
		this.barkButton = new org.anddev.andengine.d.d.b.b.b(1, this.bark.musicIcon);
		this.barkButton.a((this.bark.screenWidth - 25 - this.bark.musicIcon.d()), (this.bark.screenHeight - 25 - this.bark.musicIcon.e()));

		
		// Placed 25 px from the left edge with its bottom 25 px above the screen's bottom, and
		// sized by region 18.
		this.panelSprite = new org.anddev.andengine.d.f.c(25f, (this.bark.screenHeight - 25f - this.bark.textureRegions.a(18).e()), this.bark.textureRegions.a(18));
		// The panel gets 1000 and the buttons and cost icon get 2000 through b(int), the same call
		// SpritePool makes with its layer value.
		this.panelSprite.b(1000);
		this.b((c_2) this.panelSprite);
		
		
	    // Must come after panelSprite exists, because showLevel and its tasks position things
	    // against the panel.
	    this.showLevel(this.currentLevel);

		
		// Touch area
		this.a(new PanelTouchArea(this, this.panelSprite.n(), this.panelSprite.o(), this.panelSprite.i(), (this.panelSprite.j() - 100)));
		
		
		// BUTTONS
		
		// Previous
		org.anddev.andengine.d.d.b.b.b tempButton = new org.anddev.andengine.d.d.b.b.b(3, this.bark.textureRegions.a(82));
		// ID 3 selects PreviousDogListener in applyButtonAction.
		tempButton.a(this.panelSprite.n() + 25f, (this.panelSprite.o() + this.panelSprite.j() - 25f - tempButton.j()));
		tempButton.b(2000);
		this.b(tempButton);
		
		// Next
		tempButton = new org.anddev.andengine.d.d.b.b.b(4, this.bark.textureRegions.a(71));
		// ID 4 selects NextDogListener.
		tempButton.a((this.panelSprite.n() + this.panelSprite.i() - 25f - tempButton.j()), (this.panelSprite.o() + this.panelSprite.j() - 25f - tempButton.j()));
		tempButton.b(2000);
		this.b(tempButton);
		
		// Buy bark
		this.backButton = new org.anddev.andengine.d.d.b.b.b(8, this.buttonTexture);
		// ID 8 routes to DogSceneRocketPurchaseListener, and the purchase sound needs canBuyBark.
		this.backButton.a((this.bark.screenWidth - 25f - this.buttonTexture.d()), 25f);
		this.backButton.b(2000);
		this.b(this.backButton);
		
		// Bark icon
		org.anddev.andengine.d.f.c sprite = new org.anddev.andengine.d.f.c(((this.backButton.n() + (this.backButton.i() * 0.5f)) - (this.bark.textureRegions.a(20).d() * 0.5f)), ((this.backButton.o() + (this.backButton.j() * 0.5f))), this.bark.textureRegions.a(20));
		this.b((c_2) sprite);
		
		// check whether a bark can be bought
		this.updateBarkAvailable();
		
		// Bark counter
		this.barkCounter = new DigitDisplay(this.bark, this.bark.rocketDigitRegions, 100);
		this.barkCounter.spacing = -2f;
		this.barkCounter.setAttachToScene(true);
		this.barkCounter.setParent(this);
		this.barkCounter.setPosition(sprite.n() + (sprite.i() * 0.5f) + 5f, sprite.o() + 110f);
		this.barkCounter.setCentered(true);
	    this.barkCounter.setText("" + this.bark.rocketsOwned);
	    
		this.a((b_2) this.bark);
	    this.x();
	}
	
	/**
	 * showLevel
	 * 
	 * Loads the currently indicated level information and images for display.
	 * 
	 * @param level
	 */
	final void showLevel(final int level)
	{
	    // Load the page image for this path on the update thread
		this.bark.runOnUpdateThread(new LoadPageTask(this, level));
	    
		// These steps run on different threads. The page loads on the update thread and the layout
		// on the UI thread, while the icon and buttons update immediately, so their completion
		// order is not fixed.
		this.refreshCoinIcon();
		
		this.updateButtons();
		
		this.bark.runOnUiThread(new UpdateLevelTask(this));
	}
	
	/**
	 * applyButtonAction
	 * 
	 * Handles the actions for this scene's buttons
	 * 
	 * @param button
	 */
	final void applyButtonAction(final org.anddev.andengine.d.d.b.b.a button)
	{
		// ID 2 is the locked-path button. It shakes 10 left, 20 right and back to buttonX over 0.1
		// + 0.2 + 0.1 = 0.4 s, and schedules no action.
		if(button.b() == 2)
		{
			this.bark.engine.b(100L);
			final org.anddev.andengine.d.a.f moveLeftModifier = new org.anddev.andengine.d.a.f(0.1f, this.buttonX, (this.buttonX - 10), org.anddev.andengine.g.a.a.d.a());
			final org.anddev.andengine.d.a.f moveRightModifier = new org.anddev.andengine.d.a.f(0.2f, (this.buttonX - 10), (this.buttonX + 10), org.anddev.andengine.g.a.a.b.a());
			final org.anddev.andengine.d.a.f moveMiddleModifier = new org.anddev.andengine.d.a.f(0.1f, (this.buttonX + 10), this.buttonX, org.anddev.andengine.g.a.a.b.a());
			button.a(new org.anddev.andengine.d.a.j(moveLeftModifier, moveRightModifier, moveMiddleModifier));
		}
		else if((button.b() == 7 && canBuyPowerup) || (button.b() == 8 && canBuyBark))
		{
			// At 99 barks the purchase is refused here, before any listener is scheduled. This
			// matches the < 99 test in DogSceneRocketPurchaseListener.
			if(button.b() == 8 && bark.rocketsOwned > 98)
			{
				
				bark.engine.b(100L);
				// No timer is registered on this early return, so c must be cleared here or it
				// would stay set.
				c = false;
				return;
			}
			Bark.soundBank.buySound.play();
		}
		else
		{
			Bark.soundBank.switchSound.play();
		}
		
		// Every button except ID 2 pulses, scaling 1 to 1.2 and back in 0.05 s each way.
		if(button.b() != 2)
		{
			button.a(new org.anddev.andengine.d.a.j(new org.anddev.andengine.d.a.i(0.05f, 1f, 1.2f), new org.anddev.andengine.d.a.i(0.05f, 1.2f, 1f)));
		}
		
		// Delays are 0.3 s for IDs 1 and 9, 0.1 s for paging and 0.2 s for purchases.
		if(button.b() == 1)
		{
			this.actionListener = new org.anddev.andengine.c.b.c.b(0.3f, true, new LevelStartListener(this));
		}
		else if(button.b() == 9)
		{
			this.actionListener = new org.anddev.andengine.c.b.c.b(0.3f, true, new CancelActionListener(this));
		}
		else if(button.b() == 3)
		{
			this.actionListener = new org.anddev.andengine.c.b.c.b(0.1f, true, new PreviousDogListener(this));
		}
		else if(button.b() == 4)
		{
			this.actionListener = new org.anddev.andengine.c.b.c.b(0.1f, true, new NextDogListener(this));
		}
		else if(button.b() == 7)
		{
			this.actionListener = new org.anddev.andengine.c.b.c.b(0.2f, true, new DogPurchaseListener(this));
		}
		else if(button.b() == 8)
		{
			this.actionListener = new org.anddev.andengine.c.b.c.b(0.2f, true, new DogSceneRocketPurchaseListener(this));
		}
		
		if(button.b() != 2)
		{
			this.a(this.actionListener);
		}
		else
		{
			c = false;
		}
	}
	
	/**
	 * updateButtons
	 * 
	 * Shows the locked button or the start button depending on whether the current path is unlocked.
	 */
	public final void updateButtons()
	{
        // Locked button
		if(!this.bark.unlockedPaths.contains(this.currentLevel))
		{
			if(!this.powerupButton.l())
				this.b(this.powerupButton);
			
			if(this.barkButton.l())
				this.c(this.barkButton);
		}
		else // Otherwise, already unlocked, so offer the start button
		{
			if(!this.barkButton.l())
				this.b(this.barkButton);
			
			if(this.powerupButton.l())
				this.c(this.powerupButton);
		}
	}
	
	/**
	 * refreshCoinIcon
	 * 
	 * Updates the purchase icon for the current path, or selects the path if it is already unlocked.
	 */
	public final void refreshCoinIcon()
	{
		// The previous icon is removed first, so changing the page replaces the icon rather than
		// adding another.
		if(this.coinIcon != null && this.coinIcon.l())
    		this.c(this.coinIcon);
		
		// Example: level 2, locked, with 800 coins gets region levelCache[1] = 36, and
		// canBuyPowerup turns false because 800 < costCache[1] = 1000.
		if(!this.bark.unlockedPaths.contains(this.currentLevel))
		{
			// currentLevel must be 1 to 20 here. Level 1 reads slot 0.
			this.coinIcon = new org.anddev.andengine.d.d.b.b.b(7, this.bark.textureRegions.a(levelCache[this.currentLevel - 1]));
			// Centred on the panel, with its bottom edge 13 px above the paging buttons' bottom
			// edge.
			this.coinIcon.a(this.panelSprite.n() + (this.panelSprite.i() * 0.5f) - (this.coinIcon.i() * 0.5f), (this.panelSprite.o() + this.panelSprite.j() - 25f - this.coinIcon.j() - 13f));
			this.coinIcon.b(2000);
			this.b(this.coinIcon);
			// canBuyPowerup is only recomputed on locked paths. On an unlocked path it keeps its
			// last value.
			if(this.bark.coins >= costCache[this.currentLevel - 1])
				this.canBuyPowerup = true;
	        else
	        	this.canBuyPowerup = false;
		}
        else // Already unlocked: select this path
        {
            	// Browsing onto an unlocked path selects it and saves it under LSP at once,
            	// without pressing start.
            	this.bark.lastSelectedPath = this.currentLevel;
            	// Stored as decimal text, the same way the purchase listeners store coins under
            	// BP.
            	this.bark.setPref("LSP", "" + this.currentLevel);
        }
	}
	
	/**
	 * updateBarkAvailable
	 * 
	 * Checks to see if the user may purchase another bark.
	 */
	public final void updateBarkAvailable()
	{
		// An equal balance counts, so 1000 coins buys a 1000-coin bark.
		if(this.bark.coins >= this.barkPrice)
			this.canBuyBark = true;
        else
        	this.canBuyBark = false;
	}
}

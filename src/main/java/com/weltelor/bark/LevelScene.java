/*
 * Level selection screen showing the coin count, a panel with the chosen level's image and wave
 * title, navigation buttons, and buttons to play, unlock or buy. Taps arrive in onButtonTapped,
 * which gives sound and animation feedback and schedules a timer carrying a listener chosen by
 * button id. Each listener calls b with that timer, changes currentLevel or coins, calls back
 * loadLevel or the update methods, and clears the field c. loadLevel queues a LoadLevelTask and
 * then refreshes the cost icon and the play/unlock buttons against bark.unlockedLevels. The static
 * regions, atlases and sprites are shared with LoadLevelTask.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b.a_2;
import org.anddev.andengine.d.d.b.b_2;

public final class LevelScene extends a_2
{	
	/**
	 * Indexed by level minus one, so level 5 costs levelCosts[4] = 2000; PurchaseListener deducts
	 * from this table.
	 */
	static final int[] levelCosts = new int[20];
	/**
	 * Indexed like levelCosts; each entry is a texture region index for the cost icon, and levels
	 * sharing a price share an icon.
	 */
	private static final int[] levelIconIds = new int[20];

	private org.anddev.andengine.d.f.c coinIcon;
	DigitDisplay coinsLabel;
	
	Bark bark;
	private org.anddev.andengine.e.a.a.a.a.a.i coinTexture;
	
	DigitDisplay coinText;
	private org.anddev.andengine.d.d.b.b.b playButton;
	private org.anddev.andengine.d.d.b.b.b unlockButton;
	private org.anddev.andengine.d.d.b.b.b purchaseButton;
	
	private org.anddev.andengine.d.d.b.b.b costIcon;
	
	static org.anddev.andengine.opengl.c.d.b levelRegion;
	static org.anddev.andengine.opengl.c.d.b waveRegion;
	static org.anddev.andengine.d.f.c levelSprite;
	static org.anddev.andengine.d.f.c waveSprite;
	
	final org.anddev.andengine.d.f.c levelPanel;
	private float rightX;
	
	org.anddev.andengine.opengl.c.a.a.a.a waveTexture;
	org.anddev.andengine.opengl.c.a.a.a.a levelTexture;
	
	static org.anddev.andengine.opengl.c.a.a.a_2 levelAtlas;
	static org.anddev.andengine.opengl.c.a.a.a_2 waveAtlas;
	
	/**
	 * Holds the timer most recently created by onButtonTapped; each listener passes this field to
	 * b when it fires.
	 */
	org.anddev.andengine.c.b.c.b timer;
	
	/**
	 * Fixed at 1000 and compared with bark.coins in updateUnlock.
	 */
	int unlockCost;
	/**
	 * One-based level number; the tables are read at currentLevel - 1, so it must stay within
	 * 1..20.
	 */
	int currentLevel;
	
	/**
	 * Recomputed only when updateCostLabel shows a locked level; on an unlocked level it keeps its
	 * last value.
	 */
	boolean affordable;
	boolean unlockable;
	
	public LevelScene(Bark game, org.anddev.andengine.c.a.b camera)
	{
		super(camera, null);
		
		this.bark = game;
		this.unlockCost = 1000;
		
		this.coinTexture = this.bark.textureRegions.a(36);
		
		final org.anddev.andengine.opengl.c.d.b digits[] =
			new org.anddev.andengine.opengl.c.d.b[] {
					bark.textureRegions.a(21),
					bark.textureRegions.a(22),
					bark.textureRegions.a(23),
					bark.textureRegions.a(24),
					bark.textureRegions.a(25),
					bark.textureRegions.a(26),
					bark.textureRegions.a(27),
					bark.textureRegions.a(28),
					bark.textureRegions.a(29),
					bark.textureRegions.a(30)};
		
		//Cost of unlocking each level.
		levelCosts[0] = 0;
		// The static tables are filled on every construction, so they hold zeros until the first
		// LevelScene exists.
		levelCosts[1] = 1000;
		levelCosts[2] = 1000;
		levelCosts[3] = 1000;
		
		levelCosts[4] = 2000;
		levelCosts[5] = 2000;
		levelCosts[6] = 2000;
		levelCosts[7] = 2000;
		
		levelCosts[8] = 3000;
		levelCosts[9] = 3000;
		levelCosts[10] = 3000;
		levelCosts[11] = 3000;
		
		levelCosts[12] = 4000;
		levelCosts[13] = 4000;
		levelCosts[14] = 4000;
		levelCosts[15] = 4000;
		
		levelCosts[16] = 5000;
		levelCosts[17] = 5000;
		levelCosts[18] = 5000;
		levelCosts[19] = 5000;
		
		levelIconIds[0] = 0;
		levelIconIds[1] = 36;
		levelIconIds[2] = 36;
		levelIconIds[3] = 36;
		levelIconIds[4] = 38;
		levelIconIds[5] = 38;
		levelIconIds[6] = 38;
		levelIconIds[7] = 38;
		levelIconIds[8] = 39;
		levelIconIds[9] = 39;
		levelIconIds[10] = 39;
		levelIconIds[11] = 39;
		levelIconIds[12] = 40;
		levelIconIds[13] = 40;
		levelIconIds[14] = 40;
		levelIconIds[15] = 40;
		levelIconIds[16] = 42;
		levelIconIds[17] = 42;
		levelIconIds[18] = 42;
		levelIconIds[19] = 42;
		
		//Add the coin icon to the scene.
		this.coinIcon = new org.anddev.andengine.d.f.c(25, 25,
				bark.textureRegions.a(47));
		this.b((c_2) this.coinIcon);
		
		//Add a label containing the number of coins amassed.
		this.coinText = new DigitDisplay(this.bark, digits, 100);
		this.coinText.setAttachToScene(true);
		this.coinText.setParent(this);
		this.coinText.spacing = 2;
		this.coinText.setPosition(coinIcon.n() + coinIcon.i() + 10, coinIcon.o() + coinIcon.j() * 0.5f - coinText.getHeight() * 0.5f);
		this.coinText.setText("" + this.bark.coins);
		
		// Starts from bark.lastSelectedLevel, which updateCostLabel updates and saves as LSL
		// whenever an unlocked level is shown.
		this.currentLevel = this.bark.lastSelectedLevel;
				
		this.unlockButton = new org.anddev.andengine.d.d.b.b.b(2, bark.textureRegions.a(60));
		// rightX is kept because the shake in onButtonTapped runs between rightX - 10 and rightX +
		// 10 and then back to it.
		this.rightX = this.bark.screenWidth - 25f - this.bark.musicIcon.d();
		this.unlockButton.a(this.rightX, this.bark.screenHeight - 25 - this.bark.musicIcon.e());

		// playButton (id 1) sits where unlockButton (id 2) sits, and updateButtons keeps only one
		// of them added.
		this.playButton = new org.anddev.andengine.d.d.b.b.b(1, this.bark.musicIcon);
		this.playButton.a(this.bark.screenWidth - 25 - this.bark.musicIcon.d(), this.bark.screenHeight - 25 - this.bark.musicIcon.e());

		//Add the icon to show the background for the level.
		this.levelPanel = new org.anddev.andengine.d.f.c(25f, this.bark.screenHeight - 25f - this.bark.textureRegions.a(18).e(),
				bark.textureRegions.a(18));
		levelPanel.b(1000);
		this.b((c_2) levelPanel);
		
		// Must run after levelPanel, unlockButton and playButton exist, because updateCostLabel
		// and updateButtons use them.
		this.loadLevel(currentLevel);
		
		//Add the buttons to navigate levels.
		org.anddev.andengine.d.d.b.b.b prevButton = new org.anddev.andengine.d.d.b.b.b(3, bark.textureRegions.a(82));
		prevButton.a(levelPanel.n() + 25f,
				levelPanel.o() + levelPanel.j() - 25f - prevButton.j());
		prevButton.b(2000);
		this.b(prevButton);
		
		org.anddev.andengine.d.d.b.b.b nextButton = new org.anddev.andengine.d.d.b.b.b(4, bark.textureRegions.a(71));
		nextButton.a(levelPanel.n() + levelPanel.i() - 25f - nextButton.j(),
				levelPanel.o() + levelPanel.j() - 25f - nextButton.j());
		nextButton.b(2000);
		this.b(nextButton);
		
		//Add the buttons to navigate waves.
		org.anddev.andengine.d.d.b.b.b prevWaveButton = new org.anddev.andengine.d.d.b.b.b(5, bark.textureRegions.a(82));
		
		prevWaveButton.a(levelPanel.n() + 25f,
				levelPanel.o() + 25f);
		prevWaveButton.b(2000);
		this.b(prevWaveButton);
		
		org.anddev.andengine.d.d.b.b.b nextWaveButton = new org.anddev.andengine.d.d.b.b.b(6, bark.textureRegions.a(71));
		nextWaveButton.a(levelPanel.n() + levelPanel.i() - 25f - nextButton.j(),
				levelPanel.o() + 25f);
		nextWaveButton.b(2000);
		this.b(nextWaveButton);
		
		//Add the button for buying.
		this.purchaseButton = new org.anddev.andengine.d.d.b.b.b(8, this.coinTexture);
		this.purchaseButton.a(this.bark.screenWidth - 25f - coinTexture.d(), 25);
		this.purchaseButton.b(2000);
		this.b(this.purchaseButton);
		
		//Add the coin icon to the scene.
		org.anddev.andengine.d.f.c coinsIcon = new org.anddev.andengine.d.f.c(
				this.purchaseButton.n() + this.purchaseButton.i() * 0.5f - this.bark.textureRegions.a(20).d() * 0.5f,
				this.purchaseButton.o() + this.purchaseButton.j() * 0.5f,
				this.bark.textureRegions.a(20));
		this.b((c_2) coinsIcon);

		// Sets unlockable before any tap can read it.
		this.updateUnlock();
		
		//Create the label for the item count on the panel.
		this.coinsLabel = new DigitDisplay(this.bark, this.bark.rocketDigitRegions, 100);
		this.coinsLabel.spacing = -2f;
		this.coinsLabel.setAttachToScene(true);
		this.coinsLabel.setParent(this);
		this.coinsLabel.setPosition(coinsIcon.n() + coinsIcon.i() * 0.5f + 5, coinsIcon.o() + 110);
		this.coinsLabel.setCentered(true);
		this.coinsLabel.setText("" + this.bark.rocketsOwned);

		this.a((b_2) this.bark);
		this.x();
	}

	/**
	 * The texture swap runs later on the update thread, while the cost icon and the play/unlock
	 * buttons refresh at once from currentLevel.
	 */
	final void loadLevel(int level_)
	{
		this.bark.runOnUpdateThread(new LoadLevelTask(this, level_));
		
		this.updateCostLabel();
		this.updateButtons();
	}

	/**
	 * Dispatches on the button id from sprite.b(): it picks a sound, animates the button and sets
	 * this.timer to a delayed listener that does the real work.
	 */
	final void onButtonTapped(org.anddev.andengine.d.d.b.b.a sprite)
	{		
		//Button 2 gets a shake animation while the other
		//buttons are resized for press effects.
		if (sprite.b() == 2)
		{
			this.bark.engine.b(100L);
			
			org.anddev.andengine.d.a.f itemRotateModifier =
				new org.anddev.andengine.d.a.f(0.1f,
						rightX, rightX - 10, org.anddev.andengine.g.a.a.d.a());
			org.anddev.andengine.d.a.f itemRotateModifier2 =
				new org.anddev.andengine.d.a.f(0.2f,
						rightX - 10, rightX + 10, org.anddev.andengine.g.a.a.b.a());
			org.anddev.andengine.d.a.f itemRotateModifier3 =
				new org.anddev.andengine.d.a.f(0.1f,
						rightX + 10, rightX, org.anddev.andengine.g.a.a.b.a());
			sprite.a(new org.anddev.andengine.d.a.j(itemRotateModifier, itemRotateModifier2, itemRotateModifier3));
		}
		else if ((sprite.b() == 7 && this.affordable) ||
				(sprite.b() == 8 && this.unlockable))
		{
			// At 99 or more rockets, an id-8 tap returns early after clearing c, with no sound,
			// scaling or timer.
			if (sprite.b() == 8 && this.bark.rocketsOwned > 98)
			{
				this.bark.engine.b(100L);
				c = false;
				return;
			}
			Bark.soundBank.buySound.play();
		}
		else
			Bark.soundBank.switchSound.play();
		
		// Every id except 2 gets a two-step sequence of i modifiers of 0.05 s each, from 1 to 1.2
		// and back to 1.
		if (sprite.b() != 2)
		{
			sprite.a(new org.anddev.andengine.d.a.j(
					new org.anddev.andengine.d.a.i(0.05f, 1, 1.2f),
					new org.anddev.andengine.d.a.i(0.05f, 1.2f, 1)));
		}
		
        // The delays are 0.3 s for ids 1 and 9, 0.1 s for navigation and 0.2 s for purchases. An
        // id outside 1 and 3 to 9 leaves this.timer as it was before it is passed to a.
        if (sprite.b() == 1)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.3f, true, new OpenDogSceneListener(this));
        else if (sprite.b() == 9)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.3f, true, new ReleaseLockListener(this));
        else if (sprite.b() == 3)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.1f, true, new PrevLevelListener(this));
        else if (sprite.b() == 4)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.1f, true, new NextLevelListener(this));
        else if (sprite.b() == 5)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.1f, true, new PrevWaveListener(this));
        else if (sprite.b() == 6)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.1f, true, new NextWaveListener(this));
        else if (sprite.b() == 7)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.2f, true, new PurchaseListener(this));
        else if (sprite.b() == 8)
        	this.timer = new org.anddev.andengine.c.b.c.b(0.2f, true, new RocketPurchaseListener(this));
        // c is cleared here only for id 2; for the other ids the listener clears it when its timer
        // fires.
        if (sprite.b() != 2)
        	a(this.timer);
        else
        	c = false;
	}
	
	/**
	 * Chooses between unlockButton and playButton depending on whether bark.unlockedLevels
	 * contains currentLevel, adding the chosen one and removing the other.
	 */
	public final void updateButtons()
	{
		if (! this.bark.unlockedLevels.contains(currentLevel))
		{
			if (! this.unlockButton.l())
				this.b(this.unlockButton);
			
			if (this.playButton.l())
				this.c(this.playButton);
		}
		else
		{
			if (! this.playButton.l())
				this.b(this.playButton);
			
			if (this.unlockButton.l())
				this.c(this.unlockButton);
		}
	}
	
	/**
	 * Rebuilds costIcon on each call. For a locked level it builds a new id-7 button with that
	 * level's icon and recomputes affordable; for example, level 5 with 1500 coins reads
	 * levelCosts[4] = 2000, so affordable is false. For an unlocked level it instead saves
	 * currentLevel as LSL.
	 */
	public final void updateCostLabel()
	{
		if (this.costIcon != null && this.costIcon.l()) this.c(this.costIcon);
		
		if (! this.bark.unlockedLevels.contains(currentLevel))
		{			
			this.costIcon = new org.anddev.andengine.d.d.b.b.b(7,
					this.bark.textureRegions.a(levelIconIds[currentLevel - 1]));
			this.costIcon.a(
					levelPanel.n() + levelPanel.i() * 0.5f - this.costIcon.i() * 0.5f,
					levelPanel.o() + levelPanel.j() - 25f - this.costIcon.j() - 13f);
			this.costIcon.b(2000);
			this.b(this.costIcon);
			
			if (bark.coins >= levelCosts[currentLevel - 1])
				this.affordable = true;
			else
				this.affordable = false;
		}
		else
		{
			//Remember the selected level.
			bark.lastSelectedLevel = currentLevel;
			bark.setPref("LSL", "" + this.currentLevel);
		}
	}
	
	/**
	 * With unlockCost 1000, 999 coins gives false and 1000 coins gives true.
	 */
	public final void updateUnlock()
	{
		if (this.bark.coins >= this.unlockCost)
			this.unlockable = true;
		else
			this.unlockable = false;
	}
}

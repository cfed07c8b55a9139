/*
 * Fills the texture lists that PowerupSpawnTimer and FallingPowerup draw from, and starts the
 * spawn timer. It also holds static check helpers. The constructor puts three icon textures in
 * activePowerups and builds shopTextures in tiers set by unlocked. Each shopNames entry is added
 * alongside its texture. startSpawning creates a repeating 5-second timer whose listener builds
 * FallingPowerup objects from these lists. The static helpers throw NullPointerException,
 * IllegalArgumentException or IllegalStateException when a check fails; otherwise they return
 * their input or nothing.
 */
package com.weltelor.bark;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.ArrayList;

/**
 * PowerupShop
 * 
 * Periodically spawns moving powerups for the player to collect.
 */
public class PowerupShop
{	
	private org.anddev.andengine.c.b.c.b spawnTimer;
	Bark bark;
	/**
	 * FallingPowerup picks one entry at random as its icon. nextInt needs a non-empty list, and
	 * the constructor always adds three entries.
	 */
	ArrayList<org.anddev.andengine.opengl.c.d.b> activePowerups = new ArrayList<org.anddev.andengine.opengl.c.d.b>();
	/**
	 * shopTextures and shopNames are parallel lists. The spawn timer picks an index in
	 * shopTextures, and FallingPowerup names itself "powerup_" plus shopNames at that same index.
	 * Adding to one list without the other breaks the pairing.
	 */
	ArrayList<org.anddev.andengine.opengl.c.d.b> shopTextures = new ArrayList<org.anddev.andengine.opengl.c.d.b>();
	ArrayList<String> shopNames = new ArrayList<String>();

	private org.anddev.andengine.opengl.c.d.b iconTextureA;
	private org.anddev.andengine.opengl.c.d.b iconTextureB;
	private org.anddev.andengine.opengl.c.d.b iconTextureC;
	private org.anddev.andengine.opengl.c.d.b healthTexture;
	private org.anddev.andengine.opengl.c.d.b superjumpTexture;
	private org.anddev.andengine.opengl.c.d.b speedTexture;
	private org.anddev.andengine.opengl.c.d.b powerbarkTexture;
	private org.anddev.andengine.opengl.c.d.b shieldTexture;
	/**
	 * Each threshold below compares with this count using strictly greater than. Values of 1 or
	 * less unlock only the base pair.
	 */
	private int unlockedCount;
	private org.anddev.andengine.opengl.c.d.b coin10Texture;
	private org.anddev.andengine.opengl.c.d.b coin50Texture;
	private org.anddev.andengine.opengl.c.d.b coin100Texture;

	public PowerupShop(Bark bark, int unlocked)
	{
		this.bark = bark;
		this.unlockedCount = unlocked;
		
		this.iconTextureA = this.bark.textureRegions.a(31);
		this.iconTextureB = this.bark.textureRegions.a(32);
		this.iconTextureC = this.bark.textureRegions.a(33);
		this.healthTexture = this.bark.textureRegions.a(54);
		this.speedTexture = this.bark.textureRegions.a(100);
		this.superjumpTexture = this.bark.textureRegions.a(103);
		this.powerbarkTexture = this.bark.textureRegions.a(81);
		this.shieldTexture = this.bark.textureRegions.a(98);
		
		this.coin10Texture = this.bark.textureRegions.a(48);
		this.coin50Texture = this.bark.textureRegions.a(50);
		this.coin100Texture = this.bark.textureRegions.a(49);
		
		this.activePowerups.add(this.iconTextureA);
		this.activePowerups.add(this.iconTextureB);
		this.activePowerups.add(this.iconTextureC);
		
		// These two entries are always present, so the spawn timer's nextInt never gets a bound of
		// zero.
		this.shopTextures.add(this.superjumpTexture);
		this.shopNames.add("superjump");
		this.shopTextures.add(this.coin10Texture);
		this.shopNames.add("coin10");
		
		// Example: unlocked=3 passes the >1 and >2 checks, giving superjump, coin10, speed, coin50
		// and health (five entries). unlocked of 5 or more gives all eight.
		if(this.unlockedCount > 1)
		{
			this.shopTextures.add(this.speedTexture);
			this.shopNames.add("speed");
			this.shopTextures.add(this.coin50Texture);
			this.shopNames.add("coin50");
		}
		
		if(this.unlockedCount > 2)
		{
			this.shopTextures.add(this.healthTexture);
			this.shopNames.add("health");
		}
		
		if(this.unlockedCount > 3)
		{
			this.shopTextures.add(this.powerbarkTexture);
			this.shopNames.add("powerbark");
			this.shopTextures.add(this.coin100Texture);
			this.shopNames.add("coin100");			
		}
		
		if(this.unlockedCount > 4)
		{
			this.shopTextures.add(this.shieldTexture);
			this.shopNames.add("shield");
		}
	}
	
	/**
	 * startSpawning
	 * 
	 * Starts a repeating timer that randomly decides whether a new powerup should be spawned.
	 */
	public final void startSpawning()
	{
		// Start spawn timer
		this.spawnTimer = new org.anddev.andengine.c.b.c.b(5f, true, new PowerupSpawnTimer(this));
		// Each call builds a new handler and replaces the spawnTimer reference. The listener holds
		// this shop, so it reads the lists as they are at each tick.
		Bark.engine2.a(this.spawnTimer);
	}
	
	/**
	 * Packs the auto-match limits and exclusive bit mask under fixed keys. The values are stored
	 * as given, with no range checks.
	 */
	public static Bundle createAutoMatchBundle(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("min_automatch_players", minAutoMatchPlayers);
        bundle.putInt("max_automatch_players", maxAutoMatchPlayers);
        bundle.putLong("exclusive_bit_mask", exclusiveBitMask);

        return bundle;
    }
	

    /**
     * Returns the argument unchanged so the call can wrap an expression inline.
     */
    public static <T> T checkNotNull(T reference)
    {
        if(reference == null)
        {
            throw new NullPointerException("null reference");
        } else
        {
            return reference;
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage)
    {
        if(reference == null)
        {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else
        {
            return reference;
        }
    }
	
    /**
     * WebSettings.getDefaultUserAgent exists from API level 17 onward.
     */
    public static String getUserAgent(Context context)
    {
        return WebSettings.getDefaultUserAgent(context);
    }
    
    /**
     * TextUtils.isEmpty is true for both null and zero-length strings, so either one throws.
     */
    public static String checkNotEmpty(String string)
    {
        if(TextUtils.isEmpty(string))
        {
            throw new IllegalArgumentException("Given String is empty or null");
        } else
        {
            return string;
        }
    }


	/**
	 * Calls android.support.v4.b.a.a with the same context and settings first. It then lets media
	 * start without a user gesture (setMediaPlaybackRequiresUserGesture is API 17+).
	 */
	public static void configureWebSettings(Context context, WebSettings settings)
    {
        android.support.v4.b.a.a(context, settings);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }
    
    public static void checkState(boolean expression)
    {
        if(!expression)
        {
            throw new IllegalStateException();
        } else
        {
            return;
        }
    }

    public static void checkStateWithMessage(boolean expression, Object errorMessage)
    {
        if(!expression)
        {
            throw new IllegalStateException(String.valueOf(errorMessage));
        } else
        {
            return;
        }
    }

    /**
     * The template is formatted only when the check fails. A template that does not match its
     * arguments then throws IllegalFormatException instead.
     */
    public static void checkArgumentFormat(boolean expression, String template, Object... arguments)
    {
        if(!expression)
        {
            throw new IllegalArgumentException(String.format(template, arguments));
        } else
        {
            return;
        }
    }

    /**
     * A thread with no Looper gets null from myLooper(), which differs from the main looper, so it
     * throws here as well.
     */
    public static void checkMainThread(String errorMessage)
    {
        if(Looper.myLooper() != Looper.getMainLooper())
        {
            throw new IllegalStateException(errorMessage);
        } else
        {
            return;
        }
    }

    public static void checkArgument(boolean expression)
    {
        if(!expression)
        {
            throw new IllegalArgumentException();
        } else
        {
            return;
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage)
    {
        if(!expression)
        {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        } else
        {
            return;
        }
    }
    
    /**
     * Only the main thread throws; threads without any Looper pass.
     */
    public static void checkNotMainThread(String errorMessage)
    {
        if(Looper.myLooper() == Looper.getMainLooper())
        {
            throw new IllegalStateException(errorMessage);
        } else
        {
            return;
        }
    }
}

/*
 * A spawn record holding a type name and a position, ordered by x. createAndPlace picks a sprite
 * by the prefix of the type name ("platforma", "koska", "enemy" or "finish"), mostly from Bark's
 * sprite maps. It configures the sprite, positions it from start_x, adds it to Bark.engine2 when
 * needed, and keeps it in the public field sprite.
 */
package com.weltelor.bark;

import java.util.Comparator;

import org.anddev.andengine.d.c_2;

public final class LevelObject implements Comparable<LevelObject>
{
	/**
	 * Shared comparator that gives the same ascending-x order as compareTo; SpawnList.sortByX uses
	 * it.
	 */
	public static Comparator<LevelObject> POSITION_ORDER = new PositionComparator();
	
	private float x, y;
	private String type_name;
	public org.anddev.andengine.d.f.b sprite;

	private Bark bark;
	
	@Override
	public final int compareTo(LevelObject another)
	{
		return compareByX(another);
	}
	
	public final float getX()
	{
		return x;
	}
	
	public final int compareByX(LevelObject another)
	{
		// Float.compare gives a total order: -0.0 sorts before 0.0 and NaN sorts after every other
		// x.
		return Float.compare(x, another.x);
	}
	
	public LevelObject(String name, float x, float y, Bark b)
	{
		this.type_name = name;
		this.x = x;
		this.y = y;

		this.bark = b;
	}
    
    final public void createAndPlace(float start_x, boolean rightToLeft)
    {
    	MovingSprite platform = null;
    	EnemySprite enemy = null;
    	
    	//Add the sprite to the level.
		if (this.type_name.startsWith("platforma"))
		{
			// Decoration names containing "iznad" carry a suffix after a dash, so only the part
			// before the first "-" is the map key. For example, "platforma_dekor_iznad-2" looks up
			// "platforma_dekor_iznad".
			if (this.type_name.startsWith("platforma_dekor") && this.type_name.contains("iznad"))
			{
				platform = this.bark.platformSprites.get(this.type_name.split("-")[0]).c();
				platform.b(55);
			}
			else
				platform = this.bark.platformSprites.get(this.type_name).c(); 
		}
		else if (this.type_name.startsWith("koska"))
		{
			platform = this.bark.platformSprites.get(this.type_name).c();
			
			platform.z();
			
		    org.anddev.andengine.d.a.h rotate_from = new org.anddev.andengine.d.a.h(0.2f, -15, 15,
		    		org.anddev.andengine.g.a.a.c.a());
		    org.anddev.andengine.d.a.h rotate_to = new org.anddev.andengine.d.a.h(0.2f, 15, -15,
		    		org.anddev.andengine.g.a.a.c.a());
		    
			// create the rotation modifier to employ
			org.anddev.andengine.d.a.e rotateModifier =
			new org.anddev.andengine.d.a.e(new org.anddev.andengine.d.a.j(rotate_from, rotate_to));

			// apply the modifier to the sprite
			platform.a(rotateModifier);
			
			String tag = platform.getTag();
				
			// A leading underscore is stripped and the result is passed to both a(Object) and
			// setTag, so "_x" becomes "x" in both.
			if (tag.startsWith("_"))
			{
				platform.a((Object) tag.substring(1));
				platform.setTag(tag.substring(1));
			}
		}
		else if (this.type_name.startsWith("enemy"))
		{
			enemy = this.bark.enemySprites.get(this.type_name).c();			    
			enemy.resetHealth(100.0);
			enemy.setSpeed(0.5f);
			enemy.linked.setSpeed(enemy.getSpeed());
			enemy.linked.f(10);
			
    		if (this.type_name.startsWith("enemy_ground1"))
    		{
    			enemy.a((Object) "enemy_ground1");
    			enemy.setName("enemy_ground1");
    		}
    		else if (this.type_name.startsWith("enemy_ground2"))
    		{
    			enemy.a((Object) "enemy_ground2");
    			enemy.setName("enemy_ground2");
    		}
    		
    		enemy.a(70L);
    		
			// Math.random is in [0,1) and is split into quarters: r = 0.8 gives level 3, 0.6 gives
			// 2, 0.3 gives 1 and 0.1 gives 0. A boundary value such as exactly 0.5 falls to the
			// lower type.
			float r = (float) Math.random();
			int type = 0;
			if (r > 0.75f) type = 3;
			else if (r > 0.5f) type = 2;
			else if (r > 0.25f) type = 1;
			else type = 0;
			
			enemy.setLevel(type);
		}
		else if (this.type_name.startsWith("finish"))
		{
			platform = new MovingSprite(0, 0, this.bark.finishRegion, this.bark, "finish", null);
			platform.b(40);
		}
		
		// For the recognised prefixes exactly one of enemy and platform is set, and that decides
		// which branch places the sprite.
		if (enemy != null)
		{
			// When not right-to-left, x is mirrored from twice the screen width. With screenWidth
			// 800, start_x 1000 and x 300, the enemy goes to 1600 - 700 = 900.
			if (rightToLeft)
				enemy.a(start_x, this.y);
			else
				enemy.a(this.bark.screenWidth * 2 - (start_x - this.x), this.y);
			
			//Attach the sprite to the scene (if not already attached).
	    	if (! enemy.l()) Bark.engine2.b((c_2) enemy);
	    	
	    	sprite = enemy;
		}
		else
		{
			// Same placement rule as for enemies: start_x directly, or screenWidth * 2 - (start_x
			// - x).
			if (rightToLeft)
				platform.a(start_x, this.y);
			else
				platform.a(this.bark.screenWidth * 2 - (start_x - this.x), this.y);
			
			//Attach the sprite to the scene (if not already attached).
			if (! platform.l()) Bark.engine2.b((c_2) platform);
			
			sprite = platform;
		}
    }
}

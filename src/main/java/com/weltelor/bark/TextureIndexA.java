/*
 * Plain holder of seventeen public int positions: two flying and two ground enemies, three
 * platforms, and five upper and five lower decorations.
 */
package com.weltelor.bark;

/**
 * Positions of the level pictures inside textureA<set>.xml. loadLevel sets them.
 */
final class TextureIndexA {
	public int flyingEnemy1, flyingEnemy2, groundEnemy1, groundEnemy2;
	public int platform1, platform2, platform3;
	public int decorUp1, decorUp2, decorUp3, decorUp4, decorUp5;
	public int decorDown1, decorDown2, decorDown3, decorDown4, decorDown5;
	
	/**
	 * The activity argument is not kept, and all positions start at 0.
	 */
	TextureIndexA(Bark activity)
	{
	}
}

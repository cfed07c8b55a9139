/*
 * Plain holder of three public int positions, sky, far and mid.
 */
package com.weltelor.bark;

/**
 * Positions of the background layers inside textureB<set>.xml. loadLevel sets them.
 */
final class TextureIndexB {
	public int sky, far, mid;
	
	/**
	 * The activity argument is not kept, and all positions start at 0.
	 */
	TextureIndexB(Bark activity)
	{
	}
}

/*
 * Holds three public int fields, each starting at zero.
 */
package com.weltelor.bark;

final class ScoreRecord {
	public int first, second, third;
	
	ScoreRecord(Bark activity)
	{
	}
}

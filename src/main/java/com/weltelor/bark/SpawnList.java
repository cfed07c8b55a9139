/*
 * Static spawn cursor over LevelObjects shared by the whole program. reset clears the list and
 * rewinds it, add appends, and sortByX orders by x. current, next and previous walk a single
 * index, and progress reports index over the last position.
 */
package com.weltelor.bark;

import java.util.ArrayList;
import java.util.Collections;

public final class SpawnList
{
	private static ArrayList<LevelObject> items = new ArrayList<LevelObject>();
	private static int index;
	
	public static void reset()
	{
		SpawnList.items.clear();
		SpawnList.index = 0;
	}
	
	public static void add(String type_name, float x, float y, Bark ctxt)
	{
		SpawnList.items.add(new LevelObject(type_name, x, y, ctxt));
	}

	public static void sortByX()
	{
		Collections.sort(items, LevelObject.POSITION_ORDER);
	}
	
	public static LevelObject current()
	{
		// Returns null once index equals the list size; next itself checks no bounds.
		return index == items.size() ? null : items.get(index);
	}
	
	public static void next()
	{
		SpawnList.index++;
	}

	public static LevelObject previous()
	{
		return index - 1 >= 0 ? items.get(index - 1) : null;
	}
	
	public static float progress()
	{
		// With 5 items and index 2, progress is 2 / 4 = 0.5, and it reaches 1 at the last item.
		// With a single item the divisor is 0.
		return (float) index / (float) (items.size() - 1);
	}
}

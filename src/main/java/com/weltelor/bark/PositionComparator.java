/*
 * Orders LevelObjects by ascending x by delegating to compareByX.
 */
package com.weltelor.bark;

import java.util.Comparator;

final class PositionComparator implements Comparator<LevelObject>
{
	@Override
	public final int compare(LevelObject lhs, LevelObject rhs)
	{
		return lhs.compareByX(rhs);
	}
}

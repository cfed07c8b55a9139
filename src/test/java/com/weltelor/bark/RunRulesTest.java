/*
 * Checks the static SpawnList walk directly and then the level files through a launched game. The
 * first test adds three spawns out of order, sorts them and steps through with current, next and
 * previous. The second reloads levels 1 to 20 on the update thread and inspects the static items
 * list after each. It then builds a PowerupShop for each world.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The rules a run rests on: the spawn list's order and progress, the level files as loadLevel reads them, the powerup tiers. */
@RunWith(RobolectricTestRunner.class)
public class RunRulesTest {
	@Test
	public void spawnListWalksInXOrderAndReportsProgress() {
		SpawnList.reset();
		for (float x : new float[] {300, 100, 200}) {
			SpawnList.add("koska", x, 0, null);
		}
		// After sorting, x 100, 200 and 300 come in order, and progress reads 0, 0.5 and 1 at the
		// three positions.
		SpawnList.sortByX();
		assertNull(SpawnList.previous());
		float[] progress = {0, 0.5f, 1};
		for (int i = 0; i < 3; i++) {
			assertEquals(progress[i], SpawnList.progress(), 0);
			assertEquals(100 * (i + 1), SpawnList.current().getX(), 0);
			SpawnList.next();
			assertEquals(100 * (i + 1), SpawnList.previous().getX(), 0);
		}
		// Past the last item current is null, and reset leaves it null.
		assertNull(SpawnList.current());
		SpawnList.reset();
		assertNull(SpawnList.current());
	}

	/** Every level file loads whole, ends in a finish, and names only objects loadLevel has pools for; each world's shop has its tier. */
	@Test
	public void everyLevelLoadsWholeAndShopsWidenByWorld() {
		Driver d = Driver.launch();
		Bark b = d.bark;
		List<?> items = ReflectionHelpers.getStaticField(SpawnList.class, "items");
		for (int n = 1; n <= 20; n++) {
			b.levelIndex = n;
			// The task runs on the update thread, so run(0.1f) gives the engine time to execute it
			// before items is read.
			b.runOnUpdateThread(new ReloadLevelTask(b, false));
			d.run(0.1f);
			assertEquals(n, b.levelIndex);
			float last = -Float.MAX_VALUE;
			boolean finish = false;
			for (Object o : items) {
				String t = ReflectionHelpers.getField(o, "type_name");
				float x = ((LevelObject) o).getX();
				assertTrue(n + " " + t, x >= last);
				last = x;
				finish |= t.equals("finish");
				// Names containing iznad are looked up by the part before the first hyphen, so a
				// name such as x-iznad is checked as x.
				assertTrue(n + " " + t, t.equals("finish") || b.enemySprites.containsKey(t) || b.platformSprites.containsKey(t.contains("iznad") ? t.split("-")[0] : t));
			}
			// Each level needs a finish and more than 10 objects.
			assertTrue("level " + n, finish && items.size() > 10);
		}
		// Names accumulate by world: world 3's shop is superjump, coin10, speed, coin50 and
		// health.
		String[][] tiers = {{"superjump", "coin10"}, {"speed", "coin50"}, {"health"}, {"powerbark", "coin100"}, {"shield"}};
		List<String> want = new java.util.ArrayList<>();
		for (int world = 1; world <= 5; world++) {
			want.addAll(Arrays.asList(tiers[world - 1]));
			assertEquals(want, new PowerupShop(b, world).shopNames);
		}
		d.close();
	}
}

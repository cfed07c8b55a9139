/*
 * Runnable queued by LevelScene.loadLevel that replaces the panel's level image and wave title. It
 * first removes the previous static sprites and passes the old atlases to b on engine.d(). It then
 * builds new atlases from the level's nivo image and the wave's title image, passes them to a, and
 * adds new sprites centred horizontally on levelPanel. It finishes with scene.x().
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

final class LoadLevelTask implements Runnable
{
	private final int levelNumber;

	private LevelScene scene;
	
	LoadLevelTask(LevelScene levelScene, int levelNumber_)
	{
		this.scene = levelScene;
		this.levelNumber = levelNumber_;
	}
	
	@Override
	public final void run()
	{
		// The two sprites are always created together, so the level sprite's state decides for
		// both.
		if (LevelScene.levelSprite != null && LevelScene.levelSprite.l())
		{
			this.scene.c(LevelScene.levelSprite);
			this.scene.c(LevelScene.waveSprite);
		}
		
		// On the first run the static atlases are still null when they are passed here.
		this.scene.bark.engine.d().b(LevelScene.levelAtlas);
		this.scene.bark.engine.d().b(LevelScene.waveAtlas);
		//Create the texture atlas which will contain the image of the selected level.
		LevelScene.levelAtlas = new a_2(1024, 512,
				org.anddev.andengine.opengl.c.f.a);
		
		this.scene.levelTexture = new org.anddev.andengine.opengl.c.a.a.a.a(this.scene.bark,
				"gfx/nivoi/nivo" + this.levelNumber + ".png");
		
		LevelScene.levelRegion = org.anddev.andengine.opengl.c.a.a.b.a(LevelScene.levelAtlas,
				this.scene.levelTexture, 0, 0);
		this.scene.bark.engine.d().a(LevelScene.levelAtlas);
		
		LevelScene.levelSprite = new org.anddev.andengine.d.f.c(
				this.scene.levelPanel.n() + this.scene.levelPanel.i() * 0.5f - LevelScene.levelRegion.d() * 0.5f,
				this.scene.levelPanel.o() + this.scene.levelPanel.j() * 0.5f - LevelScene.levelRegion.e() * 0.5f,
				LevelScene.levelRegion);
		
		LevelScene.levelSprite.b(500);
		this.scene.b((c_2) LevelScene.levelSprite);
		
		// The wave number is ceil(level / levelsPerStep) in float division; if levelsPerStep were
		// 4, levels 5 to 8 would all give wave 2.
		int step_number = (int) Math.ceil(1.0f * (this.levelNumber) / Bark.levelsPerStep);
		//Create the texture atlas which will contain the title of the level's wave.
		LevelScene.waveAtlas = new a_2(512, 64,
				org.anddev.andengine.opengl.c.f.a);
		
		this.scene.waveTexture = new org.anddev.andengine.opengl.c.a.a.a.a(this.scene.bark,
				"gfx/nivoi/w" + step_number + Bark.languageSuffix + ".png");
		
		LevelScene.waveRegion = org.anddev.andengine.opengl.c.a.a.b.a(LevelScene.waveAtlas,
				this.scene.waveTexture, 0, 0);
		this.scene.bark.engine.d().a(LevelScene.waveAtlas);
		
		LevelScene.waveSprite = new org.anddev.andengine.d.f.c(
				this.scene.levelPanel.n() + this.scene.levelPanel.i() * 0.5f - LevelScene.waveRegion.d() * 0.5f,
				this.scene.levelPanel.o() + 25f + 13f,
				LevelScene.waveRegion);

		LevelScene.waveSprite.b(800);
		this.scene.b((c_2) LevelScene.waveSprite);
		
		this.scene.x();
	}
	
}

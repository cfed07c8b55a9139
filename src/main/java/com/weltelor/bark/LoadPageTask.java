/*
 * Runnable that swaps the page image in the scene for pageIndex. It passes the old page sprite to
 * scene.c and the old atlas to engine.d().b, then builds a new 1024x512 atlas from the page file
 * chosen by pageIndex and the language suffix. Last, it attaches a new sprite centred on
 * panelSprite.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.opengl.c.a.a.a_2;

final class LoadPageTask implements Runnable
{
	private DogScene scene;

	private final int pageIndex;

	LoadPageTask(DogScene gameScene, int index)
	{
		this.scene = gameScene;
		
		this.pageIndex = index;
	}
	
	@Override
	public final void run()
	{
		// The null check covers the first run, before any page sprite exists.
		if(DogScene.pageSprite != null && DogScene.pageSprite.l())
			this.scene.c(DogScene.pageSprite);
		
		// atlas, textureRegion and pageSprite are static on DogScene, so each run replaces what
		// the previous run left there.
		this.scene.bark.engine.d().b(DogScene.atlas);
		// Load the page image for this path
		DogScene.atlas = new a_2(1024, 512, org.anddev.andengine.opengl.c.f.a);
		this.scene.pageTexture = new org.anddev.andengine.opengl.c.a.a.a.a(this.scene.bark, "gfx/psi/pas" + this.pageIndex + Bark.languageSuffix + ".png");
	    DogScene.textureRegion = org.anddev.andengine.opengl.c.a.a.b.a(DogScene.atlas, this.scene.pageTexture, 0, 0);
	    
	    this.scene.bark.engine.d().a(DogScene.atlas);
	    
	    // Centring example: panel n()=100 and i()=400 with region d()=200 give x = 100 + 200 - 100
	    // = 200; y comes the same way from o(), j() and e().
	    DogScene.pageSprite = new org.anddev.andengine.d.f.c((this.scene.panelSprite.n() + (this.scene.panelSprite.i() * 0.5f) - DogScene.textureRegion.d() * 0.5f), (this.scene.panelSprite.o() + (this.scene.panelSprite.j() * 0.5f) - DogScene.textureRegion.e() * 0.5f), DogScene.textureRegion);
	    DogScene.pageSprite.b(500);
	    this.scene.b((c_2) DogScene.pageSprite);
	    this.scene.x();
	}
}

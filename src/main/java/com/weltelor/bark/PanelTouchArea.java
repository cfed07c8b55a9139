/*
 * Touch area over a panel region. When event.f() is true, it plays the switch sound and calls
 * bark.sendResultMessage; it returns true for every event.
 */
package com.weltelor.bark;

import org.anddev.andengine.f.a.a_2;

final class PanelTouchArea extends org.anddev.andengine.d.c.b
{
	private DogScene scene;

	PanelTouchArea(DogScene gameScene, float x, float y, float width, float height)
	{
		super(x, y, width, height);

		this.scene = gameScene;
	}
	
	@Override
    public final boolean a(final a_2 event)
	{
        if (event.f())
        {
        	Bark.soundBank.switchSound.play();
        	this.scene.bark.sendResultMessage();
        }
        return true;
    }
}

/*
 * Timer callback that passes the scene's actionListener to scene.b and then sets the scene's c
 * flag to false.
 */
package com.weltelor.bark;

final class CancelActionListener implements org.anddev.andengine.c.b.c.a
{
	private DogScene scene;

	CancelActionListener(DogScene gameScene)
	{
		this.scene = gameScene;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b timer)
	{
		this.scene.b(this.scene.actionListener);
		this.scene.c = false;
	}
}

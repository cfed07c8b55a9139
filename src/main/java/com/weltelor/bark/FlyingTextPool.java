/*
 * Object pool of FlyingText items that all share one texture region, Bark and text string. a()
 * builds each new item with a reference back to this pool and passes b(90) to it. The other two
 * overrides cast an item to FlyingText and call methods on it.
 */
package com.weltelor.bark;

public final class FlyingTextPool extends org.anddev.andengine.g.b.a
{
	private org.anddev.andengine.opengl.c.d.b textureRegion;
	private Bark bark;
	private String text;
	
	private int speed;
	
	public FlyingTextPool(org.anddev.andengine.opengl.c.d.b pTextureRegion, Bark b,
			String s, int speed)
	{
		super();
		if (pTextureRegion == null)
			throw new IllegalArgumentException("The texture region must not be NULL");

		this.textureRegion = pTextureRegion;
		this.bark = b;
		this.text = s;
		// The stored speed is 90 whatever value is passed in, so every pooled item gets b(90).
		this.speed = 90;
	}
	
	@Override protected final Object a()
	{
		final FlyingText flyingText = new FlyingText(0, 0, this.textureRegion, this.bark, this.text, this);
		flyingText.b(this.speed);
		return flyingText;
	}

	@Override protected final void a(final Object pItem)
	{
		final FlyingText flyingText = (FlyingText) pItem;

		flyingText.b(true);
		flyingText.a(false);
	}

	@Override protected final void b(final Object pItem)
	{
		((FlyingText) pItem).a();
	}
}

/*
 * Pool of MovingSprite objects built from one shared region, activity, text and layer. The
 * constructor stores these values and pre-fills the pool by running c() and c(MovingSprite) pGrow
 * times. a() builds every new sprite from the stored fields, while a(Object) and b(Object) are the
 * pool's hooks for sprites it already holds.
 */
package com.weltelor.bark;

/**
 * A pool of MovingSprite objects that all share one texture region, text and layer.
 */
public final class SpritePool extends org.anddev.andengine.g.b.a {
	/**
	 * All four fields are set once in the constructor, and a() reads them for every sprite it
	 * creates.
	 */
	private org.anddev.andengine.opengl.c.d.b textureRegion;
	private Bark activity;
	private String text;
	private int layer;

	@Override
	protected final Object a() {
		// Every new sprite starts at 0,0 on the pool's layer.
		MovingSprite movingSprite = new MovingSprite(0, 0, this.textureRegion, activity, text, this);
		movingSprite.b(layer);
		return movingSprite;
	}

	/**
	 * A sprite is hidden and marked fallen instead of being destroyed.
	 */
	@Override
	protected final void a(final Object pSprite) {
		((MovingSprite)pSprite).b(true);
		((MovingSprite)pSprite).a(false);
	}

    /**
     * Calls a() on each sprite passed to this hook.
     */
    @Override
    protected final void b(final Object pSprite) {
            ((MovingSprite)pSprite).a();
    }



	public SpritePool(final org.anddev.andengine.opengl.c.d.b pTextureRegion, Bark activity, String text, int layer, final int pGrow)
	{
		// A null region is rejected before any field is set.
		if(pTextureRegion == null)
		{
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
		else
		{
			this.textureRegion = pTextureRegion;
			this.activity = activity;
			this.text = text;
			this.layer = layer;
				
			// The loop runs pGrow times, and zero or a negative value skips it. The cast needs c()
			// to yield a MovingSprite.
			for (int i = 0; i < pGrow; i++) {
				this.c((MovingSprite) this.c());
			}
		}
	}
}

/*
 * A pool whose a() builds a SpawnHolder for one digit image, passing the pool itself and setting
 * the holder's layer through b.
 */
package com.weltelor.bark;

public final class DigitSpritePool extends org.anddev.andengine.g.b.a {
	private org.anddev.andengine.opengl.c.d.b textureRegion;
	private int layer;

	@Override
	protected final Object a() {
		SpawnHolder spawnHolder = new SpawnHolder(0, 0, this.textureRegion, this);
		spawnHolder.b(layer);
		return spawnHolder;
	}

	@Override
	protected final void a(final Object pSpawnHolder) {
		((SpawnHolder)pSpawnHolder).b(true);
		((SpawnHolder)pSpawnHolder).a(false);
	}

    @Override
    protected final void b(final Object pSpawnHolder) {
            ((SpawnHolder)pSpawnHolder).a();
    }



	public DigitSpritePool(final org.anddev.andengine.opengl.c.d.b pTextureRegion, int layer)
	{
		// A null region is rejected here, before any SpawnHolder can be built from it.
		if(pTextureRegion == null)
		{
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
		else
		{
			this.textureRegion = pTextureRegion;
			this.layer = layer;
		}
	}
}

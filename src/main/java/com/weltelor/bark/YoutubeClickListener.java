/*
 * Timer callback that passes youtubeTimer to mainMenuScene.b, then opens the channel page through
 * an ACTION_VIEW intent. Afterwards it clears mainMenuScene.c.
 */
package com.weltelor.bark;

import android.content.Intent;
import android.net.Uri;

final class YoutubeClickListener implements org.anddev.andengine.c.b.c.a
{
	private Bark bark;

	YoutubeClickListener(Bark bark)
	{
		this.bark = bark;
	}
	
	@Override
	public final void a(org.anddev.andengine.c.b.c.b handler)
	{
		this.bark.mainMenuScene.b(this.bark.youtubeTimer);
		
		Uri uri = Uri.parse("http://www.youtube.com/channel/CHANNEL_ID");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// If no activity can handle the intent, startActivity throws ActivityNotFoundException and
		// the flag below stays set.
		this.bark.startActivity(intent);
		
		this.bark.mainMenuScene.c = false;
	}
}

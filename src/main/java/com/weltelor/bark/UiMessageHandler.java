/*
 * Handler that dispatches on msg.arg2. Values 5, 8 and 9 show Bark's help, settings and menu
 * dialogs; 6 hides and drops loadingImage and sets the render surface background to transparent; 7
 * starts a SplashTask. Any other value is ignored.
 */
package com.weltelor.bark;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

final class UiMessageHandler extends Handler
{
	private Bark b;
	
	UiMessageHandler(final Bark pBark)
	{
		this.b = pBark;
	}
	
	@Override
	public final void handleMessage(final Message msg)
	{
		int messageType = msg.arg2;
	    switch (messageType)
	    {
	    	case 5:
	    		this.b.helpDialog.show();
	    		break;
	    		
	    	case 6:
	    		// The null check lets a repeated 6 message pass, since loadingImage is set to null
	    		// right after.
	    		if (this.b.loadingImage != null)
	    			this.b.loadingImage.setVisibility(View.GONE);
	    		
		    	this.b.loadingImage = null;
		    	this.b.renderSurface.setBackgroundColor(Color.TRANSPARENT);
	    		break;
	    		
	    	case 7:
	    		new SplashTask(this.b).execute(new String[] {""});
	    		break;
	    	
	    	case 8:
	    		this.b.settingsDialog.show();
	    		break;
	    		
	    	case 9:
	    		this.b.menuDialog.show();
	    		break;
	    }
	}
}

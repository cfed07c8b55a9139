package com.weltelor.bark;

import android.os.AsyncTask;

/**
 * Calls loadResources then createMenuScenes off the UI thread. onPostExecute then waits on the UI thread
 * before returning to the main menu.
 */
final class SplashTask extends AsyncTask<Object, Object, Object>
{
	private Bark b;
	
	@Override
	protected final Object doInBackground(Object... noparams)
	{
		this.b.loadResources();
		
		this.b.createMenuScenes();
		
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result)
	{
		//Pause for a second before moving on.
    	try
    	{
			// This blocks the UI thread for 1000 ms. An interrupt only cuts the wait short.
			Thread.sleep(1000);
		}
    	catch (InterruptedException e)
    	{
			e.printStackTrace();
		}
    	
    	this.b.returnToMainMenu();
	}
	
	SplashTask(final Bark pBark)
	{
		this.b = pBark;
	}

	@Override
	protected final void onPreExecute(){}

	@Override
	protected final void onProgressUpdate(Object... values){}
}

package com.weltelor.bark;

import android.os.AsyncTask;

/**
 * Calls resumeGame then pauseGame off the UI thread. onPostExecute then waits on the UI thread
 * before showing game over.
 */
final class SplashTask extends AsyncTask<Object, Object, Object>
{
	private Bark b;
	
	@Override
	protected final Object doInBackground(Object... noparams)
	{
		this.b.resumeGame();
		
		this.b.pauseGame();
		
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
    	
    	this.b.showGameOver();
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

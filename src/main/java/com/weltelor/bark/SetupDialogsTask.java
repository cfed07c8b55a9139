/*
 * Prepares the help, settings and menu dialogs to have no title, run fullscreen and close on an
 * outside touch. It then sets the two settings check boxes from musicOn and sfxOn and attaches
 * their listeners, which reach the activity through this task.
 */
package com.weltelor.bark;

import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

final class SetupDialogsTask implements Runnable {
	Bark activity;
	
	SetupDialogsTask(Bark activity)
	{
		this.activity = activity;
		
	}
	@Override
	public final void run()
	{
		// requestWindowFeature has to run before setContentView, which Android otherwise rejects
		// with an exception; menuDialog gets no layout here.
		activity.helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.helpDialog.setContentView(R.layout.help);
		activity.helpDialog.setCanceledOnTouchOutside(true);
		activity.helpDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.settingsDialog.setContentView(R.layout.settings);
		activity.settingsDialog.setCanceledOnTouchOutside(true);
		activity.settingsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.menuDialog.setCanceledOnTouchOutside(true);
		activity.menuDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		 
		// findViewById only finds the check boxes because setContentView above has already loaded
		// the settings layout.
		CheckBox checkBoxMusic = activity.settingsDialog.findViewById(R.id.cboxMusic);
		if(activity.musicOn)
		{
			checkBoxMusic.setChecked(true);
		}
		else
		{
			checkBoxMusic.setChecked(false);
		}
		CheckBox checkBoxSfx = activity.settingsDialog.findViewById(R.id.cboxSfx);
		if(activity.sfxOn)
		{
			checkBoxSfx.setChecked(true);
		}
		else
		{
			checkBoxSfx.setChecked(false);
		}		 
		
		checkBoxMusic.setOnClickListener(new MusicToggleListener(this));
		checkBoxSfx.setOnClickListener(new SfxToggleListener(this));
	}
}

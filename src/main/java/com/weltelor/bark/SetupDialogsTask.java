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
		// requestWindowFeature must come before setContentView, or Android throws
		// AndroidRuntimeException.
		activity.dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.dialogPause.setContentView(R.layout.help);
		activity.dialogPause.setCanceledOnTouchOutside(true);
		activity.dialogPause.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.dialogLevel.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.dialogLevel.setContentView(R.layout.settings);
		activity.dialogLevel.setCanceledOnTouchOutside(true);
		activity.dialogLevel.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// menuDialog gets no content view here.
		activity.menuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.menuDialog.setCanceledOnTouchOutside(true);
		activity.menuDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		 
		// The settings layout must contain cboxMusic and cboxSfx, otherwise findViewById returns
		// null. The boxes start from the current flags.
		CheckBox checkBoxMusic = (CheckBox) activity.dialogLevel.findViewById(R.id.cboxMusic);
		if(activity.musicOn)
		{
			checkBoxMusic.setChecked(true);
		}
		else
		{
			checkBoxMusic.setChecked(false);
		}
		CheckBox checkBoxSfx = (CheckBox) activity.dialogLevel.findViewById(R.id.cboxSfx);
		if(activity.sfxOn)
		{
			checkBoxSfx.setChecked(true);
		}
		else
		{
			checkBoxSfx.setChecked(false);
		}		 
		
		// The listeners flip the activity flags rather than reading the box, so box and flag must
		// start equal.
		checkBoxMusic.setOnClickListener(new MusicToggleListener(this));
		checkBoxSfx.setOnClickListener(new SfxToggleListener(this));
	}
}

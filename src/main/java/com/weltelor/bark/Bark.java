/*
 * Runs the game as one AndEngine activity: it sizes a landscape camera, restores saved progress
 * from SharedPreferences, loads texture atlases, builds the main, pause and fail scenes (plus a
 * help scene on first run), builds a result scene per run, and loads each level from a JSON spawn
 * list. Menu taps reach the menu-item callback as integer ids; most ids attach a prepared timer
 * with its handler class to the visible scene. Key presses, swipes and accelerometer tilt feed
 * play. Scene switches are queued on the update thread through a(Runnable), and UI-thread work
 * goes to uiHandler as messages told apart by arg2. Result screens update coins, per-level
 * hiscores and unlocked levels as preference strings.
 */
package com.weltelor.bark;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b.b_2;
import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.d_2;
import org.json.JSONArray;
import org.json.JSONObject;

public class Bark extends MyLayoutGameActivity 
implements DialogInterface.OnDismissListener, SensorEventListener, GestureDetector.OnGestureListener, b_2, org.anddev.andengine.d.d.d {

	/**
	 * Static, so it outlives a single activity instance; loadLevel passes it to engine.d().b and
	 * then nulls it together with levelBackground before it loads a level's textures.
	 */
	static a_2 backgroundAtlas;
	static org.anddev.andengine.d.f.c rocketSprite;
	/**
	 * Running total that survives restarts through the koske_total preference; the result screen
	 * subtracts the stored total from it to get the gain since the last save, then stores the new
	 * total.
	 */
	static long totalKoske;
	/**
	 * Extra coins for the current level: loadLevel zeroes it and the result screen adds it on top
	 * of the score-based coins.
	 */
	public static int bonusPoints;
	/**
	 * Empty for an English locale and "-" plus the language code otherwise, for example "-de";
	 * onResume sets it and loadResources builds the help image path from it, such as
	 * gfx/help-de.png.
	 */
	public static String languageSuffix;
	/**
	 * Created at the end of loadResources; the menu callback, onGamePaused and levelWon play
	 * sounds through it.
	 */
	static SoundBank soundBank;
	/**
	 * Created in onCreate before super.onCreate, and a() passes it to the camera, so it has to
	 * exist before a() runs.
	 */
	private static org.anddev.andengine.c.a.a.a engineConfig;
	static org.anddev.andengine.opengl.c.d.b levelBackground;
	private static Sensor accelerometer;
	private static SensorManager sensorManager;
	static org.anddev.andengine.d.f.c actionButton;
	static org.anddev.andengine.c.a.c camera;

	/**
	 * loadLevel sets this back to 1150 on every load and lowers it for the last texture set.
	 */
	static float gravity = 1150;
	static int maxLevel = 20;
	static int levelStepCount = 5;
	/**
	 * With 20 levels and 5 steps this is 4: levels 1–4 share texture set 1, 5–8 set 2, and so on
	 * up to 17–20 in set 5.
	 */
	static int levelsPerStep = maxLevel/levelStepCount;
	static int startLevel = 6;
	/**
	 * Starting coin balance, written to the BP preference on first launch.
	 */
	private static int defaultBestPoints = 2000;

	/**
	 * Static final, so a single instance lives for the whole process; d() passes it this activity
	 * and a StartLoadingHandler and returns it.
	 */
	public final static org.anddev.andengine.d.d.b_2 engine2 = new org.anddev.andengine.d.d.b_2();
	static int targetFps = 60;

	/**
	 * Points in the current run; loadLevel resets it to 0, and the result screen shows it and
	 * turns each full 1000 into 10 coins.
	 */
	int score;
	org.anddev.andengine.d.f.c titleSprite;
	org.anddev.andengine.opengl.c.d.b playRegion;
	LoadingOverlay loadingOverlay;
	PlayerSprite player;
	FlyingTextPool barkButton;
	SpritePool hitButton;
	EnemyPool energyBar;
	org.anddev.andengine.d.f.a progressBar;
	/**
	 * True while the demo layout from spawnPlatforms is on screen; loadLevel clears it before
	 * choosing between demo and real play.
	 */
	public boolean demoRunning;
	protected float scrollSpeed;
	protected int platformTick;
	org.anddev.andengine.c.d engine;
	/**
	 * Only updated by the scene touch callback, and only while the player is in UFO mode.
	 */
	float touchX;
	/**
	 * Set to twice the screen width on each level load.
	 */
	float distance;
	Dialog menuDialog;
	/**
	 * Read from the music_on and sfx_on preferences in a(); a missing value counts as "1", so both
	 * start enabled.
	 */
	boolean musicOn;
	boolean sfxOn;
	org.anddev.andengine.e.a.a.a.a.a.i musicIcon;
	/**
	 * Recreated on every level load; it holds the sky, mid and far ParallaxDrawer layers and is
	 * handed to engine2.c.
	 */
	ScrollSpeedModifier physicsWorld;
	protected float lastDeltaY;
	public org.anddev.andengine.e.a.a.a.a.a.h textureRegions;

	private org.anddev.andengine.opengl.c.d.c pathTiled;
	private org.anddev.andengine.opengl.c.d.c flyingTiled1;
	private org.anddev.andengine.opengl.c.a_2 flyingRegion1;
	private org.anddev.andengine.opengl.c.d.c flyingTiled2;
	private org.anddev.andengine.opengl.c.a_2 flyingRegion2;
	private org.anddev.andengine.opengl.c.d.c groundTiled1;
	private org.anddev.andengine.opengl.c.a_2 groundRegion1;
	private org.anddev.andengine.opengl.c.d.c groundTiled2;
	private org.anddev.andengine.opengl.c.a_2 groundRegion2;
	private org.anddev.andengine.opengl.c.d.b skyRegion;
	private org.anddev.andengine.opengl.c.d.b midRegion;
	private org.anddev.andengine.opengl.c.d.b farRegion;
	private org.anddev.andengine.opengl.c.d.b particleRegion;

	View renderSurface;
	DigitDisplay leftCounter;
	org.anddev.andengine.d.f.c playButton;
	private String hiscoreSetting;
	org.anddev.andengine.d.d.b.a_2 pauseMenuScene;
	org.anddev.andengine.d.d.b.a_2 mainMenuScene;
	org.anddev.andengine.d.d.b.a_2 levelScene;
	org.anddev.andengine.opengl.c.d.b cloudRegion;
	DigitDisplay rocketCounter;
	/**
	 * Digit regions 0–9 for the rocket counter, from atlas regions 83–92 in order; digitRegions
	 * uses 21–30 for the result screen, and the HUD counters use 61–70.
	 */
	org.anddev.andengine.opengl.c.d.b[] rocketDigitRegions;
	protected long lastFrameTime;
	protected org.anddev.andengine.d.f.c backgroundSprite;
	private float scaledWidth;
	private float scaledHeight;
	ImageView loadingImage;
	/**
	 * Coins awarded by the last result screen, shown there and already added to coins.
	 */
	private int coinsEarned;
	/**
	 * Level loaded by loadLevel; the result screen keys the hiscore and the next unlock off it.
	 */
	int levelIndex;
	private org.anddev.andengine.opengl.c.a_2 pathTexture;

	/**
	 * Both are rebuilt on every loadLevel call with fresh ShowPauseListener and ResetTimerTask
	 * handlers.
	 */
	org.anddev.andengine.c.b.c.b bonusTimer;
	org.anddev.andengine.c.b.c.b resetTimer;
	private org.anddev.andengine.d.b.b_2 particleSystem;
	/**
	 * Created in b(); loadLevel, sendResultMessage and menu items 4 and 15 send it messages whose
	 * meaning is carried in arg2 (4, 9 and 5 respectively).
	 */
	Handler uiHandler;
	private GestureDetector gestureDetector;
	MediaPlayer backgroundMusic;

	private org.anddev.andengine.e.a.a.a.a.a.i koskaRegion;
	private org.anddev.andengine.e.a.a.a.a.a.i koska1Region;
	private org.anddev.andengine.e.a.a.a.a.a.i barkRegion;
	private org.anddev.andengine.e.a.a.a.a.a.i hitRegion;
	private org.anddev.andengine.opengl.c.a_2 energyRegion;
	private org.anddev.andengine.opengl.c.d.c energyTexture;
	private org.anddev.andengine.e.a.a.a.a.a.i badgeRegion;
	private org.anddev.andengine.d.f.c badgeSprite;
	private org.anddev.andengine.opengl.c.d.c progressTexture;
	private org.anddev.andengine.opengl.c.a_2 progressRegion;
	long pauseStartTime;
	long resumeStartTime;
	private org.anddev.andengine.e.a.a.a.a.a.i titleRegion;
	/**
	 * Accelerometer Y reading times 1.4, updated only while a run is playing and not paused.
	 */
	float sensorTilt;

	Dialog helpDialog;
	Dialog settingsDialog;
	private String musicSetting;
	private String sfxSetting;

	org.anddev.andengine.d.d.b.a_2 secondaryScene;
	org.anddev.andengine.d.d.b.a_2 failScene;
	org.anddev.andengine.d.d.b.a_2 emptyScene;
	org.anddev.andengine.d.d.b.a_2 resultScene;
	org.anddev.andengine.d.d.b.a_2 helpScene;

	private org.anddev.andengine.opengl.c.d.b coinRegion;
	private org.anddev.andengine.opengl.c.d.b spareRegion;
	private org.anddev.andengine.opengl.c.d.b exitRegion;
	private org.anddev.andengine.opengl.c.d.b headerRegion;

	/**
	 * Created once in loadResources, each with its own handler and the same 0.3f and true
	 * arguments; the menu callback attaches one to the scene whose item was tapped, so the action
	 * runs through the timer rather than inside the tap.
	 */
	org.anddev.andengine.c.b.c.b resumeTimer, restartTimer, delayedClearTimer, exitGameTimer, quitToMenuTimer,
	retryLevelTimer, resultToMenuTimer, startRunTimer, youtubeTimer, twitterTimer, facebookTimer, achievementsTimer,
	leaderboardTimer, resumeMenuTimer, signInTimer, settingsTimer;

	/**
	 * Shared reference: each scene builder stores its new full-screen rectangle here, so after
	 * createMenuScenes or a result screen it holds only the latest one.
	 */
	org.anddev.andengine.d.c.b dimOverlay;

	/**
	 * Atlas indices of text images that differ by language; onResume sets them from the locale,
	 * and loadResources, createMenuScenes and the result screen read them.
	 */
	private int counterIndex;
	private int failTextIndex;
	private int winTextIndex;
	private int bestTextIndex;
	private int recordIndex;
	private int scoreTextIndex;
	private com.google.android.gms.ads.e interstitialAd;

	private org.anddev.andengine.e.a.a.a.a.a.i platformRegion1;
	private org.anddev.andengine.e.a.a.a.a.a.i platformRegion2;
	private org.anddev.andengine.e.a.a.a.a.a.i platformRegion3;
	private org.anddev.andengine.e.a.a.a.a.a.i decorDownRegion1;
	private org.anddev.andengine.e.a.a.a.a.a.i decorDownRegion2;
	private org.anddev.andengine.e.a.a.a.a.a.i decorDownRegion3;
	private org.anddev.andengine.e.a.a.a.a.a.i decorDownRegion4;
	private org.anddev.andengine.e.a.a.a.a.a.i decorDownRegion5;
	private org.anddev.andengine.e.a.a.a.a.a.i decorUpRegion1;
	private org.anddev.andengine.e.a.a.a.a.a.i decorUpRegion2;
	private org.anddev.andengine.e.a.a.a.a.a.i decorUpRegion3;
	private org.anddev.andengine.e.a.a.a.a.a.i decorUpRegion4;
	private org.anddev.andengine.e.a.a.a.a.a.i decorUpRegion5;
	private org.anddev.andengine.opengl.c.d.b helpTexture;

	float cameraOffset;
	boolean tiltEnabled;
	private org.anddev.andengine.opengl.c.d.b[] digitRegions;
	/**
	 * Set by onDown and cleared by the first accepted swipe, so one finger press gives at most one
	 * jump or dive.
	 */
	private boolean touchDown;
	org.anddev.andengine.d.d.b.b.b leaderboardButton;
	org.anddev.andengine.d.d.b.b.b coinIconLabel;
	org.anddev.andengine.d.d.b.b.b signInButton;
	private int titleIndex;

	public float screenWidth, screenHeight;
	int coins;
	int rocketsOwned;
	/**
	 * Restored from the LSL and LSP preferences; loadLevel reads LSP from the preferences directly
	 * rather than from lastSelectedPath.
	 */
	int lastSelectedLevel;
	int lastSelectedPath;
	int hitCount;
	/**
	 * Two pairs of values for the current path, copied from layoutLeft and layoutRight when
	 * loadLevel sees a new LSP value.
	 */
	int layoutMinA, layoutMinB, layoutMaxA, layoutMaxB;
	DigitDisplay livesCounter;

	float globalScale = 1.0f;
	boolean calibrating = true;
	boolean loadingFinished = true;
	public boolean playing = false;
	public boolean levelActive = false;
	boolean pauseShown = false;
	boolean levelFinished = false;
	/**
	 * Restored from the comma-separated UL and UP preferences; a first launch stores "1" in each.
	 */
	ArrayList<Integer> unlockedLevels = new ArrayList<Integer>();
	ArrayList<Integer> unlockedPaths = new ArrayList<Integer>();
	/**
	 * Pools keyed by name: "koska" and "koska1" are added in loadResources, the platform and
	 * decoration pools whenever loadLevel loads a new texture set, replacing the previous entries
	 * under the same keys.
	 */
	HashMap<String, SpritePool> platformSprites = new HashMap<String, SpritePool>();
	HashMap<String, EnemyPool> enemySprites = new HashMap<String, EnemyPool>();
	/**
	 * Path id 1–6 to two ints each; loadLevel looks these up with the parsed LSP preference, so
	 * LSP has to be one of those six ids.
	 */
	private HashMap<Integer, int[]> layoutLeft = new HashMap<Integer, int[]>();
	private HashMap<Integer, int[]> layoutRight = new HashMap<Integer, int[]>();
	/**
	 * Hiscore stored for the current level before this run, or 0 when none is stored.
	 */
	private int previousHiscore = 0;
	private int selectedPage = 1;
	boolean bonusCollected = false;
	boolean transitionBusy = false;
	/**
	 * Down time of the last accepted Menu or Back press, for the 300 ms debounce in onKeyDown.
	 */
	private long lastKeyTime = 0;
	protected float baseRate = 0.02f;
	protected final org.anddev.andengine.g.a.a.e easing = org.anddev.andengine.g.a.a.b.a();
	/**
	 * Texture set currently loaded; 0 matches no set, so the first loadLevel call loads one.
	 */
	private int currentLevel = 0;
	/**
	 * Path id whose atlas is loaded; it starts empty so the first loadLevel call loads the path
	 * atlas.
	 */
	private String currentLayout = "";
	float density = 1.0f;
	/**
	 * Volatile, so a write through setLoadPending on one thread is seen by StartLoadingHandler
	 * when the update loop reads it.
	 */
	volatile boolean loadPending = true;
	org.anddev.andengine.d.d.b.b.b achievementsButton;
	org.anddev.andengine.opengl.c.d.b finishRegion;
	boolean sceneLoadPending = false;
	boolean powerupActive = false;
	float powerupTimer;
	long lastTapTime;
	float measuredFps;
	long lastRunStart;
	long lastVibrate;
	// The dog's place in the UFO: RocketFollowSprite keeps the rocket seat 155, 45 from the UFO's corner.
	float cameraX = 155, cameraY = 45, scrollX, scrollY;
	float speedFactor = 1.0f;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Any showing help, settings or menu dialog makes the superclass see focus as kept, so
		// opening one of them is not handled as the window losing focus.
		boolean dialog1 = false;
		boolean dialog2 = false;
		boolean dialog3 = false;
		if( helpDialog != null){dialog1 = helpDialog.isShowing();}
		if( settingsDialog != null){dialog2 = settingsDialog.isShowing();}
		if( menuDialog != null){dialog3 = menuDialog.isShowing();}
		super.onWindowFocusChanged(hasFocus || dialog1 || dialog2 || dialog3);
	}

	@Override
	public final org.anddev.andengine.c.a_2 a() {
		// Creates the gesture detector whose callbacks (onDown, onScroll) turn swipes into jumps
		// and dives.
		this.gestureDetector = new GestureDetector(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		float desiredHeight = 480;

		// Reads the display in pixels and, by swapping, makes longSide the larger side whatever
		// orientation the metrics report.
		float shortSide = dm.widthPixels;
		float longSide = dm.heightPixels;
		if(!(longSide > shortSide)){float tmp = shortSide; shortSide = longSide; longSide = tmp;}

		// Screens whose short side is under 480 px get density 0.5.
		if(shortSide < desiredHeight){density = 0.5f;}

		screenHeight = desiredHeight;
		// The camera is 480 units tall and as wide as the display's aspect ratio gives, held
		// between 768 and 854: 1280x720 gives about 853.3, 800x480 gives 800, 480x320 gives 720
		// and is raised to 768, and 2560x1080 gives about 1137.8 and is cut to 854.
		screenWidth = longSide/shortSide*screenHeight;

		if(screenWidth > 854){screenWidth = 854;}
		if(screenWidth < 768){screenWidth = 768;}
		// Screen size divided by 0.7, for example 768 x 480 gives about 1097.1 x 685.7; loadLevel
		// uses these to place the particle emitter.
		scaledWidth = screenWidth/0.7f;
		scaledHeight = screenHeight/0.7f;

		camera = new org.anddev.andengine.c.a.c(0, 0, screenWidth, screenHeight);
		camera.a(engineConfig);

		org.anddev.andengine.c.c.a_2 options = new org.anddev.andengine.c.c.a_2(true, org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.c(this.screenWidth, this.screenHeight), camera);
		options.b().a(true);
		options.a().a(true);
		options.a(-8);

		// Same preference file as getPref and setPref; this handle is only used for the music and
		// sfx reads below.
		SharedPreferences prefs = this.getSharedPreferences("com.weltelor.bark.prefs", Context.MODE_PRIVATE);

		// Each stored value follows the same pattern: getPref returns "" for a missing key, so a
		// default is used and written back; otherwise the string is parsed, and a non-numeric
		// value makes the parse throw.
		String koskeTotalPref = getPref("koske_total");
		if(koskeTotalPref.equals("")) {totalKoske = 0; setPref("koske_total", "0");}
		else{totalKoske = Long.parseLong(koskeTotalPref);}		

		// Coins start at defaultBestPoints (2000) when BP has never been written.
		String bpBestPref = getPref("BP");
		if(bpBestPref.equals("")) {coins = defaultBestPoints; setPref("BP", ("" + coins));}
		else{coins = Integer.parseInt(bpBestPref);}		

		String levelLastPrefs = getPref("LSL");
		if(levelLastPrefs.equals("")) {lastSelectedLevel = 1; setPref("LSL", "1");}
		else{lastSelectedLevel = Integer.parseInt(levelLastPrefs);}		

		String levelLastPathPref = getPref("LSP");
		if(levelLastPathPref.equals("")) {lastSelectedPath = 1; setPref("LSP", "1");}
		else{lastSelectedPath = Integer.parseInt(levelLastPathPref);}		

		// UL holds level ids separated by commas, for example "1,2,3" gives [1, 2, 3]; the result
		// screen appends ",n" when level n is unlocked.
		String ulPref = getPref("UL");
		if(ulPref.equals("")) {unlockedLevels.add(1);setPref("UL","1");}
		else{
			for(String s : Arrays.asList(ulPref.split(",")))
			{unlockedLevels.add(Integer.parseInt(s));}
		}	

		String upPref = getPref("UP");
		if(upPref.equals("")) {unlockedPaths.add(1);setPref("UP","1");}
		else{
			for(String s : Arrays.asList(upPref.split(",")))
			{unlockedPaths.add(Integer.parseInt(s));}
		}	

		String rocketOwnedPref = getPref("RO");
		if(rocketOwnedPref.equals("")) {rocketsOwned = 0;setPref("RO",(""+rocketsOwned));}
		else{rocketsOwned = Integer.parseInt(rocketOwnedPref);}
		// Unlike the keys above, a missing music_on or sfx_on value is defaulted to "1" in memory
		// but not written back.
		musicSetting = prefs.getString("music_on", "");

		if(musicSetting.equals("")){musicSetting="1";}
		musicOn = musicSetting.equals("1");

		sfxSetting = prefs.getString("sfx_on", "");
		if(sfxSetting.equals("")){sfxSetting="1";}
		sfxOn = sfxSetting.equals("1");

		engine2.c(true);
		engine2.c(new org.anddev.andengine.d.d.a.c(1f, 1f, 1f));

		// The engine is built from these options with targetFps (60) and baseRate (0.02) and
		// returned from a().
		this.engine = new org.anddev.andengine.c.d(options, targetFps, baseRate);
		org.anddev.andengine.opengl.c.a.a.b.a(true);

		return this.engine;
	}

	@Override
	public final void b() {

		// UiMessageHandler has to exist before anything sends to uiHandler: loadLevel,
		// sendResultMessage and menu items 4 and 15 all obtain messages from it.
		uiHandler = new UiMessageHandler(this);
	}

	public final void loadResources() {

		// Per-path values read by loadLevel: all six paths share {95, 35} on the left, while the
		// right pair varies, such as {40, 55} for path 2 and {50, 53} for path 4.
		layoutLeft.put(1,new int[]{95,35});
		layoutLeft.put(2,new int[]{95,35});
		layoutLeft.put(3,new int[]{95,35});
		layoutLeft.put(4,new int[]{95,35});
		layoutLeft.put(5,new int[]{95,35});
		layoutLeft.put(6,new int[]{95,35});

		layoutRight.put(1,new int[]{45,50});
		layoutRight.put(2,new int[]{40,55});
		layoutRight.put(3,new int[]{45,50});
		layoutRight.put(4,new int[]{50,53});
		layoutRight.put(5,new int[]{45,50});
		layoutRight.put(6,new int[]{45,50});

		// Dialog setup goes through runOnUiThread, the Android thread that owns the views.
		runOnUiThread(new SetupDialogsTask(this));

		org.anddev.andengine.opengl.c.b.c c = null;

		try {
			// The rocket texture source uses 32-bit RGBA with linear filtering and clamp-to-edge
			// wrapping.
			c = new RocketTextureSource(this, org.anddev.andengine.opengl.c.b.d.a(d_2.RGBA_8888), new org.anddev.andengine.opengl.c.f(GL10.GL_LINEAR, GL10.GL_LINEAR, GL10.GL_CLAMP_TO_EDGE, GL10.GL_CLAMP_TO_EDGE, true));

		} catch (IOException e) {
		}

		// cloudRegion covers the 291 x 182 pixel area at the texture's top-left corner.
		cloudRegion = new org.anddev.andengine.opengl.c.d.b(c, 0, 0, 291, 182);
		cloudRegion.a(c.h()); 
		engine.d().a(c);

		// The help image is loaded only while first_time is unset; createMenuScenes checks the
		// same preference before building helpScene from helpTexture, so both checks must see the
		// same value. English uses gfx/help.png.
		if(getPref("first_time").equals("")){
			a_2 textureAtlas7 = new a_2(512, 512, org.anddev.andengine.opengl.c.f.a);
			helpTexture = org.anddev.andengine.opengl.c.a.a.b.a(textureAtlas7, new org.anddev.andengine.opengl.c.a.a.a.a(this, "gfx/help"+languageSuffix+".png"), 0, 0);
			engine.d().a(textureAtlas7);
		}

		this.textureRegions = null;
		try 
		{
			// The shared atlas texture.xml in gfx/ supplies every region fetched by index below,
			// in createMenuScenes and on the result screen.
			final org.anddev.andengine.e.a.a.a.a.a.a_2 atlasLoader = new org.anddev.andengine.e.a.a.a.a.a.b(this,"gfx/", true).a(this, "texture.xml");
			org.anddev.andengine.opengl.c.a_2 engineTextureAtlas2 = atlasLoader.a();
			textureRegions = atlasLoader.b(); 
			engine.d().a(engineTextureAtlas2);
		}catch (final org.anddev.andengine.e.a.a.a.a.a.a.a e) 
		{
			org.anddev.andengine.g.b_2.a(e);
		}

		titleRegion = textureRegions.a(this.titleIndex);
		// Centered on screen: x is the screen middle minus half the region width, y likewise with
		// the height.
		titleSprite = new org.anddev.andengine.d.f.c(this.screenWidth*0.5f - titleRegion.d()*0.5f, this.screenHeight*0.5f - titleRegion.e()*0.5f, titleRegion); 
		titleSprite.b(200);

		koskaRegion = textureRegions.a(56);
		koska1Region = textureRegions.a(57);
		barkRegion = textureRegions.a(34);
		hitRegion = textureRegions.a(73);
		musicIcon = textureRegions.a(counterIndex);
		energyRegion = textureRegions.a(51).h();
		energyTexture = org.anddev.andengine.opengl.c.a.a.b.a(energyRegion, textureRegions.b(51), 11, 1);
		energyBar = new EnemyPool(energyTexture, this, "energija", 80);
		badgeRegion = textureRegions.a(101);
		// badgeSprite sits in the top-right corner with 19-unit margins; livesCounter in
		// createMenuScenes is placed another 19 units left of it.
		badgeSprite = new org.anddev.andengine.d.f.c(this.screenWidth - 19 - badgeRegion.d(), 19f, badgeRegion);

		progressRegion = textureRegions.a(109).h();
		progressTexture = org.anddev.andengine.opengl.c.a.a.b.a(progressRegion, textureRegions.b(109), 4, 1);
		progressBar = new org.anddev.andengine.d.f.a(0, 0, progressTexture); 
		progressBar.a_(progressBar.i()*0.5f, progressBar.j()*0.5f);
		progressBar.b(150);

		particleRegion = textureRegions.a(72);

		// The pool names match the map keys; loadLevel adds the platform and decoration pools to
		// the same map per texture set.
		platformSprites.put("koska", new SpritePool(koskaRegion, this, "koska", 60, 30));
		platformSprites.put("koska1", new SpritePool(koska1Region, this, "koska1", 60, 10));

		barkButton = new FlyingTextPool(barkRegion, this, "bark", 90);
		hitButton = new SpritePool(hitRegion, this, "hit", 55, 20);

		this.resumeTimer = new org.anddev.andengine.c.b.c.b(0.3f, true, new ResumeHandler(this));
		this.restartTimer = new org.anddev.andengine.c.b.c.b(0.3f, true, new RestartHandler(this));	
		this.delayedClearTimer = new org.anddev.andengine.c.b.c.b(0.3f, true, new DelayedClearHandler(this));	
		this.exitGameTimer = new org.anddev.andengine.c.b.c.b(0.3f, true, new ExitGameHandler(this));	
		this.facebookTimer = new org.anddev.andengine.c.b.c.b(0.3f, true, new OpenFacebookHandler(this));	
		this.twitterTimer= new org.anddev.andengine.c.b.c.b(0.3f, true, new OpenTwitterHandler(this));	
		this.youtubeTimer= new org.anddev.andengine.c.b.c.b(0.3f, true, new YoutubeClickListener(this));	
		this.settingsTimer= new org.anddev.andengine.c.b.c.b(0.3f, true, new OpenSettingsListener(this));	
		this.achievementsTimer= new org.anddev.andengine.c.b.c.b(0.3f, true, new OpenAchievementsListener(this));	
		this.leaderboardTimer= new org.anddev.andengine.c.b.c.b(0.3f, true, new OpenLeaderboardListener(this));	
		this.resumeMenuTimer= new org.anddev.andengine.c.b.c.b(0.3f, true, new ResumeMenuListener(this));	
		this.signInTimer=  new org.anddev.andengine.c.b.c.b(0.3f, true, new SignInListener(this));
		this.quitToMenuTimer =  new org.anddev.andengine.c.b.c.b(0.3f, true, new QuitToMenuListener(this));
		this.retryLevelTimer =  new org.anddev.andengine.c.b.c.b(0.3f, true, new RetryLevelListener(this));
		this.resultToMenuTimer =  new org.anddev.andengine.c.b.c.b(0.3f, true, new ResultToMenuListener(this));
		this.startRunTimer =  new org.anddev.andengine.c.b.c.b(0.3f, true, new StartRunListener(this));

		// Views from the activity layout: the render surface and the loading image.
		renderSurface =  findViewById(R.id.game_rendersurfaceview);
		loadingImage = (ImageView) findViewById(R.id.loading);

		engine.a(this);

		playRegion = textureRegions.a(79);
		coinRegion = textureRegions.a(55);
		spareRegion = textureRegions.a(104);
		finishRegion = textureRegions.a(96);
		exitRegion = textureRegions.a(95);
		headerRegion = textureRegions.a(1);

		soundBank = new SoundBank(this);
	}

	@Override
	public final org.anddev.andengine.d.d.b_2 d() {

		// Each dialog reports its dismissal to onDismiss, which updates the visible scene.
		this.helpDialog = new Dialog(Bark.this, R.style.MyDialog);
		this.helpDialog.setOnDismissListener(Bark.this);
		this.settingsDialog = new Dialog(Bark.this, R.style.MyDialog);
		this.settingsDialog.setOnDismissListener(Bark.this);
		this.menuDialog = new Dialog(Bark.this, R.style.MyDialog);
		this.menuDialog.setOnDismissListener(Bark.this);

		// engine2 gets engine2.a(), this activity and a StartLoadingHandler before it is returned
		// from this callback.
		engine2.a();
		engine2.a(this);
		engine2.a(new StartLoadingHandler(this));
	
		return engine2;
	}

	public final void createMenuScenes() 
	{
		// Main menu ids are cases of the menu callback: item 3 at the bottom right runs
		// resumeTimer, item 4 at (25, 25) sends message 5, and item 13 at the bottom left runs
		// achievementsTimer.
		this.mainMenuScene = new org.anddev.andengine.d.d.b.a_2(camera);
		this.mainMenuScene.a(new org.anddev.andengine.d.d.b.a.c());
		
		org.anddev.andengine.d.d.b.b.b menuItemPlay = new org.anddev.andengine.d.d.b.b.b(3, playRegion);
		menuItemPlay.a(screenWidth - 25 - playRegion.d(), screenHeight - 25 - playRegion.e());
		this.mainMenuScene.b(menuItemPlay);
		new org.anddev.andengine.d.f.c(0f, 0f, spareRegion);
		org.anddev.andengine.d.d.b.b.b menuItemExit = new org.anddev.andengine.d.d.b.b.b(4, coinRegion);
		menuItemExit.a(25, 25);
		this.mainMenuScene.b(menuItemExit);

		org.anddev.andengine.d.d.b.b.b menuItemTitle = new org.anddev.andengine.d.d.b.b.b(13, exitRegion);
		menuItemTitle.a(25, screenHeight - 25 - coinRegion.e());
		this.mainMenuScene.b(menuItemTitle);
		achievementsButton = menuItemTitle;

		// The leaderboard (12), coin label (16) and sign-in (17) items are centered vertically on
		// item 13's row using item 4's height, start 45 units past the coin region's width, and
		// are stored in fields rather than passed to mainMenuScene.b here.
		leaderboardButton=new org.anddev.andengine.d.d.b.b.b(12, headerRegion);
		leaderboardButton.a(coinRegion.d() + 25 + 20, menuItemTitle.o() + menuItemExit.j()*0.5f - headerRegion.e()*0.5f);

		coinIconLabel=new org.anddev.andengine.d.d.b.b.b(16, textureRegions.a(2));
		coinIconLabel.a(coinRegion.d() + 25 + 20, menuItemExit.j()*0.5f + menuItemTitle.o() - textureRegions.a(2).e()*0.5f);
		signInButton=new org.anddev.andengine.d.d.b.b.b(17, textureRegions.a(5));
		signInButton.a(coinIconLabel.n() + coinIconLabel.i() + 20, coinIconLabel.o());

		// The settings item (14) goes under the help item; exit (5) and the YouTube (9), Twitter (10)
		// and Facebook (11) links go down the right edge.
		org.anddev.andengine.d.d.b.b.b menuItemSettings = new org.anddev.andengine.d.d.b.b.b(14, textureRegions.a(19));
		// Settings sits 20 units below item 4: its y is item 4's y plus item 4's height plus 20.
		menuItemSettings.a(25, menuItemExit.o() + menuItemExit.j() + 20);
		this.mainMenuScene.b(menuItemSettings);
		// Each pair is {menu id, atlas index}; item i is right-aligned 25 units from the edge at y
		// = 25 + i*(height + 20), so with 60-unit-tall items the rows start at 25, 105, 185 and
		// 265.
		int[][] rightItems = {{5, 37}, {9, 41}, {10, 43}, {11, 44}};
		for(int i = 0; i < rightItems.length; i++) {
			org.anddev.andengine.d.d.b.b.b item = new org.anddev.andengine.d.d.b.b.b(rightItems[i][0], textureRegions.a(rightItems[i][1]));
			item.a(screenWidth - 25 - item.i(), 25 + i * (item.j() + 20));
			this.mainMenuScene.b(item);
		}

		mainMenuScene.a((b_2) this);
		mainMenuScene.x();

		// The pause menu is a full-screen rectangle with a label, a center item (id 1), a left
		// item (id 0) 30 units to its left and a right item (id 2) 30 units past its right edge.
		pauseMenuScene = new org.anddev.andengine.d.d.b.a_2(camera);
		pauseMenuScene.a(new org.anddev.andengine.d.d.b.a.c());
		dimOverlay = new org.anddev.andengine.d.c.b(0, 0, screenWidth, screenHeight);
		dimOverlay.a("rectangle");
		dimOverlay.b(0f,0f,0f);
		dimOverlay.f(0.7f);
		pauseMenuScene.b((c_2) dimOverlay);

		// The label is centered horizontally and placed 42 units below the middle row, using
		// region 14's height for the vertical offset.
		org.anddev.andengine.d.f.c menuLevelLabel = new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(17).d()*0.5f, screenHeight*0.5f - textureRegions.a(14).e()*0.5f  + 42f,textureRegions.a(17));
		pauseMenuScene.b((c_2) menuLevelLabel);
		org.anddev.andengine.d.d.b.b.b menuItemLevel = new org.anddev.andengine.d.d.b.b.b(1, textureRegions.a(14));    	
		menuItemLevel.a(screenWidth*0.5f - textureRegions.a(14).d()*0.5f,screenHeight*0.5f - textureRegions.a(14).e()*0.5f);
		pauseMenuScene.b(menuItemLevel);

		org.anddev.andengine.d.d.b.b.b menuItemLeft = new org.anddev.andengine.d.d.b.b.b(0, textureRegions.a(12));    	
		menuItemLeft.a(menuItemLevel.n() - 30f  - textureRegions.a(12).d(), screenHeight*0.5f - textureRegions.a(12).e()*0.5f);
		pauseMenuScene.b(menuItemLeft);
		org.anddev.andengine.d.d.b.b.b menuItemRight = new org.anddev.andengine.d.d.b.b.b(2, textureRegions.a(8));    	
		menuItemRight.a(menuItemLevel.n() + 30f + textureRegions.a(14).d() , screenHeight*0.5f - textureRegions.a(8).e()*0.5f);
		pauseMenuScene.b(menuItemRight);
		pauseMenuScene.c(false);
		pauseMenuScene.a((b_2) this);
		pauseMenuScene.x();
		pauseMenuScene.I();

		// failScene holds a full-screen rectangle and the fail text centered on screen.
		failScene = new org.anddev.andengine.d.d.b.a_2(camera);
		dimOverlay = new org.anddev.andengine.d.c.b(0, 0, screenWidth, screenHeight);
		dimOverlay.a("rectangle");
		dimOverlay.b(0f,0f,0f);
		dimOverlay.f(0.7f);
		failScene.b((c_2) dimOverlay);
		org.anddev.andengine.d.f.c lostTextLabel = new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(failTextIndex).d()*0.5f, screenHeight*0.5f - textureRegions.a(failTextIndex).e()*0.5f,textureRegions.a(failTextIndex));
		failScene.b((c_2) lostTextLabel);
		failScene.c(false);

		// emptyScene has no children; it is passed to engine2.a wherever a pause or result scene
		// is put in front of play.
		emptyScene = new org.anddev.andengine.d.d.b.a_2(camera);
		emptyScene.c(false);

		// Built only on first run, matching the help image load in loadResources; the TimedTapArea
		// is both added as the backdrop and passed to helpScene.a.
		if(this.getPref("first_time").equals("")) {

			helpScene = new org.anddev.andengine.d.d.b.a_2(camera);
			dimOverlay = new TimedTapArea(this, 0, 0, screenWidth, screenHeight);
			dimOverlay.a("rectangle");
			dimOverlay.b(0f,0f,0f);
			dimOverlay.f(0.7f);
			helpScene.b((c_2) dimOverlay);
			helpScene.a(dimOverlay);

			org.anddev.andengine.d.f.c helpLabel = new org.anddev.andengine.d.f.c(screenWidth*0.5f - helpTexture.d()*0.5f, screenHeight*0.5f - helpTexture.e()*0.5f,helpTexture);
			helpScene.b((c_2) helpLabel);
			helpScene.c(false);
		}

		// Regions 61–70 are the HUD digits 0–9 shared by leftCounter and livesCounter.
		org.anddev.andengine.opengl.c.d.b[] m1 = {this.textureRegions.a(61),this.textureRegions.a(62),this.textureRegions.a(63),this.textureRegions.a(64),this.textureRegions.a(65),this.textureRegions.a(66),this.textureRegions.a(67),this.textureRegions.a(68),this.textureRegions.a(69),this.textureRegions.a(70)};

		rocketDigitRegions = new org.anddev.andengine.opengl.c.d.b[10];
		rocketDigitRegions[0] = this.textureRegions.a(83);
		rocketDigitRegions[1] = this.textureRegions.a(84);
		rocketDigitRegions[2] = this.textureRegions.a(85);
		rocketDigitRegions[3] = this.textureRegions.a(86);
		rocketDigitRegions[4] = this.textureRegions.a(87);
		rocketDigitRegions[5] = this.textureRegions.a(88);
		rocketDigitRegions[6] = this.textureRegions.a(89);
		rocketDigitRegions[7] = this.textureRegions.a(90);
		rocketDigitRegions[8] = this.textureRegions.a(91);
		rocketDigitRegions[9] = this.textureRegions.a(92);

		digitRegions = new org.anddev.andengine.opengl.c.d.b[10];
		digitRegions[0] = this.textureRegions.a(21);
		digitRegions[1] = this.textureRegions.a(22);
		digitRegions[2] = this.textureRegions.a(23);
		digitRegions[3] = this.textureRegions.a(24);
		digitRegions[4] = this.textureRegions.a(25);
		digitRegions[5] = this.textureRegions.a(26);
		digitRegions[6] = this.textureRegions.a(27);
		digitRegions[7] = this.textureRegions.a(28);
		digitRegions[8] = this.textureRegions.a(29);
		digitRegions[9] = this.textureRegions.a(30);

		leftCounter = new DigitDisplay(this, m1, 1);
		leftCounter.setPosition(72, 19);
		leftCounter.spacing = -4f;

		livesCounter = new DigitDisplay(this, m1, 1);
		// Right-aligned at x = screenWidth - 19 - badge width - 19, which is 19 units left of
		// badgeSprite.
		livesCounter.setPosition(this.screenWidth-19-this.badgeRegion.d()-19, 19);
		livesCounter.setRightAligned(true);
		livesCounter.spacing = -4f;

		playButton = new PlayButton(this, 0, 0, this.textureRegions.a(78));
		// actionButton sits 10 units from the left and bottom edges.
		actionButton = new ActionButton(this, 10, this.screenHeight-10-this.textureRegions.a(35).e(), this.textureRegions.a(35));
		actionButton.c(0.8f);

		loadingOverlay=new LoadingOverlay(0, 0, screenWidth, screenHeight, this);
		loadingOverlay.b(1, 1, 1);
		loadingOverlay.b(120);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Menu and Back share one path: a key-down counts only if its down time is more than 300
		// ms after the last accepted one, so with 1000 stored a press at 1250 is ignored and one
		// at 1301 is accepted. The level and dog scenes handle Back in their own branches without
		// the debounce.
		boolean menuOrBack = ( keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK);
		boolean keyDown = event.getAction() == KeyEvent.ACTION_DOWN;
		boolean afterDebounce = lastKeyTime + 300 < event.getDownTime();
		boolean levelSceneShown = (levelScene != null && levelScene.D());
		boolean dogSceneShown = (secondaryScene != null && secondaryScene.D());
		boolean handled = true;

		if(menuOrBack && keyDown && afterDebounce && !levelSceneShown && !dogSceneShown){
			// Only this branch updates lastKeyTime, so Back presses handled by the level or dog
			// scene branches do not move the debounce window.
			lastKeyTime = event.getDownTime();

			// During play the key either runs ReturnToLevelTask when engine2.E() returns true or
			// opens the pause menu; bonusCollected or transitionBusy blocks the pause.
			if(playing){
				if (engine2.E()) {
					a(new ReturnToLevelTask(this));
				} else if (!bonusCollected && !transitionBusy) {
					// Same steps as the automatic pause in onGamePaused.
					engine2.a(emptyScene, false, true, true); 
					camera.k().a(pauseMenuScene, false, true, true);
					pauseMenuScene.c = false; 
					pauseShown = true;
				}
			}else if (keyCode == KeyEvent.KEYCODE_BACK && mainMenuScene != null && mainMenuScene.D()){

				// System.exit ends the process, so all static state, including engine2 and
				// soundBank, is rebuilt on the next launch.
				finish();
				System.exit(0);
			}else if (keyCode == KeyEvent.KEYCODE_BACK && resultScene != null && resultScene.D()){

				// Back on the result scene goes to the main menu; Menu outside play matches none
				// of these cases, so it is consumed with no action because handled stays true.
				returnToMainMenu();
			}
		} else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && levelSceneShown) {
			returnToMainMenu();
		} else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && dogSceneShown) {
			openLevelScene();
		} else {
			// Any other key goes back to the system by returning false.
			handled = false;
		}
		return handled;
	}

	@Override
	public final boolean a(final org.anddev.andengine.d.d.b.a_2 pMenuScene, final org.anddev.andengine.d.d.b.b.a pMenuItem) {
		// Taps on levelScene and secondaryScene are handed to those scenes; every other menu plays
		// the switch sound and gives the item a modifier before dispatching on its id.
		boolean handled = true;
		if( pMenuScene == levelScene ) {
			((LevelScene) pMenuScene).onButtonTapped(pMenuItem);
		} else if( pMenuScene == secondaryScene ) {
			((DogScene) pMenuScene).applyButtonAction(pMenuItem);
		} else {
			soundBank.switchSound.play();
			pMenuItem.a(new org.anddev.andengine.d.a.j(new org.anddev.andengine.d.a.i(0.05f, 1f, 1.2f), new org.anddev.andengine.d.a.i(0.05f, 1.2f, 1f)));
			// Ids 0–2 come from the pause menu, 3–5 and 9–17 from the main menu's items, and 6–8
			// and 15 from the result screen; 4 and 15 both send message 5 instead of attaching a
			// timer. An unknown id returns false.
			switch (pMenuItem.b()) {

			case 0:
				pauseMenuScene.a(this.restartTimer);
				break;
			case 1:
				pauseMenuScene.a(this.delayedClearTimer);						
				break;
			case 2:
				pauseMenuScene.a(this.quitToMenuTimer);	
				break;
			case 3:
				mainMenuScene.a(this.resumeTimer);
				break;
			case 4:
				Message msgObj = uiHandler.obtainMessage();
				msgObj.arg2 = 5;
				uiHandler.sendMessage(msgObj);
				break;
			case 5:
				mainMenuScene.a(this.exitGameTimer);	
				break;
			case 6:
				resultScene.a(this.resultToMenuTimer);	
				break;
			case 7:
				resultScene.a(this.retryLevelTimer);
				break;
			case 8:
				resultScene.a(this.startRunTimer);
				break;
			case 9:
				mainMenuScene.a(this.youtubeTimer);
				break;
			case 10:
				mainMenuScene.a(this.twitterTimer);	
				break;
			case 11:
				mainMenuScene.a(this.facebookTimer);	
				break;
			case 12:
				mainMenuScene.a(this.leaderboardTimer);	
				break;
			case 13:
				mainMenuScene.a(this.achievementsTimer);	
				break;					
			case 14:
				mainMenuScene.a(this.settingsTimer);	
				break;
			case 15:
				Message msgObjR = uiHandler.obtainMessage();
				msgObjR.arg2 = 5;
				uiHandler.sendMessage(msgObjR);
				break;
			case 16:
				mainMenuScene.a(this.resumeMenuTimer);
				break;	
			case 17:
				mainMenuScene.a(this.signInTimer);
				break;	

			default:
				handled = false;
				break;
			}
		}
		return handled;
	}

	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
		// touchX follows the finger only in UFO mode; every event is also passed to
		// gestureDetector, and its answer is the return value.
		if(player != null && player.ufoMode){
			this.touchX = pSceneTouchEvent.c();
		}

		return this.gestureDetector.onTouchEvent(pSceneTouchEvent.g());
	}

	@Override
	public void onDestroy(){
		// engine2 is static final, so it outlives this activity instance. Anything still
		// attached to it stays reachable after destroy.
		engine2.w();
		engine2.y();
		engine2.G();
		finish();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		engineConfig = new org.anddev.andengine.c.a.a.a();

		super.onCreate(savedInstanceState);

		// The interstitial is requested during onCreate, and AdLoadListener receives its events;
		// showInterstitial shows it later.
		this.interstitialAd = new com.google.android.gms.ads.e(this);        
		this.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
		com.google.android.gms.ads.b_2 adRequest = new com.google.android.gms.ads.c_2().a();
		interstitialAd.a(adRequest);
		interstitialAd.a(new AdLoadListener(this));
	}

	public final void showInterstitial() {
		if (interstitialAd.a()) {
			interstitialAd.b();
		}
	}

	@Override
	public void onResume(){

		ResumeHandler.triggered = false;

		super.onResume();
		// Locale code "en" maps to the empty suffix; any other, such as "fr", becomes "-fr".
		languageSuffix = Locale.getDefault().getLanguage();
		if(languageSuffix.equals("en")){languageSuffix = "";}else{languageSuffix = "-"+languageSuffix;}

		// texture atlas indices of the localized text images
		titleIndex = 59;
		counterIndex = 53;
		failTextIndex = 106;
		winTextIndex = 7;
		bestTextIndex = 4;
		recordIndex = 10;
		scoreTextIndex = 16;

		// Non-English locales use the region just before each English one in the atlas: 59 to 58,
		// 53 to 52, 106 to 105, 7 to 6, 4 to 3, 10 to 9 and 16 to 15.
		if(languageSuffix.startsWith("-")){
			titleIndex = 58;
			counterIndex = 52;
			failTextIndex = 105;
			winTextIndex = 6;
			bestTextIndex = 3;
			recordIndex = 9;
			scoreTextIndex = 15;
		}

		// The first accelerometer found is registered at game rate and unregistered in onPause; a
		// device without one gets no sensor callbacks, so sensorTilt keeps its initial 0.
		sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
		if(sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0)
		{	accelerometer = (Sensor) sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
		sensorManager.registerListener(this, accelerometer,SensorManager.SENSOR_DELAY_GAME);
		}

		// A nonzero status from com.google.android.gms.common.f.a leads either to a dialog tagged
		// with REQUEST_CODE_RECOVER_PLAY_SERVICES, whose outcome arrives in onActivityResult, or
		// to a toast and finish; status 0 queues HudRefresher on the update thread.
		int status = com.google.android.gms.common.f.a(this);
		if (status != 0) {
			if (com.google.android.gms.common.f.a(status)) {
				com.google.android.gms.common.f.a(status, this, REQUEST_CODE_RECOVER_PLAY_SERVICES).show();
			} else {
				Toast.makeText(this, "This device is not supported.", Toast.LENGTH_LONG).show();
				finish();
			}
		} else {
			a(new HudRefresher(this));
		}

		// calibrating is set again on every resume; music restarts only when a player exists and
		// musicOn is true, since onPause only paused it.
		this.calibrating = true;
		if(this.backgroundMusic != null&& musicOn){
			backgroundMusic.start();
		}

	}
	
	static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled recovery ends the activity; any result for this request code returns without
		// reaching super.
		switch (requestCode) {
		case REQUEST_CODE_RECOVER_PLAY_SERVICES:
			if (resultCode == Activity.RESULT_CANCELED) {
				Toast.makeText(this, "Google Play Services must be installed.", Toast.LENGTH_SHORT).show();
				finish();
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause(){
		
		super.onPause();
		// Relies on onResume having set sensorManager before this runs.
		sensorManager.unregisterListener(this);
		if(this.backgroundMusic != null){
			this.backgroundMusic.pause();					
		}
	}

	@Override
	public final void onGamePaused() {

		// pause automatically once the run has really started
		if(playing && !pauseShown && hitCount >= 2){
			// Automatic pause: stop the injured sound, call engine2.x(), then show the pause menu
			// the way onKeyDown does; setting pauseShown keeps it from repeating.
			soundBank.injuredSound.stop();
			engine2.x();
			pauseShown = true;
			engine2.a(emptyScene, false, true, true);
			camera.k().a(pauseMenuScene, false, true, true);
			pauseMenuScene.c = false;
		}
		super.onGamePaused();
	}

	private void spawnPlatforms() {
		// Demo layout with no spawn list: three of each of two platform types and eight koska
		// sprites, lined up at the right edge.
		camera.b(1);
		this.demoRunning = true;
		this.platformTick = 0;
		MovingSprite platformSprite1;
		MovingSprite platformSprite2;
		// Rows: platforma1 at y = 145, 165, 185 and platforma2 at 145, 160, 175, both flush with
		// the right edge at x = screenWidth - width. loadLevel fills these pool keys before it
		// calls this method.
		for(int i = 0 ; i < 3; i++)
		{
			platformSprite1=platformSprites.get("platforma1").c();
			platformSprite1.resetSpeed(0);
			platformSprite1.a(screenWidth-platformSprite1.i(), i*20+145);
			if(!platformSprite1.l()){engine2.b((c_2) platformSprite1);}

			platformSprite2=platformSprites.get("platforma2").c();
			platformSprite2.resetSpeed(0);
			platformSprite2.a(screenWidth-platformSprite2.i(), i*15+145);	
			if(!platformSprite2.l()){engine2.b((c_2) platformSprite2);}
		}

		MovingSprite enemySprite;
		// koska sprites go at y = 100, 120, … up to 240, with x rounded to a whole unit.
		for(int i = 0 ; i < 8; i++)
		{
			enemySprite=platformSprites.get("koska").c();
			enemySprite.resetSpeed(0);

			// One random s in [0, 1) feeds the modifiers of a single sprite, so the eight sprites
			// differ from one another.
			float s= (float) Math.random();
			enemySprite.a((float) Math.round(screenWidth-enemySprite.i()), (float) (i*20+100));

			enemySprite.a(new org.anddev.andengine.d.a.e(new org.anddev.andengine.d.a.j(new org.anddev.andengine.d.a.g(1+5*s, 20, 150,org.anddev.andengine.g.a.a.c.a() ), new org.anddev.andengine.d.a.g(
					1+5*s, 150, 20, org.anddev.andengine.g.a.a.c.a())
					)));
			enemySprite.a(new org.anddev.andengine.d.a.e(new org.anddev.andengine.d.a.h(s+1.0f, 360, 0)));

			if(!enemySprite.l()){engine2.b((c_2) enemySprite);} 
		}

	}
	
	/**
	 * Recycling is queued on the update thread instead of running in the caller.
	 */
	public final void recycleEnemy(final EnemySprite pEnemy) {
		a(new EnemyRecycleTask(this, pEnemy));
	}

	public final void recycleProjectile(MovingSprite pProjectile) {
		a(new ProjectileRecycleTask(this, pProjectile));

	}

	/**
	 * The scene rebuild runs in GameSceneLoader on the update thread.
	 */
	final void returnToMainMenu() {

		a(new GameSceneLoader(this));
	}

	final void openLevelScene() {
		// Nulls secondaryScene so onKeyDown and the menu callback see only the new level scene;
		// openSecondaryScene does the reverse.
		secondaryScene = null;
		levelScene = new LevelScene(this, camera);
		a( new ShowLevelSceneTask(this));
	}

	final void openSecondaryScene() {
		levelScene = null;
		secondaryScene = new DogScene(this, camera);
		a(new ShowDogSceneTask(this));
	}

	/**
	 * Builds the result scene for a won or lost level, and before anything is shown also saves
	 * koske progress, reports achievements and the leaderboard, updates the hiscore, unlocks the
	 * next level on a win and credits coins.
	 */
	private void a(boolean won) {

		resultScene = new org.anddev.andengine.d.d.b.a_2(camera);
		resultScene.a(new org.anddev.andengine.d.d.b.a.c());

		dimOverlay = new org.anddev.andengine.d.c.b(0, 0, screenWidth, screenHeight);
		dimOverlay.a("rectangle");
		dimOverlay.b(0f,0f,0f);
		dimOverlay.f(0.7f);
		resultScene.b((c_2) dimOverlay);

		// Gain since the last save: with 120 stored and totalKoske 170, newKoska is 50 and 170 is
		// stored.
		long lastResult=Integer.parseInt(this.getPref("koske_total"));
		long newKoska=totalKoske-lastResult;
		this.setPref("koske_total","" + totalKoske);

		// Any exception from these reporting calls is caught and ignored so the result scene still
		// builds; nothing is sent while p().b() returns false.
		try {
			// The same gain goes to all five achievement ids, while the leaderboard below receives
			// the running total rather than the gain.
			if ((newKoska>0)&&(p().b())) {
				p().a(getString(R.string.achievement_100), (int) newKoska);
				p().a(getString(R.string.achievement_500), (int) newKoska);
				p().a(getString(R.string.achievement_1000), (int) newKoska);
				p().a(getString(R.string.achievement_5000), (int) newKoska);
				p().a(getString(R.string.achievement_10000), (int) newKoska);

			}

			if ((totalKoske>0)&&(p().b())) {p().a(getString(R.string.leaderboard),totalKoske);}

		}catch (Exception e){}					

		// Half the height difference between the fail and win images; with an 80-unit fail image
		// and a 60-unit win image it is 10, so the win text sits at y = 54 instead of 64.
		final float shapeTop = 0.5f*Math.abs(this.textureRegions.a(failTextIndex).e() - this.textureRegions.a(winTextIndex).e());

		final org.anddev.andengine.d.f.c hiscoreTextLabel;
		if(won)
			hiscoreTextLabel = new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(winTextIndex).d()*0.5f,
					64-shapeTop , textureRegions.a(winTextIndex));
		else
			hiscoreTextLabel = new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(failTextIndex).d()*0.5f,
					64f, textureRegions.a(failTextIndex));

		this.resultScene.b((c_2) hiscoreTextLabel);

		final DigitDisplay scoreCounter=new DigitDisplay(this, digitRegions, 0);					
		scoreCounter.setAttachToScene(true);
		scoreCounter.setParent(this.resultScene);
		// Rows go downward from the heading: the score row starts 40 units below it and each later
		// row 15 units below the one above; numbers start 5 units right of center, and labels end
		// 5 units left of it, centered on their row.
		scoreCounter.setPosition(screenWidth*0.5f + 5, hiscoreTextLabel.o() + 40f + hiscoreTextLabel.j());
		scoreCounter.spacing=2.0f;
		scoreCounter.setText(""+score);

		final org.anddev.andengine.d.f.c scoreScoreLabel=new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(scoreTextIndex).d() - 5, 
				scoreCounter.getY()+scoreCounter.getHeight()*0.5f - textureRegions.a(scoreTextIndex).e()*0.5f , 
				textureRegions.a(scoreTextIndex));					
		this.resultScene.b((c_2) scoreScoreLabel);

		final DigitDisplay bpCounter=new DigitDisplay(this, digitRegions, 0);
		bpCounter.setAttachToScene(true);
		bpCounter.setParent(this.resultScene);
		bpCounter.setPosition(screenWidth*0.5f + 5, scoreCounter.getY() + 15f + scoreCounter.getHeight());
		bpCounter.spacing=2.0f;
		// The best row shows the larger of score and previousHiscore; only a strictly higher score
		// gets the record image and is saved under a key such as 7_hiscore.
		if (score>previousHiscore){bpCounter.setText(""+score);}else{bpCounter.setText(""+previousHiscore);}

		final org.anddev.andengine.d.f.c bestScoreLabel=new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(bestTextIndex).d() - 5, 
				bpCounter.getY()+bpCounter.getHeight()*0.5f - textureRegions.a(bestTextIndex).e()*0.5f , 
				textureRegions.a(bestTextIndex));        	
		this.resultScene.b((c_2) bestScoreLabel);		
		final org.anddev.andengine.d.f.c starSprite=new org.anddev.andengine.d.f.c(bpCounter.getX() + bpCounter.getWidth() + 5, 
				bpCounter.getY()+bpCounter.getHeight()*0.5f - textureRegions.a(recordIndex).e()*0.5f , 
				textureRegions.a(recordIndex));		
		if (score>previousHiscore){this.resultScene.b((c_2) starSprite);}			
		if (score>previousHiscore){setPref(levelIndex+"_hiscore","" + score);}			

		// A win appends the next level to UL without checking for it, so winning level 3 twice
		// writes 4 twice; winning level 20 unlocks nothing because 21 exceeds maxLevel.
		if(won){
			final int nextLevel = this.levelIndex+1;
			if((nextLevel <= maxLevel)){ 
				unlockedLevels.add(nextLevel);
				setPref("UL",(getPref("UL")+","+nextLevel));
			}
		}

		// score/1000 is integer division before Math.floor: 4730 gives 4 and so 40 coins, plus
		// bonusPoints; the total is added to coins and saved to BP straight away.
		coinsEarned= (int) Math.floor(score/1000)*10;

		coinsEarned += bonusPoints;

		coins+=coinsEarned;

		setPref("BP", ""+coins);

		final DigitDisplay coinCounter=new DigitDisplay(this, digitRegions, 0);					
		coinCounter.setAttachToScene(true);
		coinCounter.setParent(this.resultScene);
		coinCounter.setPosition(screenWidth*0.5f + 5, bpCounter.getY() + 15f + bpCounter.getHeight());
		coinCounter.spacing=2.0f;
		coinCounter.setText(""+coinsEarned);					

		final org.anddev.andengine.d.f.c coinLabel = new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(0).d() - 5, 
				coinCounter.getY() + coinCounter.getHeight()*0.5f - textureRegions.a(0).e()*0.5f, 
				textureRegions.a(0));

		this.resultScene.b((c_2) coinLabel);

		final org.anddev.andengine.d.f.c xpLabel = new org.anddev.andengine.d.f.c(screenWidth*0.5f - textureRegions.a(17).d()*0.5f, coinCounter.getY() + coinCounter.getHeight() + 82f,
				textureRegions.a(17));        	
		this.resultScene.b((c_2) xpLabel);					
		final org.anddev.andengine.d.d.b.b.b menuItemLevel;

		// Won: start-run (8) in the middle, retry (7) on the left, menu (6) on the right. Lost:
		// retry (7) in the middle, item 15 on the left, menu (6) on the right.
		if(won){

			menuItemLevel = new org.anddev.andengine.d.d.b.b.b(8, textureRegions.a(11));    	
			menuItemLevel.a(screenWidth*0.5f - textureRegions.a(11).d()*0.5f,coinCounter.getY() + coinCounter.getHeight() + 40f);
			resultScene.b(menuItemLevel);

			final org.anddev.andengine.d.d.b.b.b previousLevelItem = new org.anddev.andengine.d.d.b.b.b(7, textureRegions.a(12));    	
			previousLevelItem.a(menuItemLevel.n() - 30 - textureRegions.a(12).d(), menuItemLevel.o() + menuItemLevel.j()*0.5f - textureRegions.a(12).e()*0.5f);
			resultScene.b(previousLevelItem);			

			final org.anddev.andengine.d.d.b.b.b menuItemNextLevel = new org.anddev.andengine.d.d.b.b.b(6, textureRegions.a(8));    	

			menuItemNextLevel.a(menuItemLevel.n() + menuItemLevel.i()+ 30f , menuItemLevel.o() + menuItemLevel.j()*0.5f - textureRegions.a(12).e()*0.5f);

			resultScene.b(menuItemNextLevel);				
		}
		else{

			menuItemLevel = new org.anddev.andengine.d.d.b.b.b(7, textureRegions.a(13));    	
			menuItemLevel.a(screenWidth*0.5f - textureRegions.a(13).d()*0.5f,coinCounter.getY() + coinCounter.getHeight() + 40f);
			resultScene.b(menuItemLevel);

			final org.anddev.andengine.d.d.b.b.b menuItem1 = new org.anddev.andengine.d.d.b.b.b(15, textureRegions.a(55));    	
			menuItem1.a(menuItemLevel.n() - 30 - textureRegions.a(55).d(), menuItemLevel.o() + menuItemLevel.j()*0.5f - textureRegions.a(55).e()*0.5f);
			resultScene.b(menuItem1);			

			final org.anddev.andengine.d.d.b.b.b menuItem2 = new org.anddev.andengine.d.d.b.b.b(6, textureRegions.a(8));    	
			menuItem2.a(menuItemLevel.n() + menuItemLevel.i() + 30f , menuItemLevel.o() + menuItemLevel.j()*0.5f - menuItem1.j()*0.5f);
			resultScene.b(menuItem2);						
		}

		this.resultScene.c(false);
		this.resultScene.a((b_2) this);    	
		this.resultScene.x();
	}

	/**
	 * Prepares a level in a fixed order: gravity, update handler and timers; texture set and path
	 * atlases if they changed; particles for set 1; state reset and UI message; backdrop layers;
	 * the player; then HUD items and either the demo layout or the JSON spawn list. With demo
	 * true, the HUD, spawn timer, playing flag and shop are skipped.
	 */
	final void loadLevel(int index, boolean demo) {

		// Levels 17 to 20 use a weaker 650 gravity. These are exactly the levels of texture set 5.
		Bark.gravity = 1150;
		if(index == 17||index == 18||index == 19||index == 20){

			Bark.gravity = 650;
		}

		engine2.a(new GameUpdateHandler(this));
		this.bonusTimer = new org.anddev.andengine.c.b.c.b(2, false, new ShowPauseListener(this));
		this.resetTimer = new org.anddev.andengine.c.b.c.b(1, false, new ResetTimerTask(this));

		camera.k().a(playButton);   
		camera.k().a(actionButton);

		engine.d().b(backgroundAtlas);
		Bark.levelBackground = null;
		backgroundAtlas = null;

		// every levelsPerStep levels share one set of textures
		final int tempLvlIndex = (int) Math.ceil(index * 1.0f / levelsPerStep);
		if(currentLevel != tempLvlIndex){
			org.anddev.andengine.e.a.a.a.a.a.h textureRegions2 = null;
			try { 
				// Each set has two atlases: textureA{n}.xml with the platforms, decorations and
				// enemies, and textureB{n}.xml with the sky, far and mid backdrops, going by the
				// index assignments below.
				final org.anddev.andengine.e.a.a.a.a.a.a_2 atlasLoader = new org.anddev.andengine.e.a.a.a.a.a.b(this,"gfx/", true).a(this, "textureA"+tempLvlIndex+".xml");
				org.anddev.andengine.opengl.c.a_2 pathTextureA = atlasLoader.a();
				textureRegions2 = atlasLoader.b(); 
				engine.d().a(pathTextureA);
			}catch (final org.anddev.andengine.e.a.a.a.a.a.a.a e) 
			{
				org.anddev.andengine.g.b_2.a(e);
			}

			org.anddev.andengine.e.a.a.a.a.a.h textureRegions3 = null;
			try { 
				final org.anddev.andengine.e.a.a.a.a.a.a_2 atlasLoader = new org.anddev.andengine.e.a.a.a.a.a.b(this,"gfx/", true).a(this, "textureB"+tempLvlIndex+".xml");
				org.anddev.andengine.opengl.c.a_2 pathTextureB = atlasLoader.a();
				textureRegions3 = atlasLoader.b(); 
				engine.d().a(pathTextureB);
			}catch (final org.anddev.andengine.e.a.a.a.a.a.a.a e) 
			{
				org.anddev.andengine.g.b_2.a(e);
			}

			TextureIndexA enumA = new TextureIndexA(this);
			TextureIndexB enumB = new TextureIndexB(this);

			// Positions inside textureA: enemies 0–3, platforms 4–6, lower decorations 7–11, upper
			// decorations 12–16; textureB holds sky 0, far 1 and mid 2.
			enumA.flyingEnemy1 = 0;
			enumA.flyingEnemy2 = 1;
			enumA.groundEnemy1 = 2;
			enumA.groundEnemy2 = 3;
			enumA.platform1 = 4;
			enumA.platform2 = 5;
			enumA.platform3 = 6;
			enumA.decorUp1 = 12;
			enumA.decorUp2 = 13;
			enumA.decorUp3 = 14;
			enumA.decorUp4 = 15;
			enumA.decorUp5 = 16;
			enumA.decorDown1 = 7;
			enumA.decorDown2 = 8;
			enumA.decorDown3 = 9;
			enumA.decorDown4 = 10;
			enumA.decorDown5 = 11;
			enumB.sky = 0;
			enumB.far = 1;
			enumB.mid = 2;

			platformRegion1 = textureRegions2.a(enumA.platform1);
			platformRegion2 = textureRegions2.a(enumA.platform2);
			platformRegion3 = textureRegions2.a(enumA.platform3);
			// New pools replace those of the previous set under the same keys.
			platformSprites.put("platforma1", new SpritePool(platformRegion1, this, "platforma1", 50, 20));
			platformSprites.put("platforma2", new SpritePool(platformRegion2, this, "platforma2", 51, 30));
			platformSprites.put("platforma3", new SpritePool(platformRegion3, this, "platforma3", 52, 20));

			decorUpRegion1 = textureRegions2.a(enumA.decorUp1);
			decorUpRegion2 = textureRegions2.a(enumA.decorUp2);
			decorUpRegion3 = textureRegions2.a(enumA.decorUp3);
			decorUpRegion4 = textureRegions2.a(enumA.decorUp4);
			decorUpRegion5 = textureRegions2.a(enumA.decorUp5);

			platformSprites.put("platforma_dekor_gore1", new SpritePool(decorUpRegion1, this, "dekor_gore1", 40, 10));
			platformSprites.put("platforma_dekor_gore2", new SpritePool(decorUpRegion2, this, "dekor_gore2", 40, 10));
			platformSprites.put("platforma_dekor_gore3", new SpritePool(decorUpRegion3, this, "dekor_gore3", 40, 10));
			platformSprites.put("platforma_dekor_gore4", new SpritePool(decorUpRegion4, this, "dekor_gore4", 40, 10));
			platformSprites.put("platforma_dekor_gore5", new SpritePool(decorUpRegion5, this, "dekor_gore5", 40, 10));

			decorDownRegion1 = textureRegions2.a(enumA.decorDown1);
			decorDownRegion2 = textureRegions2.a(enumA.decorDown2);
			decorDownRegion3 = textureRegions2.a(enumA.decorDown3);
			decorDownRegion4 = textureRegions2.a(enumA.decorDown4);
			decorDownRegion5 = textureRegions2.a(enumA.decorDown5);

			platformSprites.put("platforma_dekor_dole1", new SpritePool(decorDownRegion1, this, "dekor_dole1", 40, 10));
			platformSprites.put("platforma_dekor_dole2", new SpritePool(decorDownRegion2, this, "dekor_dole2", 40, 10));
			platformSprites.put("platforma_dekor_dole3", new SpritePool(decorDownRegion3, this, "dekor_dole3", 40, 10));
			platformSprites.put("platforma_dekor_dole4", new SpritePool(decorDownRegion4, this, "dekor_dole4", 40, 10));
			platformSprites.put("platforma_dekor_dole5", new SpritePool(decorDownRegion5, this, "dekor_dole5", 40, 10));

			// Integer division: -2250/4 is -562, so baseY = round(3562 - 562*set), which is 3000
			// for set 1 and 752 for set 5; both flying enemy pools get this value.
			float enemyOffset = -2250 / (levelStepCount-1);
			final int baseY= Math.round(enemyOffset * tempLvlIndex +(3000-enemyOffset));        	

			flyingRegion1 = textureRegions2.a(0).h();
			flyingTiled1 = org.anddev.andengine.opengl.c.a.a.b.a(flyingRegion1, textureRegions2.b(0), 4, 1);   
			enemySprites.put("enemy_flying1", new EnemyPool(flyingTiled1, this, "enemy_flying1", 80, baseY));
			flyingRegion2 = textureRegions2.a(enumA.flyingEnemy2).h();
			flyingTiled2 = org.anddev.andengine.opengl.c.a.a.b.a(flyingRegion2, textureRegions2.b(enumA.flyingEnemy2), 4, 1);
			enemySprites.put("enemy_flying2", new EnemyPool(flyingTiled2, this, "enemy_flying2", 80, baseY)); 

			float groundOffset = -1500 / (levelStepCount-1);
			// Likewise -1500/4 is -375, giving 2375 - 375*set: 2000 for set 1 and 500 for set 5,
			// for both ground enemy pools.
			final int baseYg = Math.round(groundOffset * tempLvlIndex +(2000-groundOffset));        	

			groundRegion1 = textureRegions2.a(enumA.groundEnemy1).h();
			groundTiled1 = org.anddev.andengine.opengl.c.a.a.b.a(groundRegion1, textureRegions2.b(enumA.groundEnemy1), 4, 1);   
			enemySprites.put("enemy_ground1", new EnemyPool(groundTiled1, this, "enemy_ground1", 80, baseYg));
			groundRegion2 = textureRegions2.a(enumA.groundEnemy2).h();
			groundTiled2 = org.anddev.andengine.opengl.c.a.a.b.a(groundRegion2, textureRegions2.b(enumA.groundEnemy2), 4, 1);   
			enemySprites.put("enemy_ground2", new EnemyPool(groundTiled2, this, "enemy_ground2", 80, baseYg));

			skyRegion = textureRegions3.a(0);
			midRegion = textureRegions3.a(enumB.mid);
			midRegion.a(2048);
			farRegion = textureRegions3.a(enumB.far);
			farRegion.a(2048);

		}

		// The path atlas pas{n}.xml and the layout values are reloaded only when the LSP
		// preference differs from currentLayout.
		final String tempLayIndex = getPref("LSP");

		if(!currentLayout.equals(tempLayIndex)){

			layoutMinA = layoutLeft.get(Integer.parseInt(tempLayIndex))[0];       	
			layoutMinB = layoutLeft.get(Integer.parseInt(tempLayIndex))[1];
			layoutMaxA = layoutRight.get(Integer.parseInt(tempLayIndex))[0];
			layoutMaxB = layoutRight.get(Integer.parseInt(tempLayIndex))[1];		

			org.anddev.andengine.e.a.a.a.a.a.h textureRegionsPath = null;
			try { 
				final org.anddev.andengine.e.a.a.a.a.a.a_2 atlasLoader = new org.anddev.andengine.e.a.a.a.a.a.b(this,"gfx/", true).a(this, "pas" + tempLayIndex+".xml");
				org.anddev.andengine.opengl.c.a_2 loadedPathTexture = atlasLoader.a();
				textureRegionsPath = atlasLoader.b(); 
				engine.d().a(loadedPathTexture);
			}catch (final org.anddev.andengine.e.a.a.a.a.a.a.a e) 
			{
				org.anddev.andengine.g.b_2.a(e);
			}

			pathTexture = textureRegionsPath.a(0).h();
			pathTiled = org.anddev.andengine.opengl.c.a.a.b.a(pathTexture, textureRegionsPath.b(0), 8, 3);   

		}       	

		// Stored only after both loads, so the next call can skip an unchanged set or path.
		currentLevel = tempLvlIndex;
		currentLayout = tempLayIndex;

		// The particle system is created only for texture set 1 (levels 1–4). Its emitter top sits
		// above the camera: with screenHeight 480 and scaledHeight about 685.7, y = -10 - 102.9,
		// about -112.9.
		if(tempLvlIndex == 1){

			particleSystem = new org.anddev.andengine.d.b.b_2(
					new org.anddev.andengine.d.b.a.d(screenWidth / 2 + 228.57143f, -10f-( scaledHeight / 2 - screenHeight/2) ,
							scaledWidth+457.14285f, 10), 1f ,3f, 40, this.particleRegion);
			particleSystem.b(500);
			particleSystem.a(new org.anddev.andengine.d.b.b.f(-10, -20, 30, 50));
			particleSystem.a(new org.anddev.andengine.d.b.b.e(0.5f, 1.0f));
			particleSystem.a(new org.anddev.andengine.d.b.c.a(1f, 0f ,0f, 15));
			particleSystem.a(new org.anddev.andengine.d.b.c.c(20f, 20f));
			particleSystem.a(true);
			particleSystem.c(true);
			particleSystem.b();
			engine2.b(particleSystem);

		}

		// State every load starts from; playing turns true only at the end of a real run's setup.
		this.playing = false; 
		this.pauseShown = false;
		this.demoRunning = false;
		this.levelActive = false;
		levelFinished = false;
		this.levelIndex = index;

		engine2.c(true);
		// Message 4 goes to the UI thread on every load, demo or not.
		final Message msgObj = uiHandler.obtainMessage();
		msgObj.arg2 = 4;
		uiHandler.sendMessage(msgObj);        	
		distance = this.screenWidth*2;
		score = 0;
		bonusCollected = false;
		transitionBusy = false;
		bonusPoints=0;

		// previousHiscore is read before play, so the result screen compares against the value
		// from before this run.
		hiscoreSetting = getPref(index + "_hiscore");
		if(hiscoreSetting.equals("")) {hiscoreSetting = "0";}
		previousHiscore = Integer.parseInt(hiscoreSetting);

		// Any previous music player is released and dropped here; onResume only restarts a
		// non-null one.
		if(this.backgroundMusic != null){

			this.backgroundMusic.pause();
			this.backgroundMusic.release();
			this.backgroundMusic = null;
		}

		lastDeltaY=0;

		physicsWorld = null;
		physicsWorld = new ScrollSpeedModifier(0, 0, 0, 6f,this);

		// Three backdrop layers: sky centered at y = 1, mid ending 105 units above the bottom, far
		// reaching 103 units below it; each ParallaxDrawer gets its own pair of factors and the
		// shared ScrollSpeedModifier.
		final ScalableSprite skySprite = new ScalableSprite(this.screenWidth/2-this.skyRegion.d()/2, 1, this.skyRegion);
		final ParallaxDrawer parallax = new ParallaxDrawer(0,0, skySprite, this, physicsWorld);
		physicsWorld.a(parallax);
		skySprite.b(true);

		final ScalableSprite midSprite = new ScalableSprite(this.screenWidth/2-this.midRegion.d()/2, this.screenHeight-this.midRegion.e()-105, this.midRegion);	        	        	
		final ParallaxDrawer p3 = new ParallaxDrawer(-3.5f, 0.5f, midSprite, this, physicsWorld);
		physicsWorld.a(p3);

		final ScalableSprite farSprite = new ScalableSprite(this.screenWidth/2-this.farRegion.d()/2, this.screenHeight-farRegion.e()+103, this.farRegion);
		final ParallaxDrawer p4 = new ParallaxDrawer(-40f, 1f, farSprite, this, physicsWorld);        	
		physicsWorld.a(p4);

		engine2.c(physicsWorld);

		// The player starts 350 units left of center with its bottom 57 units above the screen
		// bottom; onScroll uses the same 57 to tell whether the player is airborne.
		player = new PlayerSprite(0, 0,this.pathTiled, this);
		player.a("player");
		player.a_(player.i()/2, player.j()/2);
		player.a(new long[]{100,100,100,100,100,100}, 0, 5, true); 
		player.a(this.screenWidth/2-350, this.screenHeight-player.j()-57);
		player.b(110);
		engine2.b((c_2) player);

		player.clearPowerup();
		// The player's score field and livesCounter both start at 100.
		player.score = 100;
		if(!demo){

			camera.k().b((c_2) badgeSprite); 
			camera.k().b((c_2) playButton);
			camera.k().b((c_2) actionButton);
			leftCounter.setText("0");
			livesCounter.setText("100");
			// The UFO button and its counter appear only when at least one rocket is owned; the
			// centered counter is placed 49, 47 from the button's corner.
			if(rocketsOwned > 0){
				rocketSprite=new UfoSprite(this, this.screenWidth- 10 - this.textureRegions.a(94).d(), this.screenHeight- 10 - this.textureRegions.a(94).e(), this.textureRegions.a(94));
				rocketSprite.c(0.8f);
				rocketCounter=new DigitDisplay(this, rocketDigitRegions, 100);					
				rocketCounter.spacing = -2f;
				rocketCounter.setCentered(true);
				rocketCounter.setPosition(rocketSprite.n()+49, rocketSprite.o()+ 47);
				camera.k().b((c_2) rocketSprite);
				camera.k().a(rocketSprite);
				rocketCounter.setText("" + rocketsOwned);
			}
		}       	


		if (demo){
			this.engine.c(0L);
			spawnPlatforms();
		}else{

			// Any exception, such as a missing file, a bad number or a missing key, skips the rest
			// of the elements and the SpawnList.sortByX call. The spawn timer and playing = true below
			// still take effect.
			try {
				// The file /res/raw/level{index}.json is read whole from the classpath; its first
				// array element needs an "elements" entry, a list of objects with t, x and y,
				// which getString returns as text for a second parse.
				InputStream is;
				is = this.getClass().getResourceAsStream("/res/raw/level" + index + ".json");
				final java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
				final byte[] chunk = new byte[4096];
				for (int n; (n = is.read(chunk)) != -1;) buffer.write(chunk, 0, n);
				is.close();
				final String json = new String(buffer.toByteArray());
				final JSONArray levelObject = new JSONArray(json);
				final JSONObject jsonObj = levelObject.getJSONObject(0);				
				JSONArray array;
				array = new JSONArray(jsonObj.getString("elements"));
				int alength = array.length();
				// SpawnList is cleared before filling and sorted by x afterwards.
				SpawnList.reset();
				for (int i = 0; i < alength; ++i) {

					final JSONObject o = array.getJSONObject(i);
					final String type = o.getString("t");
					final float x =  (float) o.getDouble("x");
					final float y =  (float) o.getDouble("y");
					// ground enemies are placed only half of the time
					if(!type.startsWith("enemy_ground") || Math.random() > 0.5){
						// Math.random() > 0.5 keeps each ground enemy with even odds; every other
						// type is always added.
						SpawnList.add(type, x, y, this);
					}
				}	

				SpawnList.sortByX();

			} catch (Exception e) {
			}

			// Enemies are spawned from an EnemySpawner timer, and the shop is started with the
			// texture set index.
			final org.anddev.andengine.c.b.c.b spawnTimer = new org.anddev.andengine.c.b.c.b(1.5f, true, new EnemySpawner(this));
			engine2.a(spawnTimer);

			this.playing = true;
			final PowerupShop shop = new PowerupShop(this, tempLvlIndex);
			shop.startSpawning();
		}
		// onGamePaused() checks hitCount, so a freshly loaded level cannot trigger the automatic pause until
		// hitCount reaches 2 again.
		this.hitCount = 0;
	}

	/**
	 * commit writes synchronously and returns after the file is updated; every call reopens the
	 * same preference file.
	 */
	final void setPref(String key, String value) {
		SharedPreferences prefs = this.getSharedPreferences("com.weltelor.bark.prefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key,value);
		editor.commit();
	}

	/**
	 * A missing key returns "", which callers such as a() and loadLevel treat as unset.
	 */
	final String getPref(String key) {
		SharedPreferences prefs = this.getSharedPreferences("com.weltelor.bark.prefs", Context.MODE_PRIVATE);
		return prefs.getString(key,"");
	}

	/**
	 * Writes loadPending, which StartLoadingHandler reads on every update.
	 */
	static void setLoadPending(Bark activity, boolean value) {
		activity.loadPending = value;
	}

	/**
	 * Reloads the current level behind the loading overlay: true runs the calibration first while
	 * it is pending, false loads the level proper.
	 */
	static void reloadLevel(Bark activity, boolean calibrate) {
		activity.runOnUpdateThread(new ReloadLevelTask(activity, calibrate));
	}

	/**
	 * Queues the runnable on the update thread.
	 */
	final void a(Runnable runnable) {
		runOnUpdateThread(runnable);
	}

	final void reloadLevel(boolean calibrate) {
		// Instance form of the static reloadLevel, queued on the update thread the same way.
		a(new ReloadLevelTask(this, calibrate));
	}

	final void levelWon() {
		// The result scene is built before it is shown, and playing is cleared last, after the
		// scene is in place.
		soundBank.successSound.play();
		a(true);
		resultScene.I();
		engine2.a(emptyScene, false, true, true); 
		camera.k().a(resultScene, false, true, true);
		resultScene.c = false; 
		playing = false; 					
	}

	final void levelFailed() {
		// Unlike levelWon, playing is cleared first, no sound plays, and engine.b(150L) is called
		// before the result scene is built.
		playing = false;
		engine.b(150L);
		a(false);
		resultScene.I();
		engine2.a(emptyScene, false, true, true);
		camera.k().a(resultScene, false, true, true);
		resultScene.c = false;
	}

	final void sendResultMessage() {
		// Message 9 goes to the UI thread.
		final Message msgObj = uiHandler.obtainMessage();
		msgObj.arg2 = 9;
		uiHandler.sendMessage(msgObj);
	}

	final void showLayout(int ilayout) {
		
		// Ids 1–6 select layouts pas1–pas6; any other id leaves the dialog content as it was.
		if(ilayout == 1){
			menuDialog.setContentView(R.layout.pas1);
		}
		else if(ilayout == 2){
			menuDialog.setContentView(R.layout.pas2);
		}
		else if(ilayout == 3){
			menuDialog.setContentView(R.layout.pas3);
		}
		else if(ilayout == 4){
			menuDialog.setContentView(R.layout.pas4);
		}
		else if(ilayout == 5){
			menuDialog.setContentView(R.layout.pas5);
		}
		else if(ilayout == 6){
			menuDialog.setContentView(R.layout.pas6);
		}	
	}

	@Override
	public boolean onDown(MotionEvent e) {

		// Arms touchDown so the next long enough scroll can act.
		touchDown = true;
		return false;}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		// Scrolls act only during an active, unfinished run; any exception inside is caught and
		// ignored, and the method returns true in every case.
		try {
			boolean inPlay = (!levelFinished && (playing && levelActive));
			// The length of this scroll step, not of the whole gesture, has to exceed 20:
			// distanceX 12 and distanceY 16 give exactly 20 and are ignored.
			boolean longSwipe = ((float) Math.sqrt(distanceX * distanceX + distanceY * distanceY) > 20.0f);
			boolean notDiving = !player.diving;
			boolean pressed = touchDown;
			if (inPlay) 
			{
				if (longSwipe) {
					if (notDiving) {
						if (pressed) {
							touchDown = false;

							// swipe up jumps, swipe down dives while in the air
							if (e1.getY() - e2.getY() > 0){
								player.jump();
							}else{
								// Direction comes from the whole gesture, e1 to e2, so a finger
								// moved up jumps. A dive needs the player's bottom above
								// screenHeight - 62, that is at least 5 units above the 57-unit
								// ground line.
								if(player.o() + player.j() < screenHeight-57-5) {
									player.diving = true;
								}
							}
						}}}}
		}
		catch (final Exception e) {}

		return true;

	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {

		// The main menu takes precedence; otherwise each visible one of the level, dog and result
		// scenes gets its c flag cleared.
		if(mainMenuScene != null && mainMenuScene.D()){
			mainMenuScene.c = false;
		}else{
			if(levelScene != null && levelScene.D()){
				levelScene.c = false;}
			if(secondaryScene != null && secondaryScene.D()){
				secondaryScene.c = false;}
			if(resultScene != null && resultScene.D()){
				resultScene.c = false;}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		// values[1] is the acceleration along the device's Y axis in m/s²; times 1.4 it becomes
		// sensorTilt, so 5.0 gives 7.0. Readings while paused or not playing are dropped, keeping
		// the last value.
		float Y = event.values[1];

		if(playing && !pauseShown)
			sensorTilt = Y*1.4f;

	}

}

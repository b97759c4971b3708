/*
 * Runs the app's first screen on the B4A runtime and hands off to login. onCreate creates
 * processBA once per process, installs a BALayout and posts WaitForLayout. WaitForLayout polls
 * until the root view has a width, then calls afterFirstLayout to build the activity BA, run the
 * globals and raise activity_create and activity_resume. Later Android callbacks forward to
 * processBA hooks and activity_* events, guarded by static state shared across instances:
 * mostCurrent, previousOne, afterFirstLayout and isFirst. activity_create loads the mainpg layout
 * and reads a saved username and password from the control table. It then queues login's AutoLogin
 * or starts login, and finishes.
 */
package b4a.johorgolf;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that events currently go to. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. WaitForLayout, ResumeMessage and the static subs all act
	 * through it, and stale instances compare themselves against it and return early.
	 */
	public static main mostCurrent;
	/**
	 * Reset by every onCreate and set by WaitForLayout once sizes are known. While it is true, any
	 * further WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime, then cleared for the rest of the process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. Other modules reach that method through main, so the guard
     * is per process, not per module.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity. The first onCreate creates it on the application
	 * context, so it is tied to no single instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing. The next onCreate finishes it,
     * so an older instance does not linger beside the new one. It never keeps the activity from
     * being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and events
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results for the key events; null means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	public b4a.johorgolf.booking _booking = null;
	public b4a.johorgolf.starter _starter = null;
	public b4a.johorgolf.statement _statement = null;
	public b4a.johorgolf.webviewpayment _webviewpayment = null;
	public b4a.johorgolf.common _common = null;
	public b4a.johorgolf.bookingstep1 _bookingstep1 = null;
	public b4a.johorgolf.bookingstep2 _bookingstep2 = null;
	public b4a.johorgolf.changepwd _changepwd = null;
	public b4a.johorgolf.dbutils _dbutils = null;
	public b4a.johorgolf.editbooking _editbooking = null;
	public b4a.johorgolf.firebasemessaging _firebasemessaging = null;
	public b4a.johorgolf.home _home = null;
	public b4a.johorgolf.imagedownloader _imagedownloader = null;
	public b4a.johorgolf.login _login = null;
	public b4a.johorgolf.playedinfo _playedinfo = null;
	public b4a.johorgolf.qrcode _qrcode = null;
	public b4a.johorgolf.register _register = null;
	public b4a.johorgolf.registerpwd _registerpwd = null;
	public b4a.johorgolf.setting _setting = null;
	public b4a.johorgolf.webview _webview = null;
	public b4a.johorgolf.httputils2service _httputils2service = null;
	public b4a.johorgolf.xuiviewsutils _xuiviewsutils = null;

	/**
	 * Runs the process globals of every module, once per process, before the first activity or service
	 * creates its globals.
	 */
	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			// The flag is set before the calls run. A nested call made while they run therefore
			// returns at once, and a module that throws is not retried on a later call.
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				starter._process_globals();
				common._process_globals();
				login._process_globals();
				home._process_globals();
				booking._process_globals();
				bookingstep1._process_globals();
				bookingstep2._process_globals();
				editbooking._process_globals();
				playedinfo._process_globals();
				changepwd._process_globals();
				setting._process_globals();
				statement._process_globals();
				qrcode._process_globals();
				webview._process_globals();
				imagedownloader._process_globals();
				firebasemessaging._process_globals();
				xuiviewsutils._process_globals();
			} catch (Exception e) {
				// The method declares no checked exceptions, so any failure from a module is
				// rethrown unchecked.
				throw new RuntimeException(e);
			}
		}
	}

/**
 * Returns the class object. Other modules pass such objects to StartActivity and CallSubDelayed3
 * to name a target, as _activity_create does with login.
 */
public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is created once per process. Later instances reuse it and finish any instance
        // left over from a pause.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.main");
            processBA.loadHtSubs(this.getClass());
            // Density is set once, and BALayout keeps it as the device scale for the rest of the
            // process.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events count as paused until the first layout finishes and afterFirstLayout resumes
        // them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features must be requested before setContentView adds content, so this step
        	// has to come first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Cleared until afterFirstLayout stores the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
		// Each instance gets a new root layout. Its size stays 0 until the first layout pass,
		// which is what WaitForLayout waits for.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static, so it holds no reference to the instance that posted it and always works on
	 * mostCurrent. It returns without re-posting when the first layout was already handled or no
	 * instance is current, which ends the polling chain.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// The size is known only after the first layout pass, so this re-posts itself every 5
			// ms until the width is non-zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured size keeps later views from resizing the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while waiting for layout. Only the current one
        // builds its state.
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this instance and its layout, with processBA as its parent.
		// The subs pass it to LoadLayout.
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.main");
        
        // Held weakly, so the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // Named "activity", the prefix of the activity_* events raised against this wrapper below.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create. CREATE then passes the runtime
        // objects, and the wrapper is reinitialised against them.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals and activity_create, so module-level
        // state is in place when the create sub reads it.
        initializeProcessGlobals();		
        // Globals are recreated on every create, so view fields never point at a previous
        // instance's views.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// FirstTime is true only for the first create in this process.
		isFirst = false;
		// activity_create may have started another instance. Resume is raised only if this one is
		// still current.
		if (this != mostCurrent)
			return;
        // A new instance gets its first resume here. Its onResume usually ran while activityBA was
        // still null, so no ResumeMessage was posted for it.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection lets this run on devices below API 11 without the method.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu, so items added by addMenuItem during activity_create
				// reach onCreateOptionsMenu.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only collected here and reach the system menu the next time onCreateOptionsMenu
	 * runs. A null list means no item was ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a sub handles its click. Reflection reaches
            // ActionBar, which older APIs lack. Any failure is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely, and the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when nothing was added keeps the menu from showing.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Items marked addToBar go in the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named mnuSave raises
			// mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This id is the one the action-bar home button reports. It raises
        // activity_actionbarhomeclick instead of the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
		    return super.onOptionsItemSelected(item); 
	}
        @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		// The hook's result is ignored, and true is always returned so the menu can show.
		super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
	}
	 protected void onStart() {
		 super.onStart();
         processBA.runHook("onstart", this, null);
	}
	 protected void onStop() {
		 super.onStop();
         processBA.runHook("onstop", this, null);
	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup is cached for the life of the instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the Back key is consumed at once and the keypress event runs on a
			// later message.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, raise activity_keypress at once. Its result
				// decides whether the system still sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * run() drops the result, because the key was already reported as handled when the message was
	 * posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled. Only an explicit false lets Back finish the
			// activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            // A non-Back key with a false result falls through to the system handler.
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {  
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Unlike key down, Back gets no special case here. A null or true result consumes the
			// key, and false passes it to the system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance, so there is no
        // pause to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause, the pause event still fires but the activity stays current and unpaused.
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, so no later onCreate finishes an instance through a stale
		// reference.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised here, so activity_resume runs after onResume returns, and
        	// only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A resume message for an instance that is no longer current is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the two codes; the result Intent goes to processBA alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals, which gives this instance fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Each permission raises its own activity_permissionresult with the permission name and
    // whether it was granted. Three permissions in one request give three events. The two arrays
    // are read at the same index.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Shows the splash layout, then logs in with the login saved in table control when there is one,
 * else opens the login screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _rows = null;
String[] _row = null;
mostCurrent._activity.LoadLayout("mainpg",mostCurrent.activityBA);
// The query binds the literal "ID" to its one parameter and returns rows as string arrays of
// username, then password. Only the first row is read.
_rows = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._starter._sql,"SELECT username, password FROM control WHERE id = ?",new String[]{"ID"},(int) (0));
if (_rows.getSize()>0) { 
// With no rows, _row stays null and the login screen opens.
_row = (String[])(_rows.Get((int) (0)));};
// An empty saved username counts as no saved login. For example, a row of two empty strings starts
// login.
if (_row!=null && (_row[(int) (0)]).equals("") == false) { 
// AutoLogin is queued with the saved username and password rather than called now, so it runs
// after this sub returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._login.getObject()),"AutoLogin",(Object)(_row[(int) (0)]),(Object)(_row[(int) (1)]));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
 };
// Finishes in both branches, so this screen does not stay behind the login screen.
mostCurrent._activity.Finish();
return "";
}
/**
 * Pause and resume have no work to do, since the screen finishes during create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}

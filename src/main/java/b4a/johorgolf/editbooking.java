/*
 * Runs the Android screen for editing an existing golf booking on the B4A runtime. The lifecycle
 * methods build one process-wide BA context and one BA context per shown instance, wait for the
 * first layout, and then raise activity_create, activity_resume and activity_pause; these events
 * land on the static underscore-prefixed subs. _loadbooking fills the header and up to four golfer
 * slots from a tee-time map and a list of player maps. The golfer, caddie, buggy and holes panels
 * then change that state through list and input dialogs. A 15-minute countdown starts in
 * activity_create. Back, timeout and a successful submit each make the _checkteetimestatus call
 * and finish the activity. The static subs reach views only through mostCurrent, and the resumable
 * subs pause on WaitFor until the named results event arrives.
 */
package b4a.johorgolf;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class editbooking extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. Every static sub below reads its views through this field,
	 * so those subs must not run while it is null.
	 */
	public static editbooking mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. It is reset in each onCreate so that a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, created by the first onCreate and reused by every later instance. It
	 * holds the sub table loaded by loadHtSubs, and all events are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to layout. It stays null until afterFirstLayout, and onResume
	 * uses that null to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into Android menu entries in onCreateOptionsMenu. Null
     * means no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate requests FEATURE_NO_TITLE before setting the content view.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it,
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process context paused.
     */
    public static boolean dontPause;

	/**
	 * Player count sent with an edit. It is reset to 0 on create, then rebuilt in submit starting
	 * at 1 for the booking member, with one more for each filled slot.
	 */
	public static int _imemberguest = 0;
/**
 * Deadline in DateTime ticks (milliseconds). _setcountdown sets it and each timer tick reads it.
 */
public static long _countdown = 0L;
/**
 * Hint text shown in an empty golfer slot. The slot click handlers compare a label's text with it
 * to choose between adding and removing a player.
 */
public static String _lsgolferhints = "";
public static int _ipax = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltee = null;
/**
 * Tee-time map handed to _loadbooking. Its BookingID, CourseID, BookingDate, Session, TeeBox and
 * TeeTime entries feed the server calls in submit and exit.
 */
public anywheresoftware.b4a.objects.collections.Map _mtee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimer = null;
/**
 * Initialized in activity_create with a 1000 ms interval, enabled by _setcountdown, and disabled
 * before the activity closes.
 */
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsubmit = null;
/**
 * Shared option list for the list dialogs. Each entry is a map with Value and Display keys, and
 * the list is cleared or replaced before each dialog.
 */
public anywheresoftware.b4a.objects.collections.List _lstdlg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnholes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggolfer2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggolfer3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggolfer4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbuggy = null;
public b4a.example3.customlistview _clv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcaddy4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcaddy3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcaddy2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaddytext2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaddytext3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaddytext4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaddy4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaddy3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaddy2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaddy1 = null;
public b4a.example.dateutils _dateutils = null;
public b4a.johorgolf.main _main = null;
public b4a.johorgolf.starter _starter = null;
public b4a.johorgolf.statement _statement = null;
public b4a.johorgolf.webviewpayment _webviewpayment = null;
public b4a.johorgolf.common _common = null;
public b4a.johorgolf.booking _booking = null;
public b4a.johorgolf.bookingstep1 _bookingstep1 = null;
public b4a.johorgolf.bookingstep2 _bookingstep2 = null;
public b4a.johorgolf.changepwd _changepwd = null;
public b4a.johorgolf.dbutils _dbutils = null;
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
 * Cached results of subExists, filled on the first key event so later events skip the lookup. Null
 * means not checked yet.
 */
private Boolean onKeySubExist = null, onKeyUpSubExist = null;
@Override
 public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA and loads the sub table and the
		// device scale. Later instances reuse all of it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.editbooking");
			
            processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// A later instance finishes an earlier one that is still held, so only one editbooking
			// stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (editbooking).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the activity context and raised
        // create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView, otherwise Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the link to the old activity context; afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper. When the helper returns true, the first layout
        // poll is posted 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then stores the measured height and width
	 * in the layout params and calls afterFirstLayout exactly once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited. Only the current instance
        // builds its context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.editbooking");
        
        // Published weakly, so process-wide code can reach this activity's context without keeping
        // it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL (first time only) and CREATE raised with both contexts,
        // after which the activity wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.editbooking", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then this screen's globals (fresh wrappers from
        // _globals), and only then activity_create, which relies on both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (editbooking) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive FirstTime as false.
		isFirst = false;
		// Resume is skipped if another instance became current while activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (editbooking) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and later so that the menu is rebuilt with any items
        // added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list lazily. Items keep insertion order, and onCreateOptionsMenu adds them in
	 * that order.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items the method returns false, so Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar ask to appear in the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul to match sub names. For example, an item with
			// event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed. Other items get the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true in every case, so the menu stays displayable whatever the hook does.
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
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the click is reported as handled
			// at once.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed, together with an event prefix, as the first argument of the request calls on
     * common's _db member.
     */
    public static Class<?> getObject() {
		return editbooking.class;
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later, back is posted to the handler and reported handled at once. Other
		// keys run the event immediately and fall through to Android only when it does not consume
		// them.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    // Raises activity_keypress; an unhandled back key closes the activity.
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code for the posted run. runDirectly also takes it as a parameter for the direct
         * path.
         */
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            // A null result counts as handled, just like true. _activity_keypress here returns
            // False, so after it runs for back, finish() is called as well.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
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
			// Same rule as for key down: null or true from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null while the first layout is still pending, so there is nothing to pause
        // yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (editbooking) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (editbooking) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing() as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks events as paused and clears mostCurrent. Static subs then have no
        // views to reach until onResume sets the field again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // The link is kept only when the activity stays alive, so that the next onCreate can
        // finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	 public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	 public void onResume() {
        super.onResume();
        // mostCurrent is restored here, before the posted resume message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message, after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Holds the activity weakly. When it runs, it raises activity_resume only if that activity is
     * still current, so a pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (editbooking) Resume **");
            if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Forwards the full result to processBA. The hook receives only the request code and the
        // result code, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises globals, which runs _globals and replaces every view and collection field with a
		// new wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Index i pairs a permission with its grant result. PERMISSION_GRANTED raises (name, true),
    // and any other value raises (name, false).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // One event is raised per permission.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
           o = new Object[] {permissions[i], true};
        else
           o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static void initializeProcessGlobals() {
		try {
            // Calls initializeProcessGlobals on the package's main class by reflection. Any
            // failure is rethrown as a RuntimeException, which aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Loads the NewBooking layout, which binds its views to the fields of the same name. It then sets
 * the header, resets the player count, creates the Timer1 timer and starts the countdown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._common._setstatusbarcolor(mostCurrent.activityBA,(int) (0));
mostCurrent._activity.LoadLayout("NewBooking",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("BOOKING INFO."));
mostCurrent._pnlheader.setColor(mostCurrent._common._headercolor);
mostCurrent._lstdlg.Initialize();
_imemberguest = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._timer1.IsInitialized())) { 
// The Timer1 prefix makes each tick, every 1000 ms, run _timer1_tick.
mostCurrent._timer1.Initialize(processBA,"Timer1",(long) (1000));
 };
// Ends 15 minutes 1 second from now, so the first tick, about 1000 ms later, shows about 15:00.
_setcountdown((int) (0),(int) (15),(int) (1));
return "";
}
/**
 * Back runs the same exit as the menu button. Returning False leaves the key unconsumed, so
 * HandleKeyDelayed also calls finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_btnmenu_click();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Starts the resumable sub at state 0 with a null parent. The sub reaches only the static
 * mostCurrent through parent, and Java reads a static field through a null reference without
 * dereferencing it.
 */
public static void  _btnholes_click() throws Exception{
ResumableSub_btnHoles_Click rsub = new ResumableSub_btnHoles_Click(null);
rsub.resume(processBA, null);
}
// Lets the user choose 18 or 9 holes, unless the flight only allows 9.
public static class ResumableSub_btnHoles_Click extends BA.ResumableSub {
public ResumableSub_btnHoles_Click(b4a.johorgolf.editbooking parent) {
this.parent = parent;
}
b4a.johorgolf.editbooking parent;
albdialog _dlg = null;
int _result = 0;
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step. A step sets the next state and breaks back into the loop; a WaitFor
    // step returns, and the same object is later resumed with the event arguments in result; state
    // -1 ends the sub. catchState names the step an exception jumps to, and 0 means the exception
    // is rethrown.
    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
if (true) break;

case 4:
this.state = 7;
// When common._gibookhole is 9, a message is shown and the sub ends, because no wait is registered
// that could resume it.
if (parent.mostCurrent._common._gibookhole==9) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This flight time can only allow 9 holes"),BA.ObjectToCharSequence(""),processBA);
return;

case 7:
this.state = 8;
parent.mostCurrent._lstdlg.Clear();
// Each option carries a Value and a Display text. The chosen map comes back as the dialog's value.
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("18"),(Object)("Display"),(Object)("18")}).getObject()));
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("9"),(Object)("Display"),(Object)("9")}).getObject()));
_dlg = new albdialog();
// The dlg prefix used here pairs with the dlg_results event awaited below.
_dlg._initialize(parent.mostCurrent.activityBA,"EditBooking","dlg",parent.mostCurrent._activity);
_dlg._getlisttext("Select Holes",parent.mostCurrent._lstdlg,"","","");
anywheresoftware.b4a.keywords.Common.WaitFor("dlg_results", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 8;
// result[0] is the dialog's result code and result[1] the chosen option map.
_result = (Integer) result[0];
_value = result[1];
if (true) break;

case 8:
this.state = 11;
// Only result code 1 applies the choice. Any other code leaves the button as it was.
if (_result==1) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
// The button's text and tag both take the choice, and submit later sends the button text as the
// hole count.
parent.mostCurrent._btnholes.setText(BA.ObjectToCharSequence(_m.Get((Object)("Display"))));
parent.mostCurrent._btnholes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._btnholes.setTag(_m.Get((Object)("Value")));
// Every change on this screen resets the submit button to Next in the common button colour.
parent.mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
parent.mostCurrent._btnsubmit.setColor(parent.mostCurrent._common._buttoncolor);
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
// Exceptions in this sub are only logged, not shown to the user.
anywheresoftware.b4a.keywords.Common.LogImpl("311468827",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 14:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            // With no catch step set, the exception propagates. Otherwise LastException is stored
            // and the loop continues at the catch step.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Has no body. Dialog results go to whichever resumable sub is waiting on dlg_results.
 */
public static void  _dlg_results(int _result,Object _value) throws Exception{
}
/**
 * Leaves the screen. It reformats the stored booking date and tee time for the server call, stops
 * the timer and finishes the activity. Both back and the timer's timeout call it.
 */
public static String  _btnmenu_click() throws Exception{
long _t = 0L;
String _lsdate = "";
String _lsteetime = "";
try {
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mtee.Get((Object)("BookingDate"))));
// DateTime formats are shared by the whole process, so each path sets the format it needs right
// before formatting. For example, a 14:30 tee time is sent here as 14:30 but shown as 02:30 PM by
// _loadbooking.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_lsdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_t);
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mtee.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_lsteetime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
// Releases the held tee time (action 1) before the timer stops and the activity closes.
mostCurrent._common._db._checkteetimestatus(editbooking.getObject(),"CheckTeeTime",BA.ObjectToString(mostCurrent._mtee.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(mostCurrent._mtee.Get((Object)("Session"))),BA.ObjectToString(mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime,(int) (1));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 } 
       catch (Exception e12) {
			// A failure before the timer is stopped, such as an unparsable date, shows the
			// exception text and leaves the activity open with the timer still running.
			processBA.setLastException(e12);Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Starts the submit resumable sub, using the same null-parent pattern as the holes button.
 */
public static void  _btnsubmit_click() throws Exception{
ResumableSub_btnSubmit_Click rsub = new ResumableSub_btnSubmit_Click(null);
rsub.resume(processBA, null);
}
// Confirms, collects the member numbers of the other golfers and submits the edited booking.
public static class ResumableSub_btnSubmit_Click extends BA.ResumableSub {
public ResumableSub_btnSubmit_Click(b4a.johorgolf.editbooking parent) {
this.parent = parent;
}
b4a.johorgolf.editbooking parent;
String _lsdate = "";
String _lsteetime = "";
String _lspasscode = "";
int _result = 0;
String _lsmemberid2 = "";
String _lsmemberid3 = "";
String _lsmemberid4 = "";
long _t = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 82;
this.catchState = 81;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 81;
_lsdate = "";
_lsteetime = "";
_lspasscode = "";
_result = 0;
// Msgbox2 waits for the answer, and only the POSITIVE answer goes on with the edit.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are you sure want to edit booking?"),BA.ObjectToCharSequence("Confirm Booking"),"OK","","Cancel",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 4:
this.state = 9;
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
_lsmemberid2 = "";
_lsmemberid3 = "";
_lsmemberid4 = "";
// The count starts at 1 for the booking member, and each slot whose tag is not empty adds one.
parent._imemberguest = (int) (1);
if (true) break;

case 10:
this.state = 19;
// An empty tag marks a free slot. A Guest tag counts as a player but contributes no member number.
if ((parent.mostCurrent._lblgolfer2.getTag()).equals((Object)("")) == false) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._imemberguest = (int) (parent._imemberguest+1);
if (true) break;

case 13:
this.state = 18;
if ((parent.mostCurrent._lblgolfer2.getTag()).equals((Object)("Guest")) == false) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_lsmemberid2 = BA.ObjectToString(parent.mostCurrent._lblgolfer2.getTag());
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 40;
if ((parent.mostCurrent._lblgolfer3.getTag()).equals((Object)("")) == false) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
parent._imemberguest = (int) (parent._imemberguest+1);
if (true) break;

case 22:
this.state = 39;
// The count after adding this slot picks the next member-id variable, which packs the ids to the
// front. For example, with golfer2 empty and golfer3 a member, the count is 2 and golfer3's id
// goes into _lsmemberid2.
switch (parent._imemberguest) {
case 2:
this.state = 24;
break;
case 3:
this.state = 32;
break;
}
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if ((parent.mostCurrent._lblgolfer3.getTag()).equals((Object)("Guest")) == false) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_lsmemberid2 = BA.ObjectToString(parent.mostCurrent._lblgolfer3.getTag());
 if (true) break;

case 30:
this.state = 39;
 if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 38;
if ((parent.mostCurrent._lblgolfer3.getTag()).equals((Object)("Guest")) == false) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 38;
_lsmemberid3 = BA.ObjectToString(parent.mostCurrent._lblgolfer3.getTag());
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = 69;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)("")) == false) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
parent._imemberguest = (int) (parent._imemberguest+1);
if (true) break;

case 43:
this.state = 68;
// Golfer4 is packed the same way: a count of 2, 3 or 4 writes _lsmemberid2, 3 or 4. For example,
// golfer2 Guest, golfer3 empty and golfer4 member M give a count of 3, an empty id2 and id3 equal
// to M.
switch (parent._imemberguest) {
case 2:
this.state = 45;
break;
case 3:
this.state = 53;
break;
case 4:
this.state = 61;
break;
}
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 51;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)("Guest")) == false) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 51;
_lsmemberid2 = BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag());
 if (true) break;

case 51:
this.state = 68;
 if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)("Guest")) == false) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 59;
_lsmemberid3 = BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag());
 if (true) break;

case 59:
this.state = 68;
 if (true) break;

case 61:
this.state = 62;
if (true) break;

case 62:
this.state = 67;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)("Guest")) == false) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 67;
_lsmemberid4 = BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag());
 if (true) break;

case 67:
this.state = 68;
 if (true) break;

case 68:
this.state = 69;
 if (true) break;

case 69:
this.state = 70;
// The server path uses yyyy/MM/dd for the date and 24-hour HH:mm for the time.
_t = parent.mostCurrent._common._parseutcstring(parent.mostCurrent.activityBA,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("BookingDate"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_lsdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_t);
_t = parent.mostCurrent._common._parseutcstring(parent.mostCurrent.activityBA,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_lsteetime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
// Sends the booking id, course, date, session, holes (the button text), tee box, time, player
// count and the packed member ids, then waits for editbooking_results.
parent.mostCurrent._common._db._golfeditbooking(editbooking.getObject(),"EditBooking",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("BookingID"))),BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("Session"))),parent.mostCurrent._btnholes.getText(),BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime,parent._imemberguest,_lsmemberid2,_lsmemberid3,_lsmemberid4,"","","","",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("editbooking_results", processBA, this, null);
this.state = 83;
return;
case 83:
this.state = 70;
// A result[0] of 1 means success; any other value takes the error path.
_result = (Integer) result[0];
if (true) break;

case 70:
this.state = 79;
if (_result==1) { 
this.state = 72;
}else {
this.state = 74;
}if (true) break;

case 72:
this.state = 79;
// Releases the tee time held since PlayedInfo (action 1) before leaving.
parent.mostCurrent._common._db._checkteetimestatus(editbooking.getObject(),"CheckTeeTime",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("Session"))),BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime,(int) (1));
// On success the timer is stopped first, so no tick runs after the Booking screen starts and this
// one finishes.
parent.mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Booking"));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
this.state = 78;
// On failure, common._errmsg is shown only when it is not blank, and it is then cleared so a later
// call cannot show a stale message.
if ((parent.mostCurrent._common._errmsg.trim()).equals("") == false) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 78:
this.state = 79;
parent.mostCurrent._common._errmsg = "";
 if (true) break;

case 79:
this.state = 82;
 if (true) break;

case 81:
this.state = 82;
this.catchState = 0;
// An exception in any step shows its text in a message box.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 82:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Has no body. The result goes to the submit sub that is waiting on editbooking_results.
 */
public static void  _editbooking_results(int _result) throws Exception{
}
/**
 * Runs on each create through the globals event. Every view field gets a new unbound wrapper and
 * the counters reset, so nothing from a former instance is reused. LoadLayout then binds these
 * wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mtee = new anywheresoftware.b4a.objects.collections.Map();
_imemberguest = 0;
mostCurrent._lbltimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_countdown = 0L;
mostCurrent._btnsubmit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lstdlg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._btnholes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblgolfer4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolfer3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolfer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolfer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imggolfer2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggolfer3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imggolfer4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlgolfer4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgolfer3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgolfer2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lsgolferhints = "Click to insert player";
_ipax = (int) (0);
mostCurrent._imgbuggy = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._clv = new b4a.example3.customlistview();
mostCurrent._pnlcaddy4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcaddy3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcaddy2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblcaddytext2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaddytext3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaddytext4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaddy4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaddy3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaddy2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaddy1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Fills the screen from a tee-time map and a list of player maps. Row 0 is the booking member,
 * rows 1 to 3 go to golfer slots 2 to 4, and any later rows are ignored. An exception, such as an
 * unparsable date, shows its text and leaves the screen filled only as far as it got.
 */
public static String  _loadbooking(anywheresoftware.b4a.objects.collections.Map _mteetime,anywheresoftware.b4a.objects.collections.List _lbookingdetails) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
long _t = 0L;
String _lscaddy = "";
String _membernumber = "";
try {
_ipax = (int) (4);
// Kept for the server calls made by submit and by the exit path.
mostCurrent._mtee = _mteetime;
mostCurrent._btnsubmit.setColor(mostCurrent._common._buttoncolor);
mostCurrent._lblcourse.setText(BA.ObjectToCharSequence(_mteetime.Get((Object)("CourseName"))));
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_mteetime.Get((Object)("BookingDate"))));
// Display formats are dd/MM/yyyy followed by the weekday name from dateutils, and 12-hour time
// with AM/PM.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_t)+", "+mostCurrent._dateutils._getdayofweekname(mostCurrent.activityBA,_t)));
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_mteetime.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("hh:mm a");
mostCurrent._lbltee.setText(BA.ObjectToCharSequence("Tee # "+BA.ObjectToString(_mteetime.Get((Object)("TeeBox")))+", "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t)));
// All three optional golfer panels are shown, whatever the size of the list.
mostCurrent._pnlgolfer2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlgolfer3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlgolfer4.setVisible(anywheresoftware.b4a.keywords.Common.True);
{
final int limit23 = (int) (_lbookingdetails.getSize()-1);
for (_i = (int) (0) ; _i <= limit23; _i++) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lbookingdetails.Get(_i)));
_lscaddy = BA.ObjectToString(_m.Get((Object)("Caddy")));
_membernumber = BA.ObjectToString(_m.Get((Object)("MemberNo")));
// ObjectToString turns a missing member number into the text null, which is treated as no number.
if (_membernumber.equals("null")) { 
_membernumber = "";};
switch (_i) {
case 0: {
// Row 0 shows common._gsmembername, not the row's Name.
mostCurrent._lblgolfer1.setText(BA.ObjectToCharSequence(mostCurrent._common._gsmembername));
 if (true) break;
}
case 1: {
mostCurrent._lblgolfer2.setText(BA.ObjectToCharSequence(_m.Get((Object)("Name"))));
// A named player without a member number becomes "Guest". A row with neither name nor member
// number keeps an empty tag, which submit treats as a free slot.
if (_membernumber.equals("") && (mostCurrent._lblgolfer2.getText()).equals("") == false) { 
mostCurrent._lblgolfer2.setTag((Object)("Guest"));
 }else {
mostCurrent._lblgolfer2.setTag((Object)(_membernumber));
 };
mostCurrent._lblgolfer2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;
}
case 2: {
mostCurrent._lblgolfer3.setText(BA.ObjectToCharSequence(_m.Get((Object)("Name"))));
if (_membernumber.equals("") && (mostCurrent._lblgolfer3.getText()).equals("") == false) { 
mostCurrent._lblgolfer3.setTag((Object)("Guest"));
 }else {
mostCurrent._lblgolfer3.setTag((Object)(_membernumber));
 };
mostCurrent._lblgolfer3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;
}
case 3: {
mostCurrent._lblgolfer4.setText(BA.ObjectToCharSequence(_m.Get((Object)("Name"))));
if (_membernumber.equals("") && (mostCurrent._lblgolfer4.getText()).equals("") == false) { 
mostCurrent._lblgolfer4.setTag((Object)("Guest"));
 }else {
mostCurrent._lblgolfer4.setTag((Object)(_membernumber));
 };
mostCurrent._lblgolfer4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;
}
}
}
};
mostCurrent._btnholes.setText(BA.ObjectToCharSequence(_mteetime.Get((Object)("Hole"))));
mostCurrent._btnholes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnholes.setTag(_mteetime.Get((Object)("TeeBox")));
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
public static void  _loadcaddydlg(anywheresoftware.b4a.objects.LabelWrapper _olabel) throws Exception{
// Starts the caddie picker for the given label, using the same null-parent pattern.
ResumableSub_LoadCaddyDlg rsub = new ResumableSub_LoadCaddyDlg(null,_olabel);
rsub.resume(processBA, null);
}
// Lets the user pick a caddie class for the given label.
public static class ResumableSub_LoadCaddyDlg extends BA.ResumableSub {
public ResumableSub_LoadCaddyDlg(b4a.johorgolf.editbooking parent,anywheresoftware.b4a.objects.LabelWrapper _olabel) {
this.parent = parent;
this._olabel = _olabel;
}
b4a.johorgolf.editbooking parent;
anywheresoftware.b4a.objects.LabelWrapper _olabel;
albdialog _dlg = null;
int _result = 0;
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
// A new list replaces the shared field, which then holds only the A, B and C options.
parent.mostCurrent._lstdlg = new anywheresoftware.b4a.objects.collections.List();
parent.mostCurrent._lstdlg.Initialize();
parent.mostCurrent._lstdlg.Clear();
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("A"),(Object)("Display"),(Object)("Class A")}).getObject()));
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("B"),(Object)("Display"),(Object)("Class B")}).getObject()));
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("C"),(Object)("Display"),(Object)("Class C")}).getObject()));
_dlg = new albdialog();
// The Caddydlg prefix pairs with caddydlg_results, the lowercase event name awaited below.
_dlg._initialize(parent.mostCurrent.activityBA,"EditBooking","Caddydlg",parent.mostCurrent._activity);
_dlg._getlisttext("Select caddie class",parent.mostCurrent._lstdlg,"","","");
anywheresoftware.b4a.keywords.Common.WaitFor("caddydlg_results", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
_value = result[1];
if (true) break;

case 4:
this.state = 7;
if (_result==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
// The label's tag takes the class letter and its text the display name. A label whose text is
// empty again counts as a free caddie slot for the panel clicks.
_olabel.setTag(_m.Get((Object)("Value")));
_olabel.setText(BA.ObjectToCharSequence(_m.Get((Object)("Display"))));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
parent.mostCurrent._btnsubmit.setColor(parent.mostCurrent._common._buttoncolor);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Has no body. The result goes to the waiting caddie picker.
 */
public static void  _caddydlg_results(int _result,Object _value) throws Exception{
}
public static void  _loaddlg(anywheresoftware.b4a.objects.LabelWrapper _olabel,anywheresoftware.b4a.objects.ImageViewWrapper _oimg) throws Exception{
// Starts the add-golfer flow for one label and its image, using the same null-parent pattern.
ResumableSub_LoadDlg rsub = new ResumableSub_LoadDlg(null,_olabel,_oimg);
rsub.resume(processBA, null);
}
// Adds a guest, or a member after checking the number against the own one, the listed golfers and the server.
public static class ResumableSub_LoadDlg extends BA.ResumableSub {
public ResumableSub_LoadDlg(b4a.johorgolf.editbooking parent,anywheresoftware.b4a.objects.LabelWrapper _olabel,anywheresoftware.b4a.objects.ImageViewWrapper _oimg) {
this.parent = parent;
this._olabel = _olabel;
this._oimg = _oimg;
}
b4a.johorgolf.editbooking parent;
String _lsmemberid = "";
albdialog _dlg = null;
int _result = 0;
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.LabelWrapper _olabel;
anywheresoftware.b4a.objects.ImageViewWrapper _oimg;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 44;
this.catchState = 43;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 43;
_lsmemberid = "";
parent.mostCurrent._lstdlg.Clear();
// The first dialog offers two choices, Member and Guest.
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("Member"),(Object)("Display"),(Object)("Member")}).getObject()));
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("Guest"),(Object)("Display"),(Object)("Guest")}).getObject()));
_dlg = new albdialog();
_dlg._initialize(parent.mostCurrent.activityBA,"EditBooking","dlg",parent.mostCurrent._activity);
_dlg._getlisttext("Select golfer type",parent.mostCurrent._lstdlg,"","","");
anywheresoftware.b4a.keywords.Common.WaitFor("dlg_results", processBA, this, null);
this.state = 45;
return;
case 45:
this.state = 4;
_result = (Integer) result[0];
_value = result[1];
if (true) break;

case 4:
this.state = 41;
if (_result==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
if (true) break;

case 7:
this.state = 40;
if ((_m.Get((Object)("Value"))).equals((Object)("Guest"))) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 40;
// A guest slot gets the tag Guest, which submit counts without sending a member number.
_olabel.setTag(_m.Get((Object)("Value")));
_olabel.setText(BA.ObjectToCharSequence("Member Guest"));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_oimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"golfer2.png").getObject()));
parent.mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
parent.mostCurrent._btnsubmit.setColor(parent.mostCurrent._common._buttoncolor);
 if (true) break;

case 11:
this.state = 12;
// The same dialog object is re-initialized with the dlgMember prefix for the text input, which is
// awaited as dlgmember_results.
_dlg._initialize(parent.mostCurrent.activityBA,"EditBooking","dlgMember",parent.mostCurrent._activity);
_dlg._getinputtext("","Member number","Input member number","Cancel","OK","");
anywheresoftware.b4a.keywords.Common.WaitFor("dlgmember_results", processBA, this, null);
this.state = 46;
return;
case 46:
this.state = 12;
_result = (Integer) result[0];
_value = result[1];
if (true) break;

case 12:
this.state = 39;
if (_result==1) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_lsmemberid = BA.ObjectToString(_value);
if (true) break;

case 15:
this.state = 28;
// The user's own member id, compared case-insensitively, is rejected. The sub then ends, since
// nothing is waiting to resume it.
if (_lsmemberid.toUpperCase().equals(parent.mostCurrent._common._gsmemberid.toUpperCase())) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 28;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Not allow to enter your membership number"),BA.ObjectToCharSequence(""),processBA);
return;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 27;
// The upper-cased input is compared with each slot's tag as stored. A match with any of the three
// is rejected the same way.
if (_lsmemberid.toUpperCase().equals(BA.ObjectToString(parent.mostCurrent._lblgolfer2.getTag()))) { 
this.state = 22;
}else if (_lsmemberid.toUpperCase().equals(BA.ObjectToString(parent.mostCurrent._lblgolfer3.getTag()))) { 
this.state = 24;
}else if (_lsmemberid.toUpperCase().equals(BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag()))) { 
this.state = 26;
}if (true) break;

case 22:
this.state = 27;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Membership number already in the list"),BA.ObjectToCharSequence(""),processBA);
return;

case 24:
this.state = 27;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Membership number already in the list"),BA.ObjectToCharSequence(""),processBA);
return;

case 26:
this.state = 27;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Membership number already in the list"),BA.ObjectToCharSequence(""),processBA);
return;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
// Only a number that passes these checks is sent for the status check. The sub then waits for
// checkstatus_results, which carries a result code and a list.
parent.mostCurrent._common._db._checkmemberstatus(editbooking.getObject(),"CheckStatus",_lsmemberid,"Golf Reservation/Registration");
anywheresoftware.b4a.keywords.Common.WaitFor("checkstatus_results", processBA, this, null);
this.state = 47;
return;
case 47:
this.state = 29;
_result = (Integer) result[0];
_l = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 29:
this.state = 38;
if (_result==1) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 38;
_m = new anywheresoftware.b4a.objects.collections.Map();
// The first row's ID becomes the label's tag, which is what submit sends, and its FullName becomes
// the label text.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (0))));
_olabel.setTag(_m.Get((Object)("ID")));
_olabel.setText(BA.ObjectToCharSequence(_m.Get((Object)("FullName"))));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_oimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"golfer2.png").getObject()));
parent.mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
parent.mostCurrent._btnsubmit.setColor(parent.mostCurrent._common._buttoncolor);
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
if ((parent.mostCurrent._common._errmsg.trim()).equals("") == false) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 37:
this.state = 38;
parent.mostCurrent._common._errmsg = "";
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = 41;
 if (true) break;

case 41:
this.state = 44;
 if (true) break;

case 43:
this.state = 44;
this.catchState = 0;
// Unlike the other subs, the catch step here uses the blocking Msgbox.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),parent.mostCurrent.activityBA);
 if (true) break;

case 44:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Has no body. The input result goes to the waiting LoadDlg sub, as does checkstatus_results
 * below.
 */
public static void  _dlgmember_results(int _result,Object _value) throws Exception{
}
public static void  _checkstatus_results(int _result,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
}
/**
 * Toggles the buggy mark and resets the submit button. Turning the mark on shows the by-law note;
 * turning it off shows nothing.
 */
public static String  _pnlbuggy_click() throws Exception{
mostCurrent._imgbuggy.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imgbuggy.getVisible()));
mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
mostCurrent._btnsubmit.setColor(mostCurrent._common._buttoncolor);
if (mostCurrent._imgbuggy.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("By Law 57.1.5 :"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"70 years of age and above, or approved medical condition by Specialist."),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Empty caddie text opens the picker, and any other text asks to remove the caddie. Slots 2 to 4
 * follow the same rule.
 */
public static String  _pnlcaddy1_click() throws Exception{
if ((mostCurrent._lblcaddy1.getText()).equals("")) { 
_loadcaddydlg(mostCurrent._lblcaddy1);
 }else {
_removecaddy(mostCurrent._lblcaddy1);
 };
return "";
}
public static String  _pnlcaddy2_click() throws Exception{
if ((mostCurrent._lblcaddy2.getText()).equals("")) { 
_loadcaddydlg(mostCurrent._lblcaddy2);
 }else {
_removecaddy(mostCurrent._lblcaddy2);
 };
return "";
}
public static String  _pnlcaddy3_click() throws Exception{
if ((mostCurrent._lblcaddy3.getText()).equals("")) { 
_loadcaddydlg(mostCurrent._lblcaddy3);
 }else {
_removecaddy(mostCurrent._lblcaddy3);
 };
return "";
}
public static String  _pnlcaddy4_click() throws Exception{
if ((mostCurrent._lblcaddy4.getText()).equals("")) { 
_loadcaddydlg(mostCurrent._lblcaddy4);
 }else {
_removecaddy(mostCurrent._lblcaddy4);
 };
return "";
}
/**
 * A slot that still shows the hint opens the add dialog, and any other text asks to remove that
 * player. Slots 3 and 4 follow the same rule.
 */
public static String  _pnlgolfer2_click() throws Exception{
if ((mostCurrent._lblgolfer2.getText()).equals(mostCurrent._lsgolferhints)) { 
_loaddlg(mostCurrent._lblgolfer2,mostCurrent._imggolfer2);
 }else {
_removebuddy(mostCurrent._lblgolfer2,mostCurrent._imggolfer2);
 };
return "";
}
public static String  _pnlgolfer3_click() throws Exception{
if ((mostCurrent._lblgolfer3.getText()).equals(mostCurrent._lsgolferhints)) { 
_loaddlg(mostCurrent._lblgolfer3,mostCurrent._imggolfer3);
 }else {
_removebuddy(mostCurrent._lblgolfer3,mostCurrent._imggolfer3);
 };
return "";
}
public static String  _pnlgolfer4_click() throws Exception{
if ((mostCurrent._lblgolfer4.getText()).equals(mostCurrent._lsgolferhints)) { 
_loaddlg(mostCurrent._lblgolfer4,mostCurrent._imggolfer4);
 }else {
_removebuddy(mostCurrent._lblgolfer4,mostCurrent._imggolfer4);
 };
return "";
}
/**
 * The hole panel behaves the same as the holes button.
 */
public static String  _pnlhole_click() throws Exception{
_btnholes_click();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Asks with a modal Yes/Cancel box. On Yes the slot returns to its empty look and its tag to
 * empty, so submit no longer counts the player.
 */
public static String  _removebuddy(anywheresoftware.b4a.objects.LabelWrapper _olabel,anywheresoftware.b4a.objects.ImageViewWrapper _oimg) throws Exception{
int _result = 0;
try {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Remove player ?"),BA.ObjectToCharSequence(""),"Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_olabel.setTag((Object)(""));
_olabel.setText(BA.ObjectToCharSequence(mostCurrent._lsgolferhints));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_oimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"golfer.png").getObject()));
mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
mostCurrent._btnsubmit.setColor(mostCurrent._common._buttoncolor);
 };
} 
       catch (Exception e13) {
			processBA.setLastException(e13);Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Uses the same confirm flow. Clearing the text to empty lets the next panel click open the picker
 * again.
 */
public static String  _removecaddy(anywheresoftware.b4a.objects.LabelWrapper _olabel) throws Exception{
int _result = 0;
try {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Remove caddie ?"),BA.ObjectToCharSequence(""),"Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_olabel.setTag((Object)(""));
_olabel.setText(BA.ObjectToCharSequence(""));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
mostCurrent._btnsubmit.setColor(mostCurrent._common._buttoncolor);
 };
} 
       catch (Exception e13) {
			processBA.setLastException(e13);Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
public static String  _setcountdown(int _hour,int _minute,int _second) throws Exception{
// Adds each part in ticks to the current time. For example, (0, 15, 1) gives now + 900,000 + 1,000
// = now + 901,000 ms. The timer must already be initialized before it is enabled here.
_countdown = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_hour*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour+_minute*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute+_second*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond;
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Shows the remaining mm:ss and leaves the booking when the time is over.
public static String  _timer1_tick() throws Exception{
CSBuilder _cs = null;
long _timeremaining = 0L;
int _hours = 0;
int _minutes = 0;
String _timestr = "";
_cs = new CSBuilder();
// Remaining milliseconds, clamped at 0 once the deadline has passed.
_timeremaining = (long) (anywheresoftware.b4a.keywords.Common.Max(0,_countdown-anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_hours = (int) (_timeremaining/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
// Minutes within the hour and seconds within the minute are truncated to whole numbers. For
// example, 61,500 ms left gives 1 and 1, and NumberFormat pads each to two digits, so the label
// shows 01:01.
_minutes = (int) ((_timeremaining%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_timestr = anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat((int) ((_timeremaining%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond),(int) (2),(int) (0));
// A glyph from the FontAwesome typeface at size 15 comes first, then the time at size 13, in
// white.
mostCurrent._lbltimer.setText(BA.ObjectToCharSequence(_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017)))).Size((int) (13)).Append(BA.ObjectToCharSequence(" "+_timestr)).PopAll().getObject()));
// Below one full minute, the same text is redrawn in red at size 14.
if (_minutes<=0) { 
mostCurrent._lbltimer.setText(BA.ObjectToCharSequence(_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size((int) (15)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017)))).Size((int) (14)).Append(BA.ObjectToCharSequence(" "+_timestr)).PopAll().getObject()));};
// At zero the timer is disabled before the message, so this exit runs only once; _btnmenu_click
// then leaves the screen.
if (_timeremaining==0) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("The time given is over !"),BA.ObjectToCharSequence(""),processBA);
_btnmenu_click();
 };
return "";
}
}

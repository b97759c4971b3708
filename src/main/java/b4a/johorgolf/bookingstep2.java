/*
 * Runs the second booking screen. It shows a chosen tee slot and lets the user pick 9 or 18 holes
 * and fill up to three more golfer slots. A countdown runs the whole time, and the user can then
 * submit the booking or leave and release the slot. Android lifecycle callbacks build a BA event
 * context and forward events into named subs such as activity_create, activity_resume and
 * activity_keypress. Those static subs reach the widgets through mostCurrent and share the static
 * count and deadline fields. Dialogs and server calls run inside ResumableSub state machines that
 * return at each WaitFor and continue when the matching *_results event fires. _btnsubmit_click
 * and _btnmenu_click read CourseID, TxnDate, TeeTime, Session and TeeBox from _mtee, which only
 * _loadtee fills, so the tee map has to be loaded first.
 */
package b4a.johorgolf;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem and drive the screen
 * through processBA events instead of plain Android overrides.
 */
public class bookingstep2 extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it on a real pause.
	 * Every static sub below dereferences it to reach widgets, so those subs only work while an
	 * instance is current.
	 */
	public static bookingstep2 mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it becomes false after the first create in
	 * the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;   
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it still exists and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press, so the subExists lookup runs once per instance
     * rather than on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static B4XViewWrapper.XUI _xui = null;
/**
 * Golfer count sent with the booking. activity_create resets it to 0, and submit sets it to 1 for
 * the booking member plus one for each filled slot, so it ranges from 1 to 4.
 */
public static int _imemberguest = 0;
/**
 * Absolute deadline in ticks (milliseconds since the epoch), not a remaining duration; each timer
 * tick subtracts the current time from it.
 */
public static long _countdown = 0L;
/**
 * Placeholder text of an empty golfer label. A slot click compares the label text to it to choose
 * between adding and removing a player.
 */
public static String _lsgolferhints = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltee = null;
/**
 * Tee slot map stored by _loadtee. Submit and back read CourseID, TxnDate, TeeTime, Session and
 * TeeBox from it.
 */
public anywheresoftware.b4a.objects.collections.Map _mtee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimer = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsubmit = null;
/**
 * Option list shared by every dialog. It is cleared and refilled with Value/Display maps before
 * each dialog is shown.
 */
public anywheresoftware.b4a.objects.collections.List _lstdlg = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _btnholes = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer = null;
public anywheresoftware.b4a.objects.collections.List _lcharge = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public b4a.example.dateutils _dateutils = null;
public b4a.johorgolf.main _main = null;
public b4a.johorgolf.starter _starter = null;
public b4a.johorgolf.statement _statement = null;
public b4a.johorgolf.webviewpayment _webviewpayment = null;
public b4a.johorgolf.common _common = null;
public b4a.johorgolf.booking _booking = null;
public b4a.johorgolf.bookingstep1 _bookingstep1 = null;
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
 * Finds the main class from the package name by reflection and runs its initializeProcessGlobals.
 * Any failure, such as a missing class or method, is rethrown as a RuntimeException and aborts
 * screen creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads its sub table with
        // loadHtSubs. Later creations reuse processBA and finish a surviving paused instance
        // instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.bookingstep2");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bookingstep2).");
				p.finish();
			}
		}
        // The screen is marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView, because Android rejects window features
        // once content has been added.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared reference to any older activity BA; afterFirstLayout publishes the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is posted with a 5 ms delay only when startFromActivity returns true; wl
        // is handed to that helper as well.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured
	 * height and width into the layout params, so the root keeps the size it had at first layout,
	 * and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // A pause between posts clears mostCurrent, which ends the polling without touching a
            // stale layout.
            if (mostCurrent == null)
                return;
            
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
	/**
	 * Builds the per-activity BA and the activity wrapper, then runs globals, activity_create and
	 * activity_resume in that order. _globals must come before activity_create because
	 * activity_create calls Initialize on _lcharge, _lstdlg and _timer1, which are non-null only
	 * after _globals has created them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.bookingstep2");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so views loaded by this instance get ids from a fresh start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity first (SHELL only on the first
        // create), and the wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.bookingstep2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bookingstep2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen that became current; in that case no
		// resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bookingstep2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later, so menu items added
        // during activity_create are built into the menu.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items until onCreateOptionsMenu turns them into Android items; the list is
	 * created on the first add.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its lowercased event name plus "_click". For example, an event name
			// "MnuHelp" raises "mnuhelp_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is turned into an event; every other item goes to the default handling,
    // since regular items have their own click listeners.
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
       // The focus change reaches the screen only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the target class for the server calls below, so their *_results events are raised on
     * this screen.
     */
    public static Class<?> getObject() {
		return bookingstep2.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any screen logic runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and activity_keypress runs later from
            // the handler queue. Other keys run inline and fall through to the default handling
            // when the sub returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the screen handled the key. A false result for Back
			// finishes the activity here, because the delayed path has already consumed the
			// original press.
			if (res == null || res == true) {
                return true;
            }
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
		// Like onKeyDown, the sub lookup is cached on first use; null or true from activity_keyup
		// consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout (no _activity yet), or on an instance that is no longer
        // current, raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (bookingstep2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (bookingstep2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause clears mostCurrent, so WaitForLayout and ResumeMessage stop acting on this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation activityBA is still null, and afterFirstLayout raises the resume
        // instead. On later resumes the event is posted so it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resuming instance weakly. It does nothing if that instance was collected, paused,
     * or replaced before the post ran.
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
            BA.LogInfo("** Activity (bookingstep2) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA receives the result first; the hook then gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which replaces every widget wrapper and resets the
		// shared fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event.
            Object[] param =new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
            
    }

/**
 * Loads the "NewBooking" layout, which binds the widget fields, then styles the header,
 * initializes the lists and resets the golfer count. It starts the countdown last, so the timer is
 * already initialized when _setcountdown enables it.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._common._setstatusbarcolor(mostCurrent.activityBA,(int) (0));
mostCurrent._activity.LoadLayout("NewBooking",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("BOOKING INFO."));
mostCurrent._pnlheader.setColor(mostCurrent._common._headercolor);
mostCurrent._lcharge.Initialize();
mostCurrent._lstdlg.Initialize();
_imemberguest = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._timer1.IsInitialized())) { 
// The "Timer1" prefix and 1000 ms interval make _timer1_tick run once a second after the timer is
// enabled.
mostCurrent._timer1.Initialize(processBA,"Timer1",(long) (1000));
 };
// 15 minutes to complete the booking
_setcountdown((int) (0),(int) (15),(int) (1));
return "";
}
/**
 * Back releases the slot and closes the screen through _btnmenu_click, then returns true so the
 * framework does not also handle the key. Other keys return false and get the default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_btnmenu_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Runs the state machine synchronously until its first WaitFor or return. parent is null because
 * all the state it touches is static.
 */
public static void  _btnholes_click() throws Exception{
ResumableSub_btnHoles_Click rsub = new ResumableSub_btnHoles_Click(null);
rsub.resume(processBA, null);
}
/**
 * When _gibookhole is 9, it shows an async message and returns with no WaitFor, so nothing resumes
 * it and the holes stay at 9. Otherwise it offers 18 or 9 and waits for dlg_results. Result 1
 * copies the chosen row to the holes button and relabels submit as "Next".
 */
public static class ResumableSub_btnHoles_Click extends BA.ResumableSub {
public ResumableSub_btnHoles_Click(b4a.johorgolf.bookingstep2 parent) {
this.parent = parent;
}
b4a.johorgolf.bookingstep2 parent;
b4a.johorgolf.albdialog _dlg = null;
int _result = 0;
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

// State machine: each Wait For returns here with the next state.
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
this.state = 14;
// From here on, any exception jumps to state 13, which only logs it.
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
if (true) break;

case 4:
this.state = 7;
if (parent.mostCurrent._common._gibookhole==9) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("This flight time can only allow 9 holes"),BA.ObjectToCharSequence(""),processBA);
return;

case 7:
this.state = 8;

parent.mostCurrent._lstdlg.Clear();
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("18"),(Object)("Display"),(Object)("18")}).getObject()));
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("9"),(Object)("Display"),(Object)("9")}).getObject()));
_dlg = new b4a.johorgolf.albdialog();
_dlg._initialize(parent.mostCurrent.activityBA,"BookingStep2","dlg",parent.mostCurrent._activity);
_dlg._getlisttext("Select Holes",parent.mostCurrent._lstdlg,"","","");
// Registers this sub for dlg_results; the dialog's result arrives in result as [int result, Object
// value].
anywheresoftware.b4a.keywords.Common.WaitFor("dlg_results", processBA, this, null);
this.state = 15;
return;

case 15:
this.state = 8;
_result = (Integer) result[0];
_value = result[1];
;
if (true) break;

case 8:
this.state = 11;
// Only result 1 applies a choice; any other result leaves the button as it was.
if (_result==1) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// _value is the chosen row's map. For example, {"Value":"9","Display":"9"} makes the button show 9
// with tag "9", the value submit later sends as the holes count.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _value);
parent.mostCurrent._btnholes.setText(BA.ObjectToCharSequence(_m.Get((Object)("Display"))));
parent.mostCurrent._btnholes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._btnholes.setTag(_m.Get((Object)("Value")));
parent.mostCurrent._btnsubmit.setText(BA.ObjectToCharSequence("Next"));
parent.mostCurrent._btnsubmit.setColor(parent.mostCurrent._common._buttoncolor);
 if (true) break;

case 11:
this.state = 14;
;
 if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
// Failures in this sub are logged only; the user sees no message.
anywheresoftware.b4a.keywords.Common.LogImpl("37012379",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 14:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means the exception happened outside the guarded body and is rethrown.
            // Otherwise the loop jumps to the catch state with the exception stored for
            // LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Starts the submit state machine, which runs inline until the confirm box and the booking
 * WaitFor.
 */
public static void  _btnsubmit_click() throws Exception{
ResumableSub_btnSubmit_Click rsub = new ResumableSub_btnSubmit_Click(null);
rsub.resume(processBA, null);
}
/**
 * Confirms, counts golfers, packs member IDs and formats the date and time, then sends
 * GolfNewBooking and waits for golfnewbooking_results. On success it sends CheckTeeTime with flag
 * 1, stops the timer, opens Booking and finishes. On failure it shows the error held in common.
 */
public static class ResumableSub_btnSubmit_Click extends BA.ResumableSub {
public ResumableSub_btnSubmit_Click(b4a.johorgolf.bookingstep2 parent) {
this.parent = parent;
}
b4a.johorgolf.bookingstep2 parent;
String _ldate = "";
String _lsteetime = "";
String _lsmemberid2 = "";
String _lsmemberid3 = "";
String _lsmemberid4 = "";
int _result = 0;
long _t = 0L;

// State machine: each Wait For returns here with the next state.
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
_ldate = "";
_lsteetime = "";
_lsmemberid2 = "";
_lsmemberid3 = "";
_lsmemberid4 = "";
_result = (int) (0);
// Msgbox2 is modal and returns the button pressed. Only the POSITIVE (OK) button goes on.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are you sure want to proceed with booking?"),BA.ObjectToCharSequence("Confirm Booking"),"OK","","Cancel",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 4:
this.state = 9;
// Any response other than POSITIVE, including Cancel, ends the sub without sending anything.
if (_result!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;

// the booking member counts as the first golfer
_imemberguest = (int) (1);
if (true) break;

case 10:
this.state = 19;
// Slot tags follow one rule. "" means empty (as laid out, or after removebuddy), "Guest" means a guest, and any
// other value is a member ID. Every filled slot raises `_imemberguest`. Member IDs are packed into
// id2, id3 and id4 in the order of filled slots. Example: slot 2 empty, slot 3 member "A", slot 4
// guest gives count 3, id2 "A", id3 "", id4 "".
if ((parent.mostCurrent._lblgolfer2.getTag()).equals((Object)(""))==false) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 13;
_imemberguest = _imemberguest+1;
if (true) break;

case 13:
this.state = 18;
if ((parent.mostCurrent._lblgolfer2.getTag()).equals((Object)("Guest"))==false) { 
this.state = 15;
;}
if (true) break;

case 15:
this.state = 18;
_lsmemberid2 = BA.ObjectToString(parent.mostCurrent._lblgolfer2.getTag());
if (true) break;

case 18:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 40;
if ((parent.mostCurrent._lblgolfer3.getTag()).equals((Object)(""))==false) { 
this.state = 21;
;}
if (true) break;

case 21:
this.state = 22;
_imemberguest = _imemberguest+1;
if (true) break;

case 22:
this.state = 39;
// After slot 3 is counted, a count of 2 means slot 2 was empty, so a member ID goes to id2; a
// count of 3 means it goes to id3. A guest raises the count but stores no ID.
switch (_imemberguest) {
case 2: {
this.state = 24;
break; }
case 3: {
this.state = 32;
break; }
}
;
if (true) break;

case 24:
this.state = 25;
;
if (true) break;

case 25:
this.state = 30;
if ((parent.mostCurrent._lblgolfer3.getTag()).equals((Object)("Guest"))==false) { 
this.state = 27;
;}
if (true) break;

case 27:
this.state = 30;
_lsmemberid2 = BA.ObjectToString(parent.mostCurrent._lblgolfer3.getTag());
if (true) break;

case 30:
this.state = 39;
;
if (true) break;

case 32:
this.state = 33;
;
if (true) break;

case 33:
this.state = 38;
if ((parent.mostCurrent._lblgolfer3.getTag()).equals((Object)("Guest"))==false) { 
this.state = 35;
;}
if (true) break;

case 35:
this.state = 38;
_lsmemberid3 = BA.ObjectToString(parent.mostCurrent._lblgolfer3.getTag());
if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = 69;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)(""))==false) { 
this.state = 42;
;}
if (true) break;

case 42:
this.state = 43;
_imemberguest = _imemberguest+1;
if (true) break;

case 43:
this.state = 68;
// Slot 4 uses the running count the same way. For example, slot 2 guest, slot 3 empty and slot 4
// member "B" give count 3 and id3 "B", leaving id2 empty because the guest still took a position.
switch (_imemberguest) {
case 2: {
this.state = 45;
break; }
case 3: {
this.state = 53;
break; }
case 4: {
this.state = 61;
break; }
}
;
if (true) break;

case 45:
this.state = 46;
;
if (true) break;

case 46:
this.state = 51;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)("Guest"))==false) { 
this.state = 48;
;}
if (true) break;

case 48:
this.state = 51;
_lsmemberid2 = BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag());
if (true) break;

case 51:
this.state = 68;
;
if (true) break;

case 53:
this.state = 54;
;
if (true) break;

case 54:
this.state = 59;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)("Guest"))==false) { 
this.state = 56;
;}
if (true) break;

case 56:
this.state = 59;
_lsmemberid3 = BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag());
if (true) break;

case 59:
this.state = 68;
;
if (true) break;

case 61:
this.state = 62;
;
if (true) break;

case 62:
this.state = 67;
if ((parent.mostCurrent._lblgolfer4.getTag()).equals((Object)("Guest"))==false) { 
this.state = 64;
;}
if (true) break;

case 64:
this.state = 67;
_lsmemberid4 = BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag());
if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
this.state = 69;
;
 if (true) break;

case 69:
this.state = 70;
;
// TxnDate and TeeTime are parsed as UTC strings and sent as yyyy/MM/dd and 24-hour HH:mm. The
// formats are process-wide DateTime settings, so they also change later Date and Time output until
// another sub, such as _loadtee, sets them again.
_t = parent.mostCurrent._common._parseutcstring(parent.mostCurrent.activityBA,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TxnDate"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ldate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_t);
_t = parent.mostCurrent._common._parseutcstring(parent.mostCurrent.activityBA,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_lsteetime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
// The holes count comes from the button tag ("18" becomes 18), and the golfer count from
// _imemberguest. The call's outcome arrives later as golfnewbooking_results with [int result].
parent.mostCurrent._common._db._golfnewbooking(bookingstep2.getObject(),"GolfNewBooking",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("CourseID"))),_ldate,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("Session"))),BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime,(int)(BA.ObjectToNumber(parent.mostCurrent._btnholes.getTag())),parent._imemberguest,_lsmemberid2,_lsmemberid3,_lsmemberid4);
anywheresoftware.b4a.keywords.Common.WaitFor("golfnewbooking_results", processBA, this, null);
this.state = 83;
return;
case 83:
this.state = 70;
_result = (Integer) result[0];
;
if (true) break;

case 70:
this.state = 79;
// Result 1 is success; anything else goes to the error branch.
if (_result==1) { 
this.state = 72;
}else {
this.state = 74;
}if (true) break;

case 72:
this.state = 79;
// CheckTeeTime is sent with the same slot and flag 1 without waiting for its reply, matching what
// _btnmenu_click sends when leaving. The timer is stopped before the finish so no tick touches the
// closed screen.
parent.mostCurrent._common._db._checkteetimestatus(bookingstep2.getObject(),"CheckTeeTime",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("CourseID"))),_ldate,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("Session"))),BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime,(int) (1));
parent.mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Booking"));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
this.state = 78;
// The shared error message is shown only when it is non-blank, and is cleared in both cases so the
// next server call starts empty.
if (parent.mostCurrent._common._errmsg.trim().equals("")==false) { 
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
;
 if (true) break;

case 81:
this.state = 82;
this.catchState = 0;
// Exceptions in the submit flow are shown in an async message box with the stored exception.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 82:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * These subs have empty bodies; their values reach the waiting ResumableSub through WaitFor.
 */
public static void  _dlg_results(int _result,Object _value) throws Exception{
}
public static void  _golfnewbooking_results(int _result) throws Exception{
}
/**
 * Stores the tee map and fills the labels: course name, date as dd/MM/yyyy with the day name, and
 * "Tee # <TeeBox>, <time in hh:mm a>" (for example "Tee # 1, 07:30 AM" in an English locale). It
 * also shows the member's name in slot 1. Holes become 18 only when _gibookhole is 18; 9 and every
 * other value give 9.
 */
public static String  _loadtee(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
try { mostCurrent._mtee = _m;
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_m.Get((Object)("PaxAllow"))))) { 
int _iallowguest = (int) (BA.ObjectToNumber(_m.Get((Object)("PaxAllow"))));
 };
mostCurrent._lblcourse.setText(BA.ObjectToCharSequence(_m.Get((Object)("Name"))));
long _t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TxnDate"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_t)+", "+mostCurrent._dateutils._getdayofweekname(mostCurrent.activityBA,_t)));
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("hh:mm a");
mostCurrent._lbltee.setText(BA.ObjectToCharSequence("Tee # "+BA.ObjectToString(_m.Get((Object)("TeeBox")))+", "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t)));
mostCurrent._lblgolfer1.setText(BA.ObjectToCharSequence(mostCurrent._common._gsmembername));
if (mostCurrent._common._gibookhole==9) { 
mostCurrent._btnholes.setText(BA.ObjectToCharSequence("9"));
mostCurrent._btnholes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnholes.setTag((Object)("9"));
 }else if(mostCurrent._common._gibookhole==18) { 
mostCurrent._btnholes.setText(BA.ObjectToCharSequence("18"));
mostCurrent._btnholes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnholes.setTag((Object)("18"));
 }else {
mostCurrent._btnholes.setText(BA.ObjectToCharSequence("9"));
mostCurrent._btnholes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnholes.setTag((Object)("9"));
 };
 } 
       catch (Exception e) {
			// A failure while filling labels is stored and shown in an async message box; the
			// labels already set stay as they are.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
public static void  _dlgmember_results(int _result,Object _value) throws Exception{
}
public static void  _checkstatus_results(int _result,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
}
/**
 * When the label shows the hint text, the slot is empty and the add dialog opens; otherwise the
 * user is asked whether to remove the player. Slots 3 and 4 below follow the same rule.
 */
public static String  _pnlgolfer2_click() throws Exception{
if ((mostCurrent._lblgolfer2.getText()).equals(_lsgolferhints)) { 
_loaddlg(mostCurrent._lblgolfer2,mostCurrent._imggolfer2);
 }else {
_removebuddy(mostCurrent._lblgolfer2,mostCurrent._imggolfer2);
 };
return "";
}
public static String  _pnlgolfer3_click() throws Exception{
if ((mostCurrent._lblgolfer3.getText()).equals(_lsgolferhints)) { 
_loaddlg(mostCurrent._lblgolfer3,mostCurrent._imggolfer3);}
else {
_removebuddy(mostCurrent._lblgolfer3,mostCurrent._imggolfer3);};
return "";
}
public static String  _pnlgolfer4_click() throws Exception{
if ((mostCurrent._lblgolfer4.getText()).equals(_lsgolferhints)) { 
_loaddlg(mostCurrent._lblgolfer4,mostCurrent._imggolfer4);}
else {
_removebuddy(mostCurrent._lblgolfer4,mostCurrent._imggolfer4);};
return "";
}
/**
 * Taps on the hole panel behave exactly like taps on the holes button.
 */
public static String  _pnlhole_click() throws Exception{
_btnholes_click();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the XUI helper shared by the process.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Blocks on a Yes/Cancel box. Yes resets the tag to "", which submit treats as an empty slot, and
 * restores the hint text in gray and the default image, so the next tap opens the add dialog
 * again.
 */
public static String  _removebuddy(anywheresoftware.b4a.objects.LabelWrapper _olabel,anywheresoftware.b4a.objects.ImageViewWrapper _oimg) throws Exception{
try { if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Remove player ?"),BA.ObjectToCharSequence(""),"Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_olabel.setTag((Object)(""));
_olabel.setText(BA.ObjectToCharSequence(_lsgolferhints));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_oimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"golfer.png").getObject()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Stores an absolute deadline in ticks (milliseconds) and starts the timer. Example: h=0, m=15,
 * s=1 gives now + 901000. The extra second makes the first tick, one second later, show about
 * 15:00.
 */
public static String  _setcountdown(int _h,int _m,int _s) throws Exception{
_countdown = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_h*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour+_m*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute+_s*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond;
// Ticks compare against the absolute deadline, so a late or skipped tick does not stretch the
// countdown.
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Remaining time is max(0, deadline minus now), split into minutes and seconds. For example,
 * 754000 ms left gives 12 minutes and 34 seconds, shown as "12:34". Minutes are taken within the
 * hour, so hours never appear.
 */
public static String  _timer1_tick() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
long _diff = 0L;
int _h = 0;
int _m = 0;
int _s = 0;
String _timestr = "";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_diff = (long) (anywheresoftware.b4a.keywords.Common.Max(0,_countdown-anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_h = (int) (_diff/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
_m = (int) (_diff%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute);
_s = (int) (_diff%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond);
_timestr = anywheresoftware.b4a.keywords.Common.NumberFormat(_m,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s,(int) (2),(int) (0));
// clock icon from FontAwesome followed by the remaining mm:ss
mostCurrent._lbltimer.setText(BA.ObjectToCharSequence(_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017)))).Size((int) (13)).Append(BA.ObjectToCharSequence(" "+_timestr)).PopAll().getObject()));
// Under one minute the text turns red at size 14; for example, 45000 ms left shows a red "00:45".
if (_m<=0) { 
mostCurrent._lbltimer.setText(BA.ObjectToCharSequence(_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Size((int) (15)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf017)))).Size((int) (14)).Append(BA.ObjectToCharSequence(" "+_timestr)).PopAll().getObject()));
 };
// The timer is stopped before the modal box so later ticks cannot open it again. The box's only
// button is OK, which leads to _btnmenu_click, releasing the slot and closing the screen.
if (_diff==0) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("The time given is over"),BA.ObjectToCharSequence(""),"OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_btnmenu_click();
 };
 };
return "";
}
/**
 * Formats the slot date and time the same way as submit and sends CheckTeeTime with flag 1 without
 * waiting. It then stops the timer and finishes. If anything fails, such as parsing the tee times,
 * a message is shown and the screen stays open.
 */
public static String  _btnmenu_click() throws Exception{
try { long _t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mtee.Get((Object)("TxnDate"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
String _ldate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_t);
_t = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._mtee.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
String _lsteetime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
mostCurrent._common._db._checkteetimestatus(bookingstep2.getObject(),"CheckTeeTime",BA.ObjectToString(mostCurrent._mtee.Get((Object)("CourseID"))),_ldate,BA.ObjectToString(mostCurrent._mtee.Get((Object)("Session"))),BA.ObjectToString(mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime,(int) (1));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Runs through initializeGlobals on every afterFirstLayout. It replaces each widget wrapper before
 * the layout rebinds them and resets the golfer count and deadline to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
_imemberguest = 0;
mostCurrent._lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mtee = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._lbltimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_countdown = 0L;
mostCurrent._btnsubmit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lstdlg = new anywheresoftware.b4a.objects.collections.List();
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
// The add-or-remove check compares label text to this string, so an initially empty slot opens the
// add dialog only if its laid-out text equals it exactly.
_lsgolferhints = "Click to insert player";
mostCurrent._btnholes = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlgolfer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lcharge = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Starts the add-player state machine for one slot's label and image.
 */
public static void  _loaddlg(anywheresoftware.b4a.objects.LabelWrapper _olabel,anywheresoftware.b4a.objects.ImageViewWrapper _oimg) throws Exception{
ResumableSub_LoadDlg rsub = new ResumableSub_LoadDlg(null,_olabel,_oimg);
rsub.resume(processBA, null);
}
/**
 * Asks for golfer type. Guest fills the slot at once. Member asks for a number and rejects the
 * user's own number or one already in a slot, then sends CheckStatus and waits for
 * checkstatus_results. On result 1 it fills the slot from the first returned row; otherwise it
 * shows the shared error message.
 */
public static class ResumableSub_LoadDlg extends BA.ResumableSub {
public ResumableSub_LoadDlg(b4a.johorgolf.bookingstep2 parent,anywheresoftware.b4a.objects.LabelWrapper _olabel,anywheresoftware.b4a.objects.ImageViewWrapper _oimg) {
this.parent = parent;
this._olabel = _olabel;
this._oimg = _oimg;
}
b4a.johorgolf.bookingstep2 parent;
anywheresoftware.b4a.objects.LabelWrapper _olabel;
anywheresoftware.b4a.objects.ImageViewWrapper _oimg;
String _lsmemberid = "";
b4a.johorgolf.albdialog _dlg = null;
int _result = 0;
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _l = null;

// State machine: each Wait For returns here with the next state.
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
// Both options use the same string for Value and Display; only Value is tested afterwards.
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("Member"),(Object)("Display"),(Object)("Member")}).getObject()));
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)("Guest"),(Object)("Display"),(Object)("Guest")}).getObject()));
_dlg = new b4a.johorgolf.albdialog();
_dlg._initialize(parent.mostCurrent.activityBA,"BookingStep2","dlg",parent.mostCurrent._activity);
_dlg._getlisttext("Select golfer type",parent.mostCurrent._lstdlg,"","","");
anywheresoftware.b4a.keywords.Common.WaitFor("dlg_results", processBA, this, null);
this.state = 45;
return;

case 45:
this.state = 4;
_result = (Integer) result[0];
_value = result[1];
;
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
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _value);
if (true) break;

case 7:
this.state = 40;
// A guest gets tag "Guest", which submit counts but never sends as an ID, and the label reads
// "Member Guest".
if (_m.Get((Object)("Value")).equals((Object)("Guest"))) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 40;
_olabel.setTag(_m.Get((Object)("Value")));
_olabel.setText(BA.ObjectToCharSequence("Member Guest"));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_oimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"golfer2.png").getObject()));
 if (true) break;

case 11:
this.state = 12;
// The same dialog is reinitialized with the dlgMember prefix, so its answer arrives as
// dlgmember_results rather than dlg_results; only result 1 continues.
_dlg._initialize(parent.mostCurrent.activityBA,"BookingStep2","dlgMember",parent.mostCurrent._activity);
_dlg._getinputtext("","Member number","Input member number","Cancel","OK","");
anywheresoftware.b4a.keywords.Common.WaitFor("dlgmember_results", processBA, this, null);
this.state = 46;
return;

case 46:
this.state = 12;
_result = (Integer) result[0];
_value = result[1];
;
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
// The user's own number is compared ignoring case, so "m123" is rejected when the member ID is
// "M123". The sub then ends with the slot unchanged.
if ((_lsmemberid.toUpperCase()).equals(parent.mostCurrent._common._gsmemberid.toUpperCase())) { 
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
// The typed number, in upper case, is compared with each stored slot tag. The first match shows
// the message and ends the sub without a server call.
if ((_lsmemberid.toUpperCase()).equals(BA.ObjectToString(parent.mostCurrent._lblgolfer2.getTag()))) { 
this.state = 22;
}else if((_lsmemberid.toUpperCase()).equals(BA.ObjectToString(parent.mostCurrent._lblgolfer3.getTag()))) { 
this.state = 24;
}else if((_lsmemberid.toUpperCase()).equals(BA.ObjectToString(parent.mostCurrent._lblgolfer4.getTag()))) { 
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
;
 if (true) break;

case 28:
this.state = 29;
;
// Asks the server about the member for the given purpose text. The reply arrives as [int result,
// List rows].
parent.mostCurrent._common._db._checkmemberstatus(bookingstep2.getObject(),"CheckStatus",_lsmemberid,"Golf Reservation/Registration");
anywheresoftware.b4a.keywords.Common.WaitFor("checkstatus_results", processBA, this, null);
this.state = 47;
return;

case 47:
this.state = 29;
_result = (Integer) result[0];
_l = (anywheresoftware.b4a.objects.collections.List) result[1];
;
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
// The first returned row supplies the tag and the text. The tag holds the server's ID value rather
// than the typed number, and that tag is what submit sends.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _l.Get((int) (0)));
_olabel.setTag(_m.Get((Object)("ID")));
_olabel.setText(BA.ObjectToCharSequence(_m.Get((Object)("FullName"))));
_olabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_oimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"golfer2.png").getObject()));
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
// A failed check shows the shared error message only when it is non-blank, and clears it either
// way.
if (parent.mostCurrent._common._errmsg.trim().equals("")==false) { 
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
;
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = 44;
;
 if (true) break;

case 43:
this.state = 44;
this.catchState = 0;
// This sub reports exceptions with a blocking Msgbox, while the other subs use MsgboxAsync.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),parent.mostCurrent.activityBA);
 if (true) break;

case 44:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
}

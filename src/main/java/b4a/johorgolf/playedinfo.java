/*
 * Shows the details of one booked tee time: course, date, tee, hole, passcode, a QR code and up to
 * four golfers in the flight. From there the member can cancel or edit the booking. onCreate
 * builds or reuses the process-wide processBA, and WaitForLayout polls until the layout has a
 * size. Then afterFirstLayout creates the per-instance BA, resets the globals and raises
 * activity_create and activity_resume. LoadTee fills the screen from a booking map and keeps it in
 * _mtee, which the delete and edit handlers later read. Each handler is a resumable state machine
 * that sends a request through the shared db helper and suspends in WaitFor until the matching
 * _results event resumes it. The static mostCurrent is the one instance every static handler acts
 * on.
 */
package b4a.johorgolf;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * One screen instance hosts the BA runtime; the lifecycle overrides forward each stage to
 * processBA as hooks and named events.
 */
public class playedinfo extends Activity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Static handlers, WaitForLayout and ResumeMessage all go through it.
	 */
	public static playedinfo mostCurrent;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes it if it
     * is still alive and is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the activity paused.
     */
    public static boolean dontPause;
    /**
     * Reset to false in each onCreate and set to true once WaitForLayout sees a nonzero width, so
     * afterFirstLayout runs only once per creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create in this process has been raised, and passed as that
     * event's only argument.
     */
    static boolean isFirst = true;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    
    /**
     * Created by the first onCreate in the process and reused by every later instance; activityBA
     * is built anew for each instance.
     */
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into Menu entries in onCreateOptionsMenu; null means no
     * menu items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
public b4a.example3.customlistview _clv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltee = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqr = null;
/**
 * The booking map passed to LoadTee. The delete and edit handlers read BookingID, TxnDate,
 * TeeTime, CourseID, TeeBox and Session from it.
 */
public anywheresoftware.b4a.objects.collections.Map _mtee = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrefid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnedit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncaddy = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlregister = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbooking = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhole = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgolfer1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpasscode = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgolfer4 = null;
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
public b4a.johorgolf.editbooking _editbooking = null;
public b4a.johorgolf.firebasemessaging _firebasemessaging = null;
public b4a.johorgolf.home _home = null;
public b4a.johorgolf.imagedownloader _imagedownloader = null;
public b4a.johorgolf.login _login = null;
public b4a.johorgolf.qrcode _qrcode = null;
public b4a.johorgolf.register _register = null;
public b4a.johorgolf.registerpwd _registerpwd = null;
public b4a.johorgolf.setting _setting = null;
public b4a.johorgolf.webview _webview = null;
public b4a.johorgolf.httputils2service _httputils2service = null;
public b4a.johorgolf.xuiviewsutils _xuiviewsutils = null;
private static boolean processGlobalsRun = false;
 /**
  * Looked up lazily on the first key event and cached; null means activity_keypress has not been
  * checked yet.
  */
 private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Hands off by reflection to the static initializeProcessGlobals of the main module. Any failure,
 * such as a missing class or method, is rethrown unchecked and escapes afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Raises the "globals" sub, handled by _globals below, which gives every view field a fresh
 * wrapper.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and loads its sub table; later
		// creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.playedinfo");
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (playedinfo).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
            // The title feature has to be requested before setContentView, which is called a few
            // lines below.
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the weak activityBA link from any earlier instance until afterFirstLayout installs
        // this one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-arms the layout wait for this instance, because a previous creation may have left the
		// flag true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. Only when the helper returns true is the first
        // layout poll posted from here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. Then it fixes the layout params to the
	 * measured size and calls afterFirstLayout once. For example, a width of 0 on the first poll
	 * reposts the runnable, and a later poll that sees 1080 proceeds.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if setup already ran, or if the activity paused before its layout was
			// measured.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the measured height and width into the layout params so the content keeps that
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout, and in that
        // case it does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.playedinfo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at zero for the views this activity is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.playedinfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then activity globals, then activity_create. This
        // way the create handler sees freshly reset view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (playedinfo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can replace mostCurrent, so the check is repeated
		// before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (playedinfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so that the menu is rebuilt from the items added during
				// activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; duplicate items are kept, and each one becomes its own
		// menu entry.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {

            // The action bar home button is enabled only when a handler for its click exists.
            // Reflection failures are only printed.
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
        if (menuItems == null)
			return false;
		// Each item gets its title, an optional icon, show-as-action-if-room when addToBar is set,
		// and a listener for its lower-cased event name.
		for (final B4AMenuItem bmi : menuItems) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the press; other items go to
    // the default handling.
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
    // Always returns true, so the menu is shown whatever the hook did.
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
       // Raised only when a handler exists, so screens without one skip the event dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item's title as the sender. The name was lower-cased
	 * when the listener was built.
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
    /**
     * Returns the class itself. Requests to the db helper pass it so that their _results events
     * come back to this module.
     */
    public static Class<?> getObject() {
		return playedinfo.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The order is: hook, then the cached existence check for activity_keypress, then the Back
        // key path or direct dispatch, then the system default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// On API 18 and up, Back is always consumed here and handled from a posted
				// message, where runDirectly decides the outcome.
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
		/**
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for Back and returns false for any other key. For example, Back with a
		 * handler that returns False closes the screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Like key down, but without the Back special case: a null or true result consumes the
			// key, and false falls through to the system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing while creation is still waiting for layout (_activity is null) or when a
        // newer instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box so it does not outlive the paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (playedinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (playedinfo) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent and marks the activity paused; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that paused without finishing is remembered so that a newly created one can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance so onCreate will not try to finish a destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised at once, so it runs after this lifecycle call
        	// returns, and only if the instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The hook receives only the request and result codes, not the returned intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
    /**
     * Holds the activity weakly so a pending message cannot keep a destroyed screen alive. run
     * skips the resume if the instance paused or was replaced.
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
            BA.LogInfo("** Activity (playedinfo) Resume **");
            if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// One event is raised per permission.
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			// Each event carries the permission name and whether it was granted. Two requested
			// permissions with the second one denied give two events, the second carrying false.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Does nothing; the screen's layout is loaded by LoadTee rather than at creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
return "";
}
public static void  _btndelete_click() throws Exception{
// The sub runs with a null parent. parent.mostCurrent still resolves because mostCurrent is a
// static field.
ResumableSub_btnDelete_Click rsub = new ResumableSub_btnDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation, sends CancelBooking for the stored BookingID and suspends until
 * cancelbooking_results. Result 1 closes the screen; any other value shows the shared error
 * message if there is one.
 */
public static class ResumableSub_btnDelete_Click extends BA.ResumableSub {
public ResumableSub_btnDelete_Click(b4a.johorgolf.playedinfo parent) {
this.parent = parent;
}
b4a.johorgolf.playedinfo parent;
int _i = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 20;
// catchState 19 sends any exception thrown in the body to case 19, which shows the exception text.
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 19;
_i = (int)(0);
// A modal dialog whose return value is the pressed button's DialogResponse.
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Cancel this booking ?"),BA.ObjectToCharSequence(""),"Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 if (true) break;

case 4:
//if
this.state = 7;
// Any answer other than Yes, including Cancel or dismissing the dialog, ends the sub without
// sending the request.
if (_i!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}
if (true) break;

case 6:
// not confirmed: leave without cancelling
this.state = 7;
return;

case 7:
this.state = 8;
parent.mostCurrent._common._db._golfcancelbooking(playedinfo.getObject(),"CancelBooking",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("BookingID"))));
// Registers this sub to resume when cancelbooking_results is raised. State 21 then reads that
// event's first argument as the result code.
anywheresoftware.b4a.keywords.Common.WaitFor("cancelbooking_results", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 8;
_result = (Integer) result[0];
if (true) break;

case 8:
//if
this.state = 17;
if (_result==1) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 17;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//if
this.state = 16;
// The message is trimmed first, so an error message made only of spaces shows no dialog.
if ((parent.mostCurrent._common._errmsg.trim()).equals("") == false) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
if (true) break;

case 16:
this.state = 17;
// Clears the shared error text so the next screen does not show it again.
parent.mostCurrent._common._errmsg = "";
 if (true) break;

case 17:
this.state = 20;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 20:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    } 
       catch (Exception e) {
    	
			// An exception with catchState 0 happened outside the try region and is rethrown.
			// Otherwise it is stored for LastException and control moves to the handler state.
			if (catchState == 0) throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
        }
}
}
}
public static String  _btnmenu_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btnnext_click() throws Exception{
// Brings the booking panel in front of the registration panel; btnPrev below does the reverse.
mostCurrent._pnlbooking.BringToFront();
return "";
}
public static String  _btnprev_click() throws Exception{
mostCurrent._pnlregister.BringToFront();
return "";
}
public static void  _btnedit_click() throws Exception{
// Like delete, this runs with a null parent and reaches the screen through the static mostCurrent.
ResumableSub_btnEdit_Click rsub = new ResumableSub_btnEdit_Click(null);
rsub.resume(processBA, null);
}
/**
 * Builds request strings from _mtee, checks the holes, fetches the booking and verifies it belongs
 * to the signed-in member. It then checks the tee time and hands the booking to the edit screen's
 * LoadBooking.
 */
public static class ResumableSub_btnEdit_Click extends BA.ResumableSub {
public ResumableSub_btnEdit_Click(b4a.johorgolf.playedinfo parent) {
this.parent = parent;
}
b4a.johorgolf.playedinfo parent;
String _lsdate = "";
String _lsteetime = "";
long _t = 0L;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
_lsdate = "";
_lsteetime = "";
// The dates go out as yyyy/MM/dd and times in 24-hour HH:mm, so a 2:05 PM tee is sent as "14:05".
// These formats stay set in the shared DateTime settings afterwards.
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TxnDate"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_lsdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_t);
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_lsteetime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
// Resets the shared hole count to 18 before the hole check, which sets it to 9 only for a
// nine-hole slot, so no value left by an earlier screen carries over.
parent.mostCurrent._common._gibookhole = (int)(18);
parent.mostCurrent._common._db._golfvalidateteeholes(playedinfo.getObject(),"CheckHoles",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime);
// checkholes_results has no arguments, so this wait only orders the steps; nothing from it is read
// here.
anywheresoftware.b4a.keywords.Common.WaitFor("checkholes_results", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 4;
parent.mostCurrent._common._db._golfgetbookingdetail(playedinfo.getObject(),"GetBooking",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("BookingID"))));
anywheresoftware.b4a.keywords.Common.WaitFor("getbooking_results", processBA, this, null);
// Resumes at state 26 with the result code in result[0] and the booking rows in result[1].
this.state = 26;
return;
case 26:
this.state = 4;
_result = (Integer) result[0];
_l = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 4:
//if
this.state = 21;
// Code 1 continues with the first row; any other code shows a generic retrieval failure and clears
// the error text.
if (_result==1) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Only the first returned row is used; its raw map is wrapped so Get can be called on it.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int)(0))));
 if (true) break;

case 7:
//if
this.state = 10;
// Editing goes on only when the row's MemberNo equals the signed-in member id; otherwise case 9
// shows the owner's number and ends the sub.
if (!_m.Get((Object)("MemberNo")).equals((Object)(parent.mostCurrent._common._gsmemberid))) { 
this.state = 9;
}if (true) break;

case 9:
// booking belongs to another member: stop here
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Not allow to edit booking that belong to membership number  "+BA.ObjectToString(_m.Get((Object)("MemberNo")))),BA.ObjectToCharSequence(""),processBA);
return;

case 10:
this.state = 11;
parent.mostCurrent._common._db._checkteetimestatus(playedinfo.getObject(),"CheckTeeTime",BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("Session"))),BA.ObjectToString(parent.mostCurrent._mtee.Get((Object)("TeeBox"))),_lsteetime,(int)(0));
// Resumes at state 27 with the tee-time result code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("checkteetime_results", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 11;
_result = (Integer) result[0];
if (true) break;

case 11:
//if
this.state = 18;
// Code 0 stops the edit only when an error message is present. With code 0 and an empty message,
// the sub still falls through to LoadBooking.
if (_result==0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
//if
this.state = 17;
if ((parent.mostCurrent._common._errmsg.trim()).equals("") == false) { 
this.state = 16;
}if (true) break;

case 16:
// tee time not available: show the error and stop here
this.state = 17;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
return;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 21;
// The booking map and the shared detail list go to the edit screen's LoadBooking, which runs once
// that activity is active.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(parent.mostCurrent._editbooking.getObject()),"LoadBooking",(Object)(_m),parent.mostCurrent._common._listdetail);
 if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Not able to retrieve booking detail."),BA.ObjectToCharSequence(""),processBA);
parent.mostCurrent._common._errmsg = "";
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    } 
       catch (Exception e) {
    	
			if (catchState == 0) throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
        }
}
}
}
/**
 * The four empty subs below are the events that WaitFor waits on; their bodies do nothing, and the
 * waiting sub receives their arguments.
 */
public static void  _cancelbooking_results(int _result) throws Exception{
}
public static void  _checkholes_results() throws Exception{
}
public static void  _getbooking_results(int _result,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
}
public static void  _checkteetime_results(int _result) throws Exception{
}
/**
 * Entry point for showing a booking: it receives the booking map and starts the fill sequence.
 */
public static void  _loadtee(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
ResumableSub_LoadTee rsub = new ResumableSub_LoadTee(null,_m);
rsub.resume(processBA, null);
}
/**
 * Loads the layout and fills the labels from the map. It shows the passcode and draws either a
 * flight or a booking QR code. It then fetches the flight's golfers and shows at most four of
 * them.
 */
public static class ResumableSub_LoadTee extends BA.ResumableSub {
public ResumableSub_LoadTee(b4a.johorgolf.playedinfo parent,anywheresoftware.b4a.objects.collections.Map _m) {
this.parent = parent;
this._m = _m;
}
b4a.johorgolf.playedinfo parent;
anywheresoftware.b4a.objects.collections.Map _m;
/**
 * Loop bounds for the golfer loop, set in case 19: the step is 1 and the limit is the last index
 * of the list.
 */
int limit40;
int step40;
long _t = 0L;
String _lspasscode = "";
b4a.johorgolf.qrgenerator _qr = null;
String _lschitid = "";
boolean _lbcrossover = false;
long _idate = 0L;
int _lcount = 0;
String _lsdate = "";
String _lsteetime = "";
int _result = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mgolfer = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 39;
this.catchState = 38;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 38;
// Existing views are removed before LoadLayout, so calling LoadTee again replaces the layout
// instead of stacking it. LoadLayout binds the view fields.
parent.mostCurrent._activity.RemoveAllViews();
parent.mostCurrent._common._setstatusbarcolor(mostCurrent.activityBA,(int) (0));
parent.mostCurrent._activity.LoadLayout("PlayedInfo",mostCurrent.activityBA);
parent.mostCurrent._pnlheader.setColor(parent.mostCurrent._common._headercolor);
// Kept so that the delete and edit handlers can read the booking later.
parent.mostCurrent._mtee = _m;
parent.mostCurrent._lblcourse.setText(BA.ObjectToCharSequence(_m.Get((Object)("CourseName"))));
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TeeTime"))));
// Display uses a 12-hour format, so a 14:05 tee shows as "02:05 PM"; the request formats set
// further down overwrite this one.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("hh:mm a");
parent.mostCurrent._lbltee.setText(BA.ObjectToCharSequence("Tee # "+BA.ObjectToString(_m.Get((Object)("TeeBox")))+", "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_t)));
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TxnDate"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
parent.mostCurrent._lbldate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(_t)+", "+parent.mostCurrent._dateutils._getdayofweekname(mostCurrent.activityBA,_t)));
parent.mostCurrent._lblhole.setText(BA.ObjectToCharSequence(_m.Get((Object)("Hole"))));
_lspasscode = BA.ObjectToString(_m.Get((Object)("Passcode")));
if (true) break;

case 4:
//if
this.state = 9;
// The passcode line is blanked when the value is empty or "null" in any letter case; "NULL" gives
// an empty label.
if ((_lspasscode.toUpperCase().equals("NULL") || _lspasscode.equals(""))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._lblpasscode.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._lblpasscode.setText(BA.ObjectToCharSequence("Passcode : "+_lspasscode));
 if (true) break;

case 9:
this.state = 10;
_qr = new b4a.johorgolf.qrgenerator();
// The QR image is generated at the current width of the image view.
_qr._initialize(processBA,parent.mostCurrent._imgqr.getWidth());
_lschitid = BA.ObjectToString(_m.Get((Object)("ChitID")));
if (true) break;

case 10:
//if
this.state = 15;
// An empty ChitID, or exactly lowercase "null", selects the booking QR. Any other value selects
// the flight QR. This check is case-sensitive, unlike the passcode check.
if ((_lschitid.equals("null") || _lschitid.equals(""))) { 
this.state = 14;
}else {
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
parent.mostCurrent._lblheader.setText(BA.ObjectToCharSequence("FLIGHT QR CODE"));
_lbcrossover = BA.ObjectToBoolean(_m.Get((Object)("IsCrossOver")));
// A flight hides Edit and shows Caddy only when it is not a cross-over; the Delete button's
// visibility is not changed on this path.
parent.mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btncaddy.setVisible(anywheresoftware.b4a.keywords.Common.Not(_lbcrossover));
// The payload joins chit, member id, course and tee box with "|" and ends with "|*". Chit C1,
// member M7, course 2 and tee 10 give "C1|M7|2|10|*".
parent.mostCurrent._imgqr.SetBackgroundImageNew(_qr._create(_lschitid+"|"+parent.mostCurrent._common._gsmemberid+"|"+BA.ObjectToString(_m.Get((Object)("CourseID")))+"|"+BA.ObjectToString(_m.Get((Object)("TeeBox")))+"|*").getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("316711720",_lschitid+"|"+parent.mostCurrent._common._gsmemberid+"|"+BA.ObjectToString(_m.Get((Object)("CourseID")))+"|"+BA.ObjectToString(_m.Get((Object)("TeeBox")))+"|*",0);
parent.mostCurrent._lblrefid.setText(BA.ObjectToCharSequence(_lschitid));
 if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._lblheader.setText(BA.ObjectToCharSequence("BOOKING QR CODE"));
parent.mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btndelete.setVisible(anywheresoftware.b4a.keywords.Common.True);
_idate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// The booking payload puts the current time in milliseconds after the member id, so each call to
// LoadTee draws a different code.
parent.mostCurrent._imgqr.SetBackgroundImageNew(_qr._create("N"+"|"+parent.mostCurrent._common._gsmemberid+"|"+BA.NumberToString(_idate)+"|*").getObject());
parent.mostCurrent._lblrefid.setText(BA.ObjectToCharSequence(_m.Get((Object)("BookingID"))));
 if (true) break;

case 15:
this.state = 16;
// A 1-based counter that picks the golfer panel for each returned row.
_lcount = (int)(1);
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TxnDate"))));
// These request formats overwrite the display formats set above, and they stay in effect
// afterwards.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_lsdate = anywheresoftware.b4a.keywords.Common.DateTime.Date(_t);
_t = parent.mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TeeTime"))));
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_lsteetime = anywheresoftware.b4a.keywords.Common.DateTime.Time(_t);
parent.mostCurrent._common._db._golfgetflightgolfer(playedinfo.getObject(),"FlightGolfer",BA.ObjectToString(_m.Get((Object)("CourseID"))),_lsdate,BA.ObjectToString(_m.Get((Object)("Session"))),BA.ObjectToString(_m.Get((Object)("TeeBox"))),_lsteetime);
// Resumes at state 40 with the result code in result[0] and the golfer rows in result[1].
anywheresoftware.b4a.keywords.Common.WaitFor("flightgolfer_results", processBA, this, null);
this.state = 40;
return;
case 40:
this.state = 16;
_result = (Integer) result[0];
_l = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 16:
//if
this.state = 36;
// Only code 1 fills golfer panels; any other code leaves them as the layout loaded them.
if (_result==1) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
//for
this.state = 35;
this.step40 = 1;
// The limit is size minus 1, so an empty list gives -1 and the loop body never runs. Three rows
// run i from 0 to 2.
this.limit40 = (int) (_l.getSize()-1);
_i = (int) (0) ;
this.state = 41;
if (true) break;

case 41:
this.state = 35;
// Enters the body while i is within the limit for the step's direction; otherwise it leaves the
// loop at state 35.
if ((step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40)) this.state = 21;
if (true) break;

case 42:
this.state = 41;
_i = ((int)(0 + _i + step40)) ;
if (true) break;

case 21:
this.state = 22;
_mgolfer = new anywheresoftware.b4a.objects.collections.Map();
_mgolfer = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
 if (true) break;

case 22:
//if
this.state = 25;
// Each row fills the slot matching lcount. Only slots 1 to 4 exist, so with five rows the fifth is
// read but never shown.
if (_lcount==1) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._lblgolfer1.setText(BA.ObjectToCharSequence(_mgolfer.Get((Object)("Name"))));
parent.mostCurrent._pnlgolfer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 25:
//if
this.state = 28;
if (_lcount==2) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent.mostCurrent._lblgolfer2.setText(BA.ObjectToCharSequence(_mgolfer.Get((Object)("Name"))));
parent.mostCurrent._pnlgolfer2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 28:
//if
this.state = 31;
if (_lcount==3) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._lblgolfer3.setText(BA.ObjectToCharSequence(_mgolfer.Get((Object)("Name"))));
parent.mostCurrent._pnlgolfer3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 31:
//if
this.state = 34;
if (_lcount==4) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent.mostCurrent._lblgolfer4.setText(BA.ObjectToCharSequence(_mgolfer.Get((Object)("Name"))));
parent.mostCurrent._pnlgolfer4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 34:
this.state = 42;
// lcount goes up on every row, including rows beyond the fourth, which match no slot.
_lcount = (int) (_lcount+1);
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
 if (true) break;

case 38:
this.state = 39;
this.catchState = 0;
// Unlike the other handlers, this error path uses a modal message box.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 if (true) break;

case 39:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
    } 
       catch (Exception e) {
    	
			if (catchState == 0) throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
        }
}
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static void  _flightgolfer_results(int _result,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
}
public static String  _flightgolfer() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for each global (views and the _mtee map); LoadLayout binds the views later.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new b4a.example3.customlistview();
mostCurrent._lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgqr = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Until LoadTee runs, _mtee is this new wrapper rather than a booking map.
mostCurrent._mtee = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._lblrefid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncaddy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlregister = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbooking = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblhole = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolfer4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolfer3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolfer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgolfer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblpasscode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgolfer2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgolfer1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgolfer3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgolfer4 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
}

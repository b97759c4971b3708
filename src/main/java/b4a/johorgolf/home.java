/*
 * Hosts the home screen as an Android activity run by the B4A runtime. Lifecycle callbacks become
 * named events (activity_create, activity_resume, activity_pause, key and menu events) raised
 * through the static processBA, and the underscored static methods are the handlers that those
 * events and layout views reach. Creation waits for the first layout pass before activityBA is
 * built and create and resume are raised. _showscreen fills a tab pager with three pages: an ads
 * feed filled by an asynchronous server request, a notifications list read from the local Message
 * table with a selection mode for deleting, and an account page. Static state (mostCurrent,
 * processBA, isFirst, previousOne) links whichever instance is current to the process.
 */
package b4a.johorgolf;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each object is one activity instance. State that must survive a recreated instance lives in
 * statics, so a new instance finds the same processBA and flags.
 */
public class home extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use; set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Handlers that dereference it while it is null throw.
	 */
	public static home mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a width, and reset in every onCreate so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created only while null, so it outlives single activity
	 * instances and is reused by later ones.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to the layout. It is null until afterFirstLayout runs, which
     * onResume relies on to tell first creation from a later resume.
     */
    BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created on first use by addMenuItem; read by onCreateOptionsMenu, which shows no menu while
	 * it is null.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup. Null means not looked up yet, so subExists
     * runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// The first instance in the process builds processBA and loads the handler table from this
		// class. Later instances reuse it and instead finish a stale instance still held in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.home");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps the new instance from finishing itself when the reference
			// points back at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        // The runtime stays flagged as paused until afterFirstLayout has raised create and resume
        // and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView. includeTitle is a constant false,
		// so the title bar is removed on every creation.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// The weak reference to the previous activityBA is dropped here, and afterFirstLayout
		// stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The same WaitForLayout object is posted here after 5 ms when startFromActivity returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        // the starter service may run first and post the layout wait itself
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler and re-posts itself every 5 ms while the layout width is still 0.
	 * It then copies the measured size (for example 1080 x 1920 px) into the layout params and
	 * calls afterFirstLayout. The afterFirstLayout flag keeps it from calling that more than once
	 * per onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A wait left from an instance that has since paused finds mostCurrent null and stops.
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
	 * Finishes creation in a fixed order: build activityBA, run process globals and then this
	 * module's globals, raise activity_create, then activity_resume. It returns early if another
	 * instance became current while the wait ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.home");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL (first creation only) and CREATE with both
        // contexts, and then the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before this module's globals, and both must be set before
        // activity_create runs against the fresh wrappers made by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler left mostCurrent pointing at another instance, or at none, no
		// resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection so items added
        // during create are rebuilt. A failure is printed and does not stop creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
            
		}
        
	}
	/**
	 * A hook that returns true takes over the menu. Otherwise each B4AMenuItem becomes a menu
	 * entry whose click raises the lowercased event name plus _click; for example, an item named
	 * MnuSave raises mnusave_click.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists. Exceptions are printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar are asked to show in the action bar when room
                    // allows, and only on API 11 and later.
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
    // The action bar home button arrives here as android.R.id.home and is consumed after raising
    // its event; other items go to the default handling.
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
    // The hook's result is ignored, and true is returned so the menu is shown.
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
       // The focus event is raised only when a handler exists, so no lookup miss reaches the
       // runtime on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. The lowercased event name is fixed when the menu is built, and
	 * the item title is passed as the event sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class so other modules can address it; _getadslist passes it to
     * httpjob._initialize.
     */
    public static Class<?> getObject() {
		return home.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// runDirectly returning false means the handler did not consume the key, so the
				// default onKeyDown runs.
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
                else
                    return true;
			}
		}
		else
			return super.onKeyDown(keyCode, event);		
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress with the key code. A True or null result consumes the key. A
         * False for the back key finishes the activity and still counts as consumed. False for any
         * other key returns false. Example: back pressed and the handler returns False, so
         * finish() runs and true is returned.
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
        // Same pattern as onKeyDown with activity_keyup, but without special back-key handling:
        // True or null consumes the key, and anything else falls through to the default.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// Storing the new intent makes later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no _activity and no pause event to raise, and an
        // instance that is no longer current is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so none stays attached to a
		// paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (home) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            // Only a real pause clears mostCurrent. That makes pending WaitForLayout and
            // ResumeMessage runs, and later onPause calls on this instance, stop early.
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The instance is gone, so there is nothing left for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before anything else so handlers run during resume reach this
        // instance's views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume
        	// returns; during first creation afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly. If the activity paused or another instance became current before
      * the post ran, nothing is raised and the runtime stays paused.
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
            BA.LogInfo("** Activity (home) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime sees the result first; the hook then receives only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and replaces every view wrapper and mode
	 * flag for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
      // grantResults is read at the same index as permissions, so it needs at least
      // permissions.length entries. An empty permissions array raises no event.
      for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		// One event is raised for each permission, in array order.
		if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
      }
        
}

/**
 * Finds the class named package name plus .main and calls its static initializeProcessGlobals
 * through reflection. Any failure, including an exception thrown inside it, is rethrown as
 * RuntimeException and propagates out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
             } catch (Exception e) {
				throw new RuntimeException(e);
			}
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Tab pager filled with three pages by _showscreen. _pnlmenu_click scrolls it, and
 * _ts_pageselected passes the page position to _menuclick.
 */
public anywheresoftware.b4a.objects.TabStripViewPager _ts = null;
/**
 * The three tab labels restyled by _menuclick, holding an icon above a caption.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
/**
 * Rebound by each loaded layout that has a header panel. _activity_resume checks IsInitialized on
 * it to tell whether layouts have been loaded yet.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmemberid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaccountstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwhs = null;
/**
 * Notifications list. Each item's value is the String[] row read from the Message table, which the
 * click, select and delete handlers read back.
 */
public b4a.example3.customlistview _clvpg3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbody = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcancel = null;
/**
 * True while the notifications list is in selection mode; changed only by _editlist and reset by
 * _globals.
 */
public static boolean _lbeditmode = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmore = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pedit = null;
/**
 * Per-row unread marker and the unread count badge; _loadmsg and _clvpg3_itemclick keep the badge
 * in step with the rows.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnewmsg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsgcount = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenu1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenu2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenu3 = null;
public b4a.johorgolf.loading _oload = null;
/**
 * Ads feed list on the first page. Its first item is the 320 dip member header, followed by ad
 * rows appended by _addadslist.
 */
public b4a.example3.customlistview _clvpg1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
/**
 * Rebound to the horizontal list inside the newest Multiple header row each time the clvH layout
 * loads, so _addadslist appends to the latest group.
 */
public b4a.example3.customlistview _clvh = null;
/**
 * AdsID of the Multiple group most recently given a header row. Static, and reset to empty by
 * _globals.
 */
public static String _curradsheader = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbldetail = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplay = null;
/**
 * Rebound to the image view of the ads layout loaded last, which is the one queued for download.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgads = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmembername = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenu = null;
/**
 * References to other modules. The host URL, token, SQL connection, member data and header colour
 * used here are read through _starter and _common.
 */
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
 * Only makes the status bar transparent. The screen content is built by _showscreen, so after
 * create alone the view fields still hold the empty wrappers from _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._common._setstatusbarcolor(mostCurrent.activityBA,Common.Colors.Transparent);
return "";
}
/**
 * Reloads the notifications only when a layout has bound the header panel, so resuming before
 * _showscreen has run touches no unbound views.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._pnlheader.IsInitialized()) { 
_loadmsg();};
return "";
}
/**
 * Adds one ad from the server list to the feed. Consecutive Multiple ads with the same AdsID share
 * one header row holding a horizontal list. For example, A(Multiple, 5), B(Multiple, 5), C(single)
 * gives one row for group 5 holding A and B side by side, then a row for C. A later ad with ID 5
 * after another ID starts a new row.
 */
public static String  _addadslist(String _adsid,anywheresoftware.b4a.objects.collections.Map _myadsmap) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _adspanel = null;
anywheresoftware.b4a.objects.PanelWrapper _nullpanel = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
try {
if ((_myadsmap.Get((Object)("AdsType"))).equals((Object)("Multiple"))) { 
// A change of AdsID starts a new 160 dip transparent row in the feed; its value is empty, so
// _clvpg1_itemclick ignores taps on it.
if ((_curradsheader).equals(_adsid) == false) { 
_curradsheader = _adsid;
_adspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_adspanel.Initialize(mostCurrent.activityBA,"");
_adspanel.setHeight(Common.DipToCurrent((int) (160)));
_adspanel.setColor(Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._clvpg1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_adspanel.getObject()))),(Object)(""));
// Loading clvH rebinds _clvh to this row's horizontal list, so the ads that follow land in it.
_adspanel.LoadLayout("clvH",mostCurrent.activityBA);
// The new horizontal list gets the same overscroll setting as the feed.
mostCurrent._common._setoverscrollmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._clvh._sv.getObject()))),(int) (2));
 };
_nullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nullpanel.Initialize(mostCurrent.activityBA,"");
_nullpanel.setWidth(Common.DipToCurrent((int) (180)));
// Each grouped ad is a 180 dip wide cell whose value is the ad's map, so _clvh_itemclick can read
// BrowseType and SiteLink.
mostCurrent._clvh._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_nullpanel.getObject()))),_myadsmap.getObject());
_nullpanel.LoadLayout("ads1",mostCurrent.activityBA);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The map pairs the just-bound image view with its link. With an empty ImageLink the map stays
// empty, but Download is still queued.
if ((_myadsmap.Get((Object)("ImageLink"))).equals((Object)("")) == false) { 
_m.Put(mostCurrent._imgads.getObject(),_myadsmap.Get((Object)("ImageLink")));};
// Queued through CallSubDelayed3 so the image downloader runs after this handler returns, with
// Round as the first argument.
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"Download",(Object)("Round"),(Object)(_m));
 }else {
_nullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_nullpanel.Initialize(mostCurrent.activityBA,"");
// Ads that are not Multiple get their own 150 dip row in the feed, loaded from ads2, with the ad
// map as the row value.
_nullpanel.setHeight(Common.DipToCurrent((int) (150)));
_nullpanel.setColor(Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._clvpg1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_nullpanel.getObject()))),_myadsmap.getObject());
_nullpanel.LoadLayout("ads2",mostCurrent.activityBA);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if ((_myadsmap.Get((Object)("ImageLink"))).equals((Object)("")) == false) { 
_m.Put(mostCurrent._imgads.getObject(),_myadsmap.Get((Object)("ImageLink")));};
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"Download",(Object)("Round"),(Object)(_m));
 };
 } 
       catch (Exception e58) {
			// Any failure while building the row is stored as the last exception and shown in a
			// message box.
			processBA.setLastException(e58);
Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
public static String  _btncancel_click() throws Exception{
_editlist(Common.False);
return "";
}
/**
 * Finds the row index from the sender view and handles the tap exactly as a tap on the row itself.
 */
public static String  _btnselect_click() throws Exception{
int _index = 0;
_index = mostCurrent._clvpg3._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(Common.Sender(mostCurrent.activityBA)))));
_clvpg3_itemclick(_index,mostCurrent._clvpg3._getvalue(_index));
return "";
}
/**
 * A long press outside selection mode enters it and marks the pressed row. In selection mode the
 * long press does nothing.
 */
public static String  _btnselect_longclick() throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.PanelWrapper _informationpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
try {
if (Common.Not(_lbeditmode)) { 
_editlist(Common.True);
// _editlist has just cleared every mark, so the toggle below makes this row's mark visible.
_index = mostCurrent._clvpg3._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(Common.Sender(mostCurrent.activityBA)))));
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_informationpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvpg3._getpanel(_index).getObject())));
_informationpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p1.GetView((int) (0)).getObject())));
// toggle the selection mark of the pressed message
_informationpanel.GetView((int) (1)).setVisible(Common.Not(_informationpanel.GetView((int) (1)).getVisible()));
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
// Errors are only logged, so a failed long press leaves selection mode on without a mark.
Common.LogImpl("313828113",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Opens the link of a grouped ad. Webview stores SiteLink in _common._weblink and starts the
 * WebView activity. YouTube sends a VIEW intent with fullscreen and autoplay extras to a fixed app
 * component. Any other type opens SiteLink in the browser.
 */
public static String  _clvh_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Header and spacer items carry an empty value and are ignored.
if ((_value).equals((Object)("")) == false) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
if ((_m.Get((Object)("BrowseType"))).equals((Object)("Webview"))) { 
mostCurrent._common._weblink = BA.ObjectToString(_m.Get((Object)("SiteLink")));
Common.StartActivity(processBA,(Object)("WebView"));
 }else if((_m.Get((Object)("BrowseType"))).equals((Object)("YouTube"))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(_m.Get((Object)("SiteLink"))));
_i.PutExtra("force_fullscreen",(Object)(Common.True));
_i.PutExtra("force_autoplay",(Object)(Common.True));
_i.SetComponent("com.google.android.youtube/.UrlActivity");
Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_m.Get((Object)("SiteLink"))))));
 };
 };
return "";
}
/**
 * Same link handling as _clvh_itemclick, for single-row ads in the feed; the member header and
 * group rows carry an empty value and are ignored.
 */
public static String  _clvpg1_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if ((_value).equals((Object)("")) == false) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
if ((_m.Get((Object)("BrowseType"))).equals((Object)("Webview"))) { 
mostCurrent._common._weblink = BA.ObjectToString(_m.Get((Object)("SiteLink")));
Common.StartActivity(processBA,(Object)("WebView"));
 }else if((_m.Get((Object)("BrowseType"))).equals((Object)("YouTube"))) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(_m.Get((Object)("SiteLink"))));
_i.PutExtra("force_fullscreen",(Object)(Common.True));
_i.PutExtra("force_autoplay",(Object)(Common.True));
_i.SetComponent("com.google.android.youtube/.UrlActivity");
Common.StartActivity(processBA,(Object)(_i.getObject()));
 }else {
Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_m.Get((Object)("SiteLink"))))));
 };
 };
return "";
}
/**
 * Handles a tap on a notification row. In selection mode it toggles that row's mark. Otherwise it
 * hides the row's third inner view, marks the message read in the database, lowers the badge by
 * one, cancels the matching system notification and opens the message in albmessage.
 */
public static String  _clvpg3_itemclick(int _index,Object _value) throws Exception{
String[] _s = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
b4a.johorgolf.albmessage _alb = null;
try {
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
// The row array holds the Message columns in table order: index 0 is the id, 1 the datetime ticks,
// 4 the type, 5 the title, 6 the body and 7 the read flag.
_s = (String[])(_value);
if (_lbeditmode==Common.True) { 
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvpg3._getpanel(_index).getObject())));
_p2 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p1.GetView((int) (0)).getObject())));
// The mark is the second child of the row's first inner panel, the same view that _editlist clears
// and _pnlmore_click reads.
_p2.GetView((int) (1)).setVisible(Common.Not(_p2.GetView((int) (1)).getVisible()));
 }else {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvpg3._getpanel(_index).getObject())));
_p2 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p1.GetView((int) (0)).getObject())));
_p2.GetView((int) (2)).setVisible(Common.False);
// mark the message as read
_m = new anywheresoftware.b4a.objects.collections.Map();
_m2 = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("id"),(Object)(_s[(int) (0)]));
_m2.Initialize();
_m2.Put((Object)("Read"),(Object)(1));
// Sets Read to 1 on the row whose id matches the first column.
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,"Message",_m2,_m);
// The badge text is parsed as a number and lowered only while it is at least 1, for example 3
// becomes 2 and 0 stays 0.
if ((double)(Double.parseDouble(mostCurrent._lblmsgcount.getText()))>=1) { 
_showmsgicon((int) ((double)(Double.parseDouble(mostCurrent._lblmsgcount.getText()))-1));};
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
// The message id doubles as the notification id: the string is parsed as a double and cast to int,
// so "12" cancels notification 12.
_n.Cancel((int) (Double.parseDouble(_s[(int) (0)])));
_alb = new b4a.johorgolf.albmessage();
_alb._initialize(mostCurrent.activityBA,"Home","",_s,mostCurrent._activity);
 };
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
// Errors here, such as a non-numeric id or badge text, are logged only and leave the screen as it
// was.
Common.LogImpl("313959211",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Switches selection mode. The more button becomes a trash icon and the cancel button shows while
 * it is on, and both are restored when it is off. Every row's mark is cleared either way.
 */
public static String  _editlist(boolean _ledit) throws Exception{
int _c = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
_lbeditmode = _ledit;
if (_lbeditmode) { 
mostCurrent._pnlmore.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"trash.png").getObject()));
mostCurrent._btncancel.setVisible(Common.True);
 }else {
mostCurrent._pnlmore.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"more.png").getObject()));
mostCurrent._btncancel.setVisible(Common.False);
 };
// clear every selection mark
{
final int step11 = 1;
// With an empty list the limit is -1 and the loop does not run.
final int limit11 = (int) (mostCurrent._clvpg3._getsize()-1);
_c = (int) (0) ;
for (;_c <= limit11 ;_c = _c + step11 ) {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvpg3._getpanel(_c).getObject())));
_p2 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p1.GetView((int) (0)).getObject())));
_p2.GetView((int) (1)).setVisible(Common.False);
 }
};
return "";
}
/**
 * Starts the ads request as a resumable sub. It returns at the first wait, and the feed is filled
 * later by _loadadslist.
 */
public static void  _getadslist() throws Exception{
ResumableSub_GetAdsList rsub = new ResumableSub_GetAdsList(null);
rsub.resume(processBA, null);
}
/**
 * State machine behind _getadslist. resume runs states until one waits or ends. State 9 is the
 * catch target while the request runs, 11 is where the jobdone wait resumes, and 10 and -1 end it.
 */
public static class ResumableSub_GetAdsList extends BA.ResumableSub {
public ResumableSub_GetAdsList(b4a.johorgolf.home parent) {
this.parent = parent;
}
b4a.johorgolf.home parent;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _maptype = null;
anywheresoftware.b4a.objects.collections.Map _mapinput = null;
b4a.johorgolf.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        // Each case sets the next state before its work, so an exception goes to catchState and a
        // later resume continues at the right step.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// posts the ads request and waits for jobdone
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_maptype = new anywheresoftware.b4a.objects.collections.Map();
_maptype.Initialize();
_mapinput = new anywheresoftware.b4a.objects.collections.Map();
_mapinput.Initialize();
// The body sent is a JSON object like {"Type":"GetAdsList","Input":{}}, with an empty input map.
_maptype.Put((Object)("Type"),(Object)("GetAdsList"));
_maptype.Put((Object)("Input"),(Object)(_mapinput.getObject()));
_json.Initialize(_maptype);
_job = new b4a.johorgolf.httpjob();
_job._initialize(processBA,"",home.getObject());
_job._poststring(mostCurrent._starter._strhosturl,_json.ToString());
// The token header is set on the request after poststring has prepared it, using the token held in
// _common.
_job._getrequest().SetHeader("token",mostCurrent._common._gstoken);
// Returns to the caller; the runtime resumes this object at state 11 when the job raises jobdone.
Common.WaitFor("jobdone", processBA, this, (Object)(_job));
this.state = 11;
return;
case 11:
this.state = 4;
Common.ProgressDialogHide();
break;

case 4:
this.state = 7;
// Only a successful job is parsed; a failed one goes straight to release with no message.
if (_job._success) { 
this.state = 6;
 }
break;

case 6:
this.state = 7;
_loadadslist(_job._getstring());
break;

case 7:
this.state = 10;
_job._release();
break;

// An exception from the request steps is shown in a message box, and the sub ends without reaching
// release.
case 9:
this.state = 10;
this.catchState = 0;
Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;
}
        }
        catch (Exception e) {
            // With catchState 0 there is no handler left, so the exception propagates to the
            // caller of resume.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _jobdone() throws Exception{
}
/**
 * Creates fresh, unbound wrappers for every view field and resets selection mode and the ads
 * group. Later layout loads bind these fields to real views.
 */
public static String  _globals() throws Exception{
mostCurrent._ts = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._lblmenu1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenu2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenu3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmemberid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblaccountstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwhs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvpg3 = new b4a.example3.customlistview();
mostCurrent._lblbody = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbeditmode = Common.False;
mostCurrent._pnlmore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pedit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgnewmsg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmsgcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgmenu1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmenu2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmenu3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._oload = new b4a.johorgolf.loading();
mostCurrent._clvpg1 = new b4a.example3.customlistview();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clvh = new b4a.example3.customlistview();
_curradsheader = "";
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldetail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlplay = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgads = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmembername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenu = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Parses the server reply. On Status true it passes each Result element to _addadslist in list
 * order. On false it shows Reason. An empty string does nothing, and a parse error is shown in a
 * message box.
 */
public static String  _loadadslist(String _jsonstring) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _results = null;
anywheresoftware.b4a.objects.collections.Map _myadsmap = null;
anywheresoftware.b4a.objects.collections.List _jsonlist = null;
boolean _status = false;
String _reason = "";
anywheresoftware.b4a.objects.collections.List _result = null;
int _ji = 0;
anywheresoftware.b4a.objects.PanelWrapper _adspanel = null;
_myadsmap = new anywheresoftware.b4a.objects.collections.Map();
_myadsmap.Initialize();
_jsonlist = new anywheresoftware.b4a.objects.collections.List();
_jsonlist.Initialize();
try {
if ((_jsonstring).equals("") == false) { 
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_jsonstring);
_results = new anywheresoftware.b4a.objects.collections.Map();
// Only the first JSON object in the reply is read.
_results = _p.NextObject();
_status = BA.ObjectToBoolean(_results.Get((Object)("Status")));
_reason = BA.ObjectToString(_results.Get((Object)("Reason")));
if (_status==Common.True) { 
_result = new anywheresoftware.b4a.objects.collections.List();
_result.setObject((java.util.List)(_results.Get((Object)("Result"))));
{
final int step11 = 1;
final int limit11 = (int) (_result.getSize()-1);
_ji = (int) (0) ;
for (;_ji <= limit11 ;_ji = _ji + step11 ) {
// Each Result element must be a JSON object; its AdsID picks the group in _addadslist.
_myadsmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_result.Get(_ji)));
_adspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_adspanel.Initialize(mostCurrent.activityBA,"");
_addadslist(BA.ObjectToString(_myadsmap.Get((Object)("AdsID"))),_myadsmap);
 }
};
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence(_reason),BA.ObjectToCharSequence(""),processBA);
 };
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Rebuilds the notifications list from the Message table, newest first, and sets the badge to the
 * number of unread rows. For example, rows with read flags 0, 1, 0 give a badge of 2.
 */
public static String  _loadmsg() throws Exception{
anywheresoftware.b4a.objects.collections.List _memlist = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
String[] _s = null;
int _imgcount = 0;
_memlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._clvpg3._clear();
// Rows come back as String[] values in column order; see the column layout in _clvpg3_itemclick.
_memlist = mostCurrent._dbutils._executememorytable(mostCurrent.activityBA,mostCurrent._starter._sql," Select * From Message Order By datetime Desc",(String[])(Common.Null),(int) (0));
_imgcount = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (_memlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
_p1.setHeight(Common.DipToCurrent((int) (81)));
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_s = (String[])(_memlist.Get(_i));
mostCurrent._clvpg3._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_p1.getObject()))),(Object)(_s));
// The row is added before the layout loads, and the layout rebinds _imgicon, _lbltitle, _lblbody,
// _imgnewmsg and _lbltime to this row's views, so the setters below change only this row.
_p1.LoadLayout("Notification",mostCurrent.activityBA);
mostCurrent._imgcancel.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cancel.png").getObject()));
// The fifth column chooses the icon: Event and Alert have their own images and any other value
// gets the message icon.
if ((_s[(int) (4)]).equals("Event")) { 
mostCurrent._imgicon.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"notification.png").getObject()));
 }else if((_s[(int) (4)]).equals("Alert")) { 
mostCurrent._imgicon.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Alert.png").getObject()));
 }else {
mostCurrent._imgicon.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"message.png").getObject()));
 };
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_s[(int) (5)]));
mostCurrent._lblbody.setText(BA.ObjectToCharSequence(_s[(int) (6)]));
// A read flag of "0" shows the unread marker and counts toward the badge.
mostCurrent._imgnewmsg.setVisible((_s[(int) (7)]).equals(BA.NumberToString(0)));
if (mostCurrent._imgnewmsg.getVisible()==Common.True) { 
_imgcount = (int) (_imgcount+1);};
// DateTime keeps one shared format, so each branch sets the pattern it needs before formatting.
// Older years keep dd-MM-yyyy.
DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(DateTime.Date((long) (Double.parseDouble(_s[(int) (1)])))));
// A message from today shows only its time, such as 09:15 AM.
if ((DateTime.Date((long) (Double.parseDouble(_s[(int) (1)])))).equals(DateTime.Date(DateTime.getNow()))) { 
DateTime.setDateFormat("hh:mm a");
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(DateTime.Date((long) (Double.parseDouble(_s[(int) (1)])))));
 }else if(DateTime.GetYear((long) (Double.parseDouble(_s[(int) (1)])))==DateTime.GetYear(DateTime.getNow())) { 
// A message from earlier this year shows day and month, such as 05 Mar.
DateTime.setDateFormat("dd MMM");
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(DateTime.Date((long) (Double.parseDouble(_s[(int) (1)])))));
 };
 }
};
_showmsgicon(_imgcount);
return "";
}
/**
 * Redraws all three tab labels in grey with their unselected icons, then redraws the chosen one
 * with its selected icon in the header colour. A page id other than 0, 1 or 2 leaves every tab
 * grey.
 */
public static String  _menuclick(int _pageid) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _sb = null;
int _iconsize = 0;
int _primary = 0;
_sb = new anywheresoftware.b4a.objects.CSBuilder();
_iconsize = 0;
// 20 dip icons; the Home icon is drawn 2 dip larger, so at density 3 it is 66 px against 60 px for
// the others.
_iconsize = Common.DipToCurrent((int) (20));
// reset all tabs to grey, then highlight the selected one
mostCurrent._lblmenu1.setText(BA.ObjectToCharSequence(_sb.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"home-0.png").getObject()),(int) (_iconsize+Common.DipToCurrent((int) (2))),(int) (_iconsize+Common.DipToCurrent((int) (2))),Common.False).Color(Common.Colors.Gray).Size((int) (10)).Append(BA.ObjectToCharSequence(Common.Chr((int) (10))+"Home")).PopAll().getObject()));
mostCurrent._lblmenu2.setText(BA.ObjectToCharSequence(_sb.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"bell-0.png").getObject()),_iconsize,_iconsize,Common.False).Color(Common.Colors.Gray).Size((int) (10)).Append(BA.ObjectToCharSequence(Common.Chr((int) (10))+"Notification")).PopAll().getObject()));
mostCurrent._lblmenu3.setText(BA.ObjectToCharSequence(_sb.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"account-0.png").getObject()),_iconsize,_iconsize,Common.False).Color(Common.Colors.Gray).Size((int) (10)).Append(BA.ObjectToCharSequence(Common.Chr((int) (10))+"Account")).PopAll().getObject()));
_primary = 0;
_primary = mostCurrent._common._headercolor;
switch (_pageid) {
case 0:
mostCurrent._lblmenu1.setText(BA.ObjectToCharSequence(_sb.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"home-1.png").getObject()),(int) (_iconsize+Common.DipToCurrent((int) (2))),(int) (_iconsize+Common.DipToCurrent((int) (2))),Common.False).Color(_primary).Size((int) (10)).Append(BA.ObjectToCharSequence(Common.Chr((int) (10))+"Home")).PopAll().getObject()));
 break;
case 1:
mostCurrent._lblmenu2.setText(BA.ObjectToCharSequence(_sb.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"bell-1.png").getObject()),_iconsize,_iconsize,Common.False).Color(_primary).Size((int) (10)).Append(BA.ObjectToCharSequence(Common.Chr((int) (10))+"Notification")).PopAll().getObject()));
 break;
case 2:
mostCurrent._lblmenu3.setText(BA.ObjectToCharSequence(_sb.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"account-1.png").getObject()),_iconsize,_iconsize,Common.False).Color(_primary).Size((int) (10)).Append(BA.ObjectToCharSequence(Common.Chr((int) (10))+"Account")).PopAll().getObject()));
 break;
}
;
return "";
}
/**
 * A tap on the transparent background dismisses the Edit popup without changing mode.
 */
public static String  _pbg_click() throws Exception{
mostCurrent._pbg.RemoveView();
mostCurrent._pedit.RemoveView();
return "";
}
/**
 * Choosing Edit dismisses the popup and turns on selection mode.
 */
public static String  _pedit_click() throws Exception{
mostCurrent._pbg.RemoveView();
mostCurrent._pedit.RemoveView();
_editlist(Common.True);
return "";
}
/**
 * This panel and pnlGolf both open the Booking activity.
 */
public static String  _pnlbooking_click() throws Exception{
Common.StartActivity(processBA,(Object)("Booking"));
return "";
}
public static String  _pnlchangepwd_click() throws Exception{
Common.StartActivity(processBA,(Object)("ChangePwd"));
return "";
}
public static String  _pnlgolf_click() throws Exception{
Common.StartActivity(processBA,(Object)("Booking"));
return "";
}
/**
 * The tapped panel's tag must hold a numeric page index, which scrolls the pager to that page with
 * animation.
 */
public static String  _pnlmenu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA))));
mostCurrent._ts.ScrollTo((int) (BA.ObjectToNumber(_p.getTag())),Common.True);
return "";
}
/**
 * In selection mode it deletes every marked message, leaves the mode and reloads the list. Outside
 * it, it opens a small Edit popup over a full-screen background that catches outside taps.
 */
public static String  _pnlmore_click() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
String[] _s = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_lbeditmode) { 
// delete the selected messages
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_sv = (anywheresoftware.b4a.objects.ScrollViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ScrollViewWrapper(), (android.widget.ScrollView)(mostCurrent._clvpg3._sv.getObject())));
{
final int step7 = 1;
// The count is the number of views in the list's scroll panel, and each index is mapped back to
// its list item and stored row.
final int limit7 = (int) (_sv.getPanel().getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvpg3._getpanel(_i).getObject())));
_p2 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p1.GetView((int) (0)).getObject())));
if (_p2.GetView((int) (1)).getVisible()==Common.True) { 
_s = (String[])(mostCurrent._clvpg3._getvalue(_i));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Rows are deleted by matching both id and datetime.
_m.Put((Object)("id"),(Object)(_s[(int) (0)]));
_m.Put((Object)("datetime"),(Object)(_s[(int) (1)]));
mostCurrent._dbutils._deleterecord(mostCurrent.activityBA,mostCurrent._starter._sql,"Message",_m);
 };
 }
};
_editlist(Common.False);
_loadmsg();
 }else {
// show the "Edit" popup over a click-catching background
mostCurrent._pbg.Initialize(mostCurrent.activityBA,"pBg");
// The background is named pBg, so a tap on it reaches _pbg_click; the popup is named pEdit and
// reaches _pedit_click.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbg.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._pedit.Initialize(mostCurrent.activityBA,"pEdit");
mostCurrent._pedit.setColor(Common.Colors.White);
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setText(BA.ObjectToCharSequence("Edit"));
_label1.setTextColor(Common.Colors.Black);
_label1.setTextSize((float) (16));
_label1.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._pedit.AddView((android.view.View)(_label1.getObject()),Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (140)),Common.DipToCurrent((int) (40)));
mostCurrent._pedit.setElevation(Common.DipToCurrent((int) (10)));
// The popup starts 0 tall at the right edge, 120 dip wide and 40 dip from the top, then grows to
// 40 dip over 200 ms. At 1080 px width and density 3, its left edge is 1080 - 360 = 720 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pedit.getObject()),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (120))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (0)));
mostCurrent._pedit.SetLayoutAnimated((int) (200),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (120))),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Both peer review panels set the same fixed link with no site name and open the WebView activity.
 */
public static String  _pnlpearreview_click() throws Exception{
mostCurrent._common._weblink = "http://peerreview.example";
mostCurrent._common._sitename = "";
Common.StartActivity(processBA,(Object)("WebView"));
return "";
}
public static String  _pnlpeerreview_click() throws Exception{
mostCurrent._common._weblink = "http://peerreview.example";
mostCurrent._common._sitename = "";
Common.StartActivity(processBA,(Object)("WebView"));
return "";
}
public static String  _pnlqrcode_click() throws Exception{
Common.StartActivity(processBA,(Object)("QRCode"));
return "";
}
public static String  _pnlsetting_click() throws Exception{
Common.StartActivity(processBA,(Object)("Setting"));
return "";
}
public static String  _pnlstatement_click() throws Exception{
Common.StartActivity(processBA,(Object)("Statement"));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Hides the badge when the total is 0 or less and shows the number otherwise; errors are logged
 * only.
 */
public static String  _showmsgicon(int _total) throws Exception{
try {
mostCurrent._lblmsgcount.setVisible(_total>0);
mostCurrent._lblmsgcount.setText(BA.ObjectToCharSequence(_total));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("313697029",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Builds the whole screen. It loads the home layout, then adds the three pager pages in order so
 * positions 0, 1 and 2 match the tab ids used by _menuclick, fills each page, and highlights the
 * Home tab. Any error is shown in a message box.
 */
public static String  _showscreen() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
try {
// Existing views are removed first, so calling this again rebuilds the screen instead of stacking
// layouts.
if (mostCurrent._activity.IsInitialized()) { 
mostCurrent._activity.RemoveAllViews();};
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._lblmsgcount.setText(BA.ObjectToCharSequence(0));
mostCurrent._ts.LoadLayout("Pg1",BA.ObjectToCharSequence("1"));
mostCurrent._common._setoverscrollmode(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._clvpg1._sv.getObject()))),(int) (2));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setHeight(Common.DipToCurrent((int) (320)));
// The member header is the feed's first item, with an empty value so taps on it open nothing.
mostCurrent._clvpg1._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_p.getObject()))),(Object)(""));
_p.LoadLayout("pg1sub",mostCurrent.activityBA);
mostCurrent._lblmemberid.setTypeface(Common.Typeface.LoadFromAssets("Lato-Regular.ttf"));
mostCurrent._lblmembername.setTypeface(Common.Typeface.LoadFromAssets("Lato-Regular.ttf"));
mostCurrent._lblmenu.setTypeface(Common.Typeface.LoadFromAssets("Lato-Regular.ttf"));
mostCurrent._lblmemberid.setText(BA.ObjectToCharSequence(mostCurrent._common._gsmemberid));
mostCurrent._lblmembername.setText(BA.ObjectToCharSequence(mostCurrent._common._gsmembername));
// The ads request completes later, and its rows are appended below the member header.
_getadslist();
mostCurrent._ts.LoadLayout("pg2",BA.ObjectToCharSequence("3"));
mostCurrent._pnlheader.setColor(mostCurrent._common._headercolor);
// Pg2 has just bound _clvpg3 and its header, so messages load into this page's list.
_loadmsg();
mostCurrent._ts.LoadLayout("Pg3",BA.ObjectToCharSequence("4"));
// Each LoadLayout rebinds the shared view fields to the views of the layout just loaded. The same
// call after pg2 coloured pg2's header; this one colours Pg3's header.
mostCurrent._pnlheader.setColor(mostCurrent._common._headercolor);
mostCurrent._lblname.setText(BA.ObjectToCharSequence(mostCurrent._common._gsmembername));
mostCurrent._lblmemberid.setText(BA.ObjectToCharSequence(mostCurrent._common._gsmemberid));
mostCurrent._lblaccountstatus.setText(BA.ObjectToCharSequence(mostCurrent._common._gsmemberstatus));
_menuclick((int) (0));
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
Common.MsgboxAsync(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Keeps the tab highlight in step with the pager page, including swipes and scrolls started by
 * _pnlmenu_click.
 */
public static String  _ts_pageselected(int _position) throws Exception{
_menuclick(_position);
return "";
}
}

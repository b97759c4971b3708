/*
 * Runs the booking screen: it lists the user's bookings and lets them choose a date and a course,
 * then asks for tee times and passes them to the next step. onCreate sets up the process-wide BA
 * and waits until the layout has a size; afterFirstLayout then raises globals, activity_create and
 * activity_resume in that order, and the static event subs reach the views through mostCurrent.
 * Each network flow runs as a ResumableSub state machine: it sends a request through common._db,
 * returns, and resumes when the matching _results event arrives. btnDate and btnCourse store the
 * chosen values in their buttons' Tag, and btnBooking reads those tags, so both choices must be
 * made before a booking request goes out. The date and course dialogs share one list, _lstdlg, and
 * each clears it before refilling it.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class booking extends Activity implements B4AActivity{
	/**
	 * The instance whose events are live. onCreate and onResume set it and onPause clears it
	 * unless dontPause is set; every static event sub reads views and modules through it.
	 */
	public static booking mostCurrent;
	/**
	 * Becomes true once the layout has a non-zero width. WaitForLayout checks it so the create
	 * sequence runs only once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run; it is passed as that event's
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate in the process and kept across instances; it carries every
	 * event raise, hook and paused flag of this screen.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one old instance survives into a new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means it has not been looked up yet, so
     * subExists runs only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public PanelWrapper _pnlheader = null;
	public LabelWrapper _lblheader = null;
	public b4a.example3.customlistview _clv = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public b4a.johorgolf.b4xdialog _dialog = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
	public b4a.johorgolf.b4xdatetemplate _datetemplate = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btndate = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btncourse = null;
	/**
	 * Holds maps with Value and Display keys for the selection dialogs. The date flow and the
	 * course flow both clear and refill it, so only the most recent dialog's entries are kept.
	 */
	public anywheresoftware.b4a.objects.collections.List _lstdlg = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblpax = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcourse = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbltee = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnbooking = null;
	public b4a.johorgolf.loading _oload = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbookingbg = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblregister = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblcrossover = null;
	public b4a.example.dateutils _dateutils = null;
	public b4a.johorgolf.main _main = null;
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
	 * Runs the process globals of the main module, which it finds by reflection from the package
	 * name; any reflection failure is rethrown as a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

public static Class<?> getObject() {
		return booking.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is null only when this screen is first created in the process, so the
        // event-sub table and device scale are set up once.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.johorgolf", "b4a.johorgolf.booking");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (booking).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout or ResumeMessage marks it
        // resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, so the no-title request has to
		// come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the old activity BA so nothing reaches the previous instance's views until
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout waiter is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has been measured, then fixes its size and starts the create
	 * sequence on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so it checks again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and raises globals, activity_create and activity_resume in
	 * turn; it does nothing if a newer instance has already become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.johorgolf", "b4a.johorgolf.booking");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view-id counter before any view of this instance is wrapped.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.johorgolf.booking", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then globals, which creates every wrapper field
        // that activity_create then uses. If activity_create ran first, those fields would still
        // be null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (booking) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let a newer instance become current; in that case resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (booking) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later, the options menu is rebuilt through reflection so that items
        // added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use and keeps the items in the order they were added;
	 * onCreateOptionsMenu turns them into menu entries.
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
            // exists; reflection errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has handled the menu itself, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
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
			// The event name is lowercased with BA.cul so that, for example, an eventName of
			// "mnuHelp" raises "mnuhelp_click", which matches the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home or up button is reported as activity_actionbarhomeclick and consumed; every
        // other item goes to the default handling.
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
        // Returns true whatever the hook does, so the menu is always shown.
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
       // activity_windowfocuschanged is raised only when a sub for it exists, and it gets the new
       // focus state.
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the activity_keypress handling is
			// posted to run later; that posted run finishes the activity if the sub returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Any other key is handled inline, and the default handling runs only when
				// runDirectly returns false.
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
		 * Raises activity_keypress and decides whether the key is consumed. A null or true result
		 * consumes it; a false result for Back finishes the activity, and a false result for any
		 * other key is passed on.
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
			// The same rule as for key-down: a null or true result from activity_keyup consumes
			// the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent for anything that reads it later.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the create sequence has not run yet, so there is nothing to
        // pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (booking) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (booking) Pause event (activity is not paused). **");
        }
        // activity_pause gets a flag that is true when the user or the code is finishing the
        // activity.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent, so later static event
        // subs see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that paused without finishing is remembered so that the next onCreate can
        // finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from a posted message, but only if the instance that posted it is
     * still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The check fails when the activity was paused again, or replaced, between onResume
			// and this run.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (booking) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// The result goes to BA first; the hook then gets only the request and result codes, not
		// the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission with a granted flag. For example, two
    // permissions where the second is denied give two events, and the second one carries false.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Loads the clvMain layout and styles the header, then sets up the shared dialog and the date
 * template.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._common._setstatusbarcolor(mostCurrent.activityBA,0);
mostCurrent._activity.LoadLayout("clvMain",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("BOOKING"));
mostCurrent._pnlheader.setColor(mostCurrent._common._headercolor);
mostCurrent._lstdlg.Initialize();
// The activity's root view is wrapped as the dialog base, so the dialog is shown over the whole
// screen.
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()));
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = "Date";
mostCurrent._dialog._borderwidth = 1;
mostCurrent._dialog._titlebarheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(40);
mostCurrent._dialog._titlebarcolor = mostCurrent._common._headercolor;
mostCurrent._dialog._titlebarfont = mostCurrent._xui.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (16));
mostCurrent._dialog._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._dialog._buttonstextcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
mostCurrent._datetemplate._daysinmonthcolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
mostCurrent._datetemplate._daysinweekcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
mostCurrent._datetemplate._lblmonth.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._datetemplate._lblyear.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The date template allows only the current year and the next one; if the current year is Y, the
// range is Y to Y+1.
mostCurrent._datetemplate._minyear = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._datetemplate._maxyear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+1);
return "";
}
/**
 * Each resume starts a new state machine, so the booking list is cleared and loaded again on every
 * resume.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Rebuilds the list on resume: it shows the loading view, adds the header items, asks for the
 * bookings and fills the list from the reply. The constructor gets a null parent, but mostCurrent
 * is static, so parent.mostCurrent reads the static field without dereferencing parent.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(b4a.johorgolf.booking parent) {
this.parent = parent;
}
b4a.johorgolf.booking parent;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _l = null;

// State machine: each Wait For returns here with the event parameters in result.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state, and if (true) break goes back to this loop. A return leaves
    // resume until the awaited event calls it again.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 34;
// From here on, any exception jumps to state 27 (hide loading, show the exception). State 27
// resets catchState to 0, so an exception inside the handler propagates instead.
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
// The loading view is shown before the list is cleared, and every exit path below hides it.
parent.mostCurrent._oload._initialize(parent.mostCurrent.activityBA,parent.mostCurrent._activity,"");
anywheresoftware.b4a.keywords.Common.DoEvents();
parent.mostCurrent._clv._clear();
// The header items are added before the request, so the booking rows appear below them.
_loadinfo();
parent.mostCurrent._common._db._golfgetbooking(booking.getObject(),"GolfGetBooking","","");
// WaitFor registers this sub for golfgetbooking_results and the return gives up control. When the
// event fires, resume runs again at state 35 with the event's arguments in result.
anywheresoftware.b4a.keywords.Common.WaitFor("golfgetbooking_results", processBA, this, null);
this.state = 35;
return;
case 35:
this.state = 4;
// result[0] is the status code and result[1] is the list of booking maps.
_result = (Integer) result[0];
_l = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 4:
//if
this.state = 25;
// A code of 1 loads the rows; any other code takes the error path.
if (_result==1) { 
this.state = 6;
}else 
{ this.state = 14;}
if (true) break;

case 6:
this.state = 7;
_loadbooking(_l);
if (true) break;

case 7:
//if
this.state = 12;
if (parent.mostCurrent._oload.IsInitialized()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.mostCurrent._oload._hide();
if (true) break;

case 12:
this.state = 25;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
//if
this.state = 20;
if (parent.mostCurrent._oload.IsInitialized()) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._oload._hide();
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
//if
this.state = 24;
// errmsg is shown only when it is not blank, and it is cleared afterwards in every case so the
// next request starts with it empty.
if (parent.mostCurrent._common._errmsg.trim().equals("") == false) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._common._errmsg = "";
 if (true) break;

case 25:
this.state = 34;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
//if
this.state = 33;
if (parent.mostCurrent._oload.IsInitialized()) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
parent.mostCurrent._oload._hide();
if (true) break;

case 33:
this.state = 34;
// The caught exception's text is shown to the user, with an empty title.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 34:
this.state = -1;
this.catchState = 0;
if (true) break;
}
        }
        catch (Exception e) {
			// catchState 0 means no handler is active, so the exception leaves resume; otherwise
			// the loop goes on at the handler state.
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
 * Has no body; the results event is received by the Wait For in ResumableSub_Activity_Resume.
 */
public static void  _golfgetbooking_results(int _result,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
}
/**
 * Starts the tee-time lookup after checking that a future date and a course were chosen.
 */
public static void  _btnbooking_click() throws Exception{
ResumableSub_btnBooking_Click rsub = new ResumableSub_btnBooking_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnBooking_Click extends BA.ResumableSub {
public ResumableSub_btnBooking_Click(b4a.johorgolf.booking parent) {
this.parent = parent;
}
b4a.johorgolf.booking parent;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _l = null;

// State machine: each Wait For returns here with the event parameters in result.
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
//try
this.state = 26;
this.catchState = 25;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 25;
if (true) break;

case 4:
//if
this.state = 7;
// An empty tag means no date has been picked yet; btnDate stores the chosen yyyy-MM-dd value here.
if (parent.mostCurrent._btndate.getTag().equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please choose date to proceed !"),BA.ObjectToCharSequence(""),processBA);
// Returning here ends this sub; no later state runs, and nothing has been requested yet.
return;

case 7:
this.state = 8;
// DateParse uses the shared date format, so it is set to the tag's yyyy-MM-dd form first; other
// subs change the format, which is why it is set again here.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (true) break;

case 8:
//if
this.state = 13;
// Today's date is formatted and parsed back, so both sides are midnight values. A tag for today
// parses to the same value and is rejected; a tag for tomorrow is larger and passes.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.ObjectToString(parent.mostCurrent._btndate.getTag()))<=anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))) { 
this.state = 10;
}else if(parent.mostCurrent._btncourse.getTag().equals("")) { 
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Booking date must be greater than today's date !"),BA.ObjectToCharSequence(""),processBA);
return;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please choose course proceed !"),BA.ObjectToCharSequence(""),processBA);
return;

case 13:
this.state = 14;
// The course tag, which holds a CourseID, and the date tag are sent as the lookup parameters.
parent.mostCurrent._common._db._getteetime(booking.getObject(),"GetTeeTime",BA.ObjectToString(parent.mostCurrent._btncourse.getTag()),BA.ObjectToString(parent.mostCurrent._btndate.getTag()));
anywheresoftware.b4a.keywords.Common.WaitFor("getteetime_results", processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 14;
_result = (Integer) result[0];
_l = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 14:
//if
this.state = 23;
if (_result==1) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 23;
// On success the tee-time list is handed to the LoadTeeTime sub of bookingstep1 through
// CallSubDelayed2, which delivers it once that module can run it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(parent.mostCurrent._bookingstep1.getObject()),"LoadTeeTime",(Object)(_l));
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
//if
this.state = 22;
if (parent.mostCurrent._common._errmsg.trim().equals("") == false) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._common._errmsg = "";
 if (true) break;

case 23:
this.state = 26;
 if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
// An exception here is only logged; the user sees no message.
anywheresoftware.b4a.keywords.Common.LogImpl("35308454",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 26:
this.state = -1;
this.catchState = 0;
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
 * Has no body; the results event is received by the Wait For in ResumableSub_btnBooking_Click.
 */
public static void  _getteetime_results(int _result,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
}
/**
 * Fetches the courses, fills _lstdlg with one entry per course and opens the course dialog.
 */
public static void  _btncourse_click() throws Exception{
ResumableSub_btnCourse_Click rsub = new ResumableSub_btnCourse_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnCourse_Click extends BA.ResumableSub {
public ResumableSub_btnCourse_Click(b4a.johorgolf.booking parent) {
this.parent = parent;
}
b4a.johorgolf.booking parent;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step6;
int limit6;

// State machine: each Wait For returns here with the event parameters in result.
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
//try
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 21;
// The shared list is cleared first so that entries from the date dialog are not shown as courses.
parent.mostCurrent._lstdlg.Clear();
parent.mostCurrent._common._db._getgolfcourse(booking.getObject(),"GetCourse");
anywheresoftware.b4a.keywords.Common.WaitFor("getcourse_results", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 4;
_result = (Integer) result[0];
_l = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 4:
//if
this.state = 19;
if (_result==1) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//for
this.state = 10;
this.step6 = 1;
// The loop runs from 0 to size-1. An empty list gives a limit of -1, so the body never runs and
// the dialog opens with no entries.
this.limit6 = (int) (_l.getSize()-1);
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 24:
this.state = 10;
// Test state of the loop: state 9 is the body and state 25 adds the step. With 3 courses, i takes
// the values 0, 1 and 2, then 3 > 2 leads to state 10.
if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) this.state = 9;
if (true) break;

case 25:
this.state = 24;
_i = ((int)(0 + _i + step6)) ;
if (true) break;

case 9:
this.state = 25;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
// Each course becomes a map with Value set to CourseID and Display set to Name, the keys that
// LoadDlg reads back.
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),_m.Get((Object)("CourseID")),(Object)("Display"),_m.Get((Object)("Name"))}).getObject()));
 if (true) break;

case 10:
this.state = 19;
// The dialog is opened by a separate resumable sub; this one does not wait for its result.
_loaddlg();
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//if
this.state = 18;
// A failure with a blank errmsg shows a generic not-available message; otherwise the server's
// message is shown.
if (parent.mostCurrent._common._errmsg.trim().equals("")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Golf course is not available !"),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(parent.mostCurrent._common._errmsg),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._common._errmsg = "";
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 if (true) break;

case 22:
this.state = -1;
this.catchState = 0;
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
 * Has no body; the results event is received by the Wait For in ResumableSub_btnCourse_Click.
 */
public static void  _getcourse_results(int _result,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
}
/**
 * Fills _lstdlg with the dates offered, shows them in a dialog and stores the chosen one in
 * btnDate.
 */
public static void  _btndate_click() throws Exception{
ResumableSub_btnDate_Click rsub = new ResumableSub_btnDate_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnDate_Click extends BA.ResumableSub {
public ResumableSub_btnDate_Click(b4a.johorgolf.booking parent) {
this.parent = parent;
}
b4a.johorgolf.booking parent;
long _idate = 0L;
String _sdateymd = "";
String _sdatedmy = "";
int _i = 0;
b4a.johorgolf.albdialog _dlg = null;
int _result = 0;
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step13;
int limit13;

// State machine: each Wait For returns here with the event parameters in result.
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
//try
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
_idate = 0L;
_sdateymd = "";
_sdatedmy = "";
parent.mostCurrent._lstdlg.Clear();
if (true) break;

case 4:
//for
this.state = 7;
// The loop runs from 1 to 1, so the list gets a single entry.
this.step13 = 1;
this.limit13 = (int) (1);
_i = (int) (1) ;
this.state = 15;
if (true) break;

case 15:
this.state = 7;
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 6;
if (true) break;

case 16:
this.state = 15;
_i = ((int)(0 + _i + step13)) ;
if (true) break;

case 6:
this.state = 16;
// The day offset is the loop index, so with i = 1 the date offered is tomorrow.
_idate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),_i);
// Each date is formatted twice: yyyy-MM-dd for the Value that btnBooking parses, and dd/MM/yyyy
// plus the weekday name for the Display text.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_sdateymd = anywheresoftware.b4a.keywords.Common.DateTime.Date(_idate);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_sdatedmy = anywheresoftware.b4a.keywords.Common.DateTime.Date(_idate)+" ("+parent.mostCurrent._dateutils._getdayofweekname(parent.mostCurrent.activityBA,_idate)+")";
parent.mostCurrent._lstdlg.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Value"),(Object)(_sdateymd),(Object)("Display"),(Object)(_sdatedmy)}).getObject()));
 if (true) break;

case 7:
this.state = 8;
_dlg = new b4a.johorgolf.albdialog();
// The "dlgDate" event prefix is why the awaited event is dlgdate_results.
_dlg._initialize(parent.mostCurrent.activityBA,"Booking","dlgDate",parent.mostCurrent._activity);
_dlg._getlisttext("Select Date",parent.mostCurrent._lstdlg,"","","");
anywheresoftware.b4a.keywords.Common.WaitFor("dlgdate_results", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 8;
_result = (Integer) result[0];
_value = result[1];
if (true) break;

case 8:
//if
this.state = 11;
// Only a result of 1 applies the choice; any other result leaves the button as it was.
if (_result==1) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
parent.mostCurrent._btndate.setText(BA.ObjectToCharSequence(_m.Get((Object)("Display"))));
parent.mostCurrent._btndate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The tag keeps the yyyy-MM-dd Value string, which btnBooking checks and parses.
parent.mostCurrent._btndate.setTag(_m.Get((Object)("Value")));
 if (true) break;

case 11:
this.state = 14;
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("35111849",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 14:
this.state = -1;
this.catchState = 0;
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
 * Has no body; the results event is received by the Wait For in ResumableSub_btnDate_Click.
 */
public static void  _dlgdate_results(int _result,Object _value) throws Exception{
}
public static String  _btnmenu_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sender is the button that was tapped. getitemfromview finds the index of the list item that
 * contains it, and both the index and the item's stored value are passed on as an item click.
 */
public static String  _btnselect_click() throws Exception{
_clv_itemclick(mostCurrent._clv._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))),mostCurrent._clv._getvalue(mostCurrent._clv._getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))))));
return "";
}
public static String  _clv_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
try {
// Items added by _loadinfo store "" as their value, so taps on them do nothing; booking rows store
// their map.
if ((_value).equals((Object)("")) == false) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
// The booking's map is passed to the LoadTee sub of playedinfo.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._playedinfo.getObject()),"LoadTee",(Object)(_m));
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Creates new, uninitialized wrappers for every view field; loading a layout later binds them to
 * the views it creates.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new b4a.example3.customlistview();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._dialog = new b4a.johorgolf.b4xdialog();
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._datetemplate = new b4a.johorgolf.b4xdatetemplate();
mostCurrent._btndate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncourse = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lstdlg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblpax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcourse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbooking = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._oload = new b4a.johorgolf.loading();
mostCurrent._pnlbookingbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblregister = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcrossover = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Adds one 110 dip row per booking map and fills the row's labels with the course, date, time, tee
 * box and party size.
 */
public static String  _loadbooking(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
long _idate = 0L;
long _itime = 0L;
String _sdateshow = "";
String _sstatus = "";
String _stimeshow = "";

try {
{
final int step4 = 1;
// Runs from 0 to size-1; an empty list adds no rows.
final int limit4 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
// The booking map is stored as the item value, and _btnselect_click reads it back from there.
mostCurrent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p.getObject()))),(Object)(_m.getObject()));
// The layout is loaded after the panel is added, and the label fields are filled right away, so
// they refer to the views of the row that was just loaded.
_p.LoadLayout("BookingInfo",mostCurrent.activityBA);
_idate = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TxnDate"))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyy");
_sdateshow = "";
// Two dates are on the same day when their formatted strings match; such rows are labelled Today
// and coloured differently from other days.
if ((anywheresoftware.b4a.keywords.Common.DateTime.Date(_idate)).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))) { 
_sdateshow = anywheresoftware.b4a.keywords.Common.DateTime.Date(_idate)+", Today";
mostCurrent._pnlbookingbg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (106),(int) (99),(int) (83)));
_sstatus = BA.ObjectToString(_m.Get((Object)("Status")));
// Only these three status values show the status label and switch to the darker colour.
if ((_sstatus).equals("Registered") || (_sstatus).equals("Tee Off") || (_sstatus).equals("Finished")) { 
mostCurrent._pnlbookingbg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (106),(int) (84),(int) (84)));
mostCurrent._lblregister.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblregister.setText(BA.ObjectToCharSequence(_sstatus));
 };
 }else {
_sdateshow = anywheresoftware.b4a.keywords.Common.DateTime.Date(_idate)+", "+mostCurrent._dateutils._getdayofweekname(mostCurrent.activityBA,_idate);
mostCurrent._pnlbookingbg.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (83),(int) (106),(int) (102)));
 };
_itime = mostCurrent._common._parseutcstring(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("TeeTime"))));
_stimeshow = "";
// With the hh:mm a format, a tee time of 14:05 is shown as "02:05 PM".
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("hh:mm a");
_stimeshow = anywheresoftware.b4a.keywords.Common.DateTime.Time(_itime);
mostCurrent._lblcourse.setText(BA.ObjectToCharSequence(_m.Get((Object)("CourseName"))));
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_sdateshow));
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(_stimeshow));
mostCurrent._lbltee.setText(BA.ObjectToCharSequence(_m.Get((Object)("TeeBox"))));
mostCurrent._lblpax.setText(BA.ObjectToCharSequence(_m.Get((Object)("Pax"))));
 }
};
 } 
       catch (Exception e40) {
			// One bad row stops the loop, so the remaining rows are not added, and the error is
			// shown.
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getObject()),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
/**
 * Opens the course selection dialog from _lstdlg and writes the chosen course into btnCourse.
 */
public static void  _loaddlg() throws Exception{
ResumableSub_LoadDlg rsub = new ResumableSub_LoadDlg(null);
rsub.resume(processBA, null);
}
/**
 * Waits for dlg_results and applies a confirmed choice to the course button; the parent is null
 * here, just as in the other resumable subs.
 */
public static class ResumableSub_LoadDlg extends BA.ResumableSub {
public ResumableSub_LoadDlg(b4a.johorgolf.booking parent) {
this.parent = parent;
}
b4a.johorgolf.booking parent;
b4a.johorgolf.albdialog _dlg = null;
int _result = 0;
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

// State machine: each Wait For returns here with the event parameters in result.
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
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_dlg = new b4a.johorgolf.albdialog();
// The "dlg" event prefix is why the awaited event is dlg_results.
_dlg._initialize(parent.mostCurrent.activityBA,"Booking","dlg",parent.mostCurrent._activity);
_dlg._getlisttext("Select Golf Course",parent.mostCurrent._lstdlg,"","","");
anywheresoftware.b4a.keywords.Common.WaitFor("dlg_results", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
_value = result[1];
if (true) break;

case 4:
//if
this.state = 7;
if (_result==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
parent.mostCurrent._btncourse.setText(BA.ObjectToCharSequence(_m.Get((Object)("Display"))));
parent.mostCurrent._btncourse.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The tag keeps the CourseID that btnBooking sends with the tee-time lookup.
parent.mostCurrent._btncourse.setTag(_m.Get((Object)("Value")));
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
 * Has no body; the results event is received by the Wait For in ResumableSub_LoadDlg.
 */
public static void  _dlg_results(int _result,Object _value) throws Exception{
}
/**
 * Adds the two items at the top of the list: a 260 dip panel with the Booking layout, then a 30
 * dip caption row.
 */
public static String  _loadinfo() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)));
// An empty value marks the item as one that is not a booking, so _clv_itemclick ignores taps on
// it.
mostCurrent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p.getObject()))),(Object)(""));
_p.LoadLayout("Booking",mostCurrent.activityBA);
// btnBooking is styled right after the Booking layout binds it.
mostCurrent._common._defaultbuttonprop(mostCurrent.activityBA,mostCurrent._btnbooking,0,0);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p.getObject()))),(Object)(""));
// The caption row's background is fully transparent.
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setText(BA.ObjectToCharSequence("Upcoming Booking"));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl.setTextSize((float) (14));
// The label sits 10 dip from the left, and its width is the panel width minus 20 dip, which leaves
// a 10 dip margin on each side; the width is read after the panel has been added to the list.
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}

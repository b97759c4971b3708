package b4a.johorgolf;

import anywheresoftware.b4a.BA;

/**
 * Downloads the ads' images: home queues Download with a map from each ImageView to its URL, and every
 * image that arrives is set on its view, with rounded corners in mode "Round". A failed download leaves
 * the view as it is.
 */
public class imagedownloader extends android.app.Service{
	static imagedownloader mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return imagedownloader.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "b4a.johorgolf", "b4a.johorgolf.imagedownloader");
            processBA.loadHtSubs(this.getClass());
        }
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (imagedownloader) Create **");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (imagedownloader) Start **");
		processBA.raiseEvent(null, "service_start", (anywheresoftware.b4a.objects.IntentWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), intent));
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (imagedownloader) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * One job per view: the job's name carries the mode and its tag the view. An empty map starts nothing.
 */
public static String  _download(String _mode,anywheresoftware.b4a.objects.collections.Map _views) throws Exception{
int _i = 0;
b4a.johorgolf.httpjob _job = null;
{
final int step1 = 1;
final int limit1 = (int) (_views.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_job = new b4a.johorgolf.httpjob();
_job._initialize(processBA,_mode,imagedownloader.getObject());
_job._tag = _views.GetKeyAt(_i);
_job._download(BA.ObjectToString(_views.GetValueAt(_i)));
 }
};
return "";
}
public static String  _jobdone(b4a.johorgolf.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
if (_job._success) { 
_bmp = _job._getbitmap();
if (_bmp.IsInitialized()) { 
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_job._tag));
if ((_job._jobname).equals("Round")) { 
_iv.setBitmap(roundCorners(_bmp.getObject()));
 }else {
_iv.setBitmap(_bmp.getObject());
 };
 };
 };
_job._release();
return "";
}
/** Inline Java: the bitmap with rounded corners (radius 8% of its shorter side), drawn through a BitmapShader. */
private static android.graphics.Bitmap roundCorners(android.graphics.Bitmap b) {
    android.graphics.Bitmap out = android.graphics.Bitmap.createBitmap(b.getWidth(), b.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
    android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    p.setShader(new android.graphics.BitmapShader(b, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP));
    float r = Math.min(b.getWidth(), b.getHeight()) * 0.08f;
    new android.graphics.Canvas(out).drawRoundRect(new android.graphics.RectF(0, 0, b.getWidth(), b.getHeight()), r, r, p);
    return out;
}
}

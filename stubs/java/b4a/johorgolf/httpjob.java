// Stand-in for the B4X library HttpUtils2 (HttpJob), written from this app's callers.
package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP request and its outcome. PostString and Download build the request and submit it;
 * httputils2service sends it on the main looper's next turn, after the caller has set its headers, and
 * JobDone then reaches the target with the job as Sender.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.johorgolf.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /** The request a job sends: headers may be set until it goes out. */
    public static class HttpRequest {
        public final String method, url, contentType;
        public final byte[] body;
        public final java.util.LinkedHashMap<String, String> headers = new java.util.LinkedHashMap<String, String>();

        HttpRequest(String method, String url, byte[] body, String contentType) {
            this.method = method;
            this.url = url;
            this.body = body;
            this.contentType = contentType;
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public Object _tag = null;
public b4a.johorgolf.httpjob.HttpRequest _req = null;
public byte[] _response = null;
public b4a.johorgolf.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_target = null;
_tag = null;
_req = null;
_response = null;
return "";
}
/** _vtarget: a module Class (X.getObject()) or a class instance; JobDone is raised there. */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _vtarget) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _vtarget;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_req = new b4a.johorgolf.httpjob.HttpRequest("POST",_link,_text.getBytes("UTF8"),"application/json");
_httputils2service._submitjob(ba,this);
return "";
}
public String  _download(String _link) throws Exception{
_req = new b4a.johorgolf.httpjob.HttpRequest("GET",_link,null,null);
_httputils2service._submitjob(ba,this);
return "";
}
public b4a.johorgolf.httpjob.HttpRequest  _getrequest() throws Exception{
return _req;
}
/** The response body as UTF-8 text; "" when there is none. */
public String  _getstring() throws Exception{
if (_response == null) { 
return "";};
return new String(_response,"UTF8");
}
/** The response body decoded as an image; not initialized when it is not one. */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (_response != null) { 
_b.setObject(android.graphics.BitmapFactory.decodeByteArray(_response,(int) (0),_response.length));};
return _b;
}
public String  _release() throws Exception{
_response = null;
return "";
}
/**
 * Called by httputils2service on the main thread: raises jobdone, Sender = this job, on the target's BA
 * (a class instance's own, a module's processBA), so a Wait For filtered on the job resumes.
 */
public String  _complete() throws Exception{
anywheresoftware.b4a.BA _tba = anywheresoftware.b4a.keywords.Common.targetBA(_target);
if (_tba != null) { 
_tba.raiseEvent2(this,true,"jobdone",false,(Object)(this));};
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

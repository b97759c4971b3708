// Stand-in for the B4X library QRGenerator (class qrgenerator), written from this app's callers.
package b4a.johorgolf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Draws a QR code (com.google.zxing:core) as a black-on-white bitmap of the given size. */
public class qrgenerator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.johorgolf.qrgenerator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.johorgolf.qrgenerator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _size = 0;
public String  _class_globals() throws Exception{
_size = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _vsize) throws Exception{
innerInitialize(_ba);
_size = _vsize;
return "";
}
/** A size too small for the code gives the code's own size. */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _create(String _text) throws Exception{
com.google.zxing.common.BitMatrix _m = null;
int[] _px = null;
_m = new com.google.zxing.qrcode.QRCodeWriter().encode(_text,com.google.zxing.BarcodeFormat.QR_CODE,_size,_size);
_px = new int[_m.getWidth()*_m.getHeight()];
for (int _y = 0; _y < _m.getHeight(); _y++) {
for (int _x = 0; _x < _m.getWidth(); _x++) {
_px[_y*_m.getWidth()+_x] = _m.get(_x,_y) ? __c.Colors.Black : __c.Colors.White;
}
}
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), android.graphics.Bitmap.createBitmap(_px,_m.getWidth(),_m.getHeight(),android.graphics.Bitmap.Config.ARGB_8888)));
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

// Stand-in for the B4X library xCustomListView (b4a.example3.customlistview), written from this app's callers.
package b4a.example3;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A list in a ScrollView (vertical) or HorizontalScrollView (horizontal) filling the base panel. Its
 * single inner panel holds one item panel per item, and each item panel holds the panel given to Add.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.example3.customlistview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _inner = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.collections.List _values = null;
public boolean _horizontal = false;
public Object _callback = null;
public String _eventname = "";
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_sv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_inner = new anywheresoftware.b4a.objects.PanelWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_values = new anywheresoftware.b4a.objects.collections.List();
_horizontal = false;
_callback = new Object();
_eventname = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_callback = _vcallback;
_eventname = _veventname;
_items.Initialize();
_values.Initialize();
return "";
}
/**
 * Base is the panel the layout placed (a wrapper or the raw view). The designer script may resize it
 * afterwards, so Add and ResizeItem fit the scroll view to the base again.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
android.widget.FrameLayout _v = null;
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base instanceof anywheresoftware.b4a.ObjectWrapper ? ((anywheresoftware.b4a.ObjectWrapper<?>)(_base)).getObject() : _base));
_horizontal = (BA.ObjectToString(_props.Get((Object)("ListOrientation")))).equals("Horizontal");
if (_horizontal) { 
_v = new android.widget.HorizontalScrollView(ba.context);
 }else {
_v = new android.widget.ScrollView(ba.context);
 };
_inner.Initialize(ba,"");
// the inner panel's scrolling length is its minimum size, set by _arrange
_v.addView((android.view.View)(_inner.getObject()),new android.widget.FrameLayout.LayoutParams(_horizontal ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : android.view.ViewGroup.LayoutParams.MATCH_PARENT,_horizontal ? android.view.ViewGroup.LayoutParams.MATCH_PARENT : android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
_sv = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_v)));
_mbase.AddView((android.view.View)(_v),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Vertical: the item gets the list width and keeps its height. Horizontal: it keeps its width and gets
 * the list height. Taps on the item panel raise <EventName>_ItemClick.
 */
public String  _add(anywheresoftware.b4a.objects.B4XViewWrapper _pnl,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _w = 0;
int _h = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"item");
_w = _horizontal ? _pnl.getWidth() : _mbase.getWidth();
_h = _horizontal ? _mbase.getHeight() : _pnl.getHeight();
_p.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_w,_h);
_inner.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_w,_h);
_items.Add((Object)(_p.getObject()));
_values.Add(_value);
_arrange();
return "";
}
/** Fits the scroll view to the base below its top (a header may move it down) and places the items one after another. */
public String  _arrange() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _offset = 0;
_sv.setWidth(_mbase.getWidth());
_sv.setHeight(_mbase.getHeight()-_sv.getTop());
for (int _i = 0; _i < _items.getSize(); _i++) {
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_items.Get(_i))));
if (_horizontal) { 
_p.setLeft(_offset);
_p.setHeight(_mbase.getHeight());
_p.GetView((int) (0)).setHeight(_mbase.getHeight());
_offset = _offset+_p.getWidth();
 }else {
_p.setTop(_offset);
_p.setWidth(_mbase.getWidth());
_p.GetView((int) (0)).setWidth(_mbase.getWidth());
_offset = _offset+_p.getHeight();
 };
}
if (_horizontal) { 
_inner.getObject().setMinimumWidth(_offset);
 }else {
_inner.getObject().setMinimumHeight(_offset);
 };
return "";
}
public String  _clear() throws Exception{
_inner.RemoveAllViews();
_items.Clear();
_values.Clear();
_arrange();
return "";
}
public int  _getsize() throws Exception{
return _items.getSize();
}
/** The panel that was given to Add. */
public anywheresoftware.b4a.objects.B4XViewWrapper  _getpanel(int _index) throws Exception{
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(((android.view.ViewGroup)(_items.Get(_index))).getChildAt(0))));
}
public Object  _getvalue(int _index) throws Exception{
return _values.Get(_index);
}
/** Walks up from the view to the item panel that holds it; -1 when it is in no item. */
public int  _getitemfromview(anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
Object _o = _v.getObject();
while (_o instanceof android.view.View) {
for (int _i = 0; _i < _items.getSize(); _i++) {
if (_items.Get(_i) == _o) return _i;
}
_o = ((android.view.View)(_o)).getParent();
}
return (int) (-1);
}
/** Sets the item's height (width in a horizontal list) and moves the items after it. */
public String  _resizeitem(int _index,int _size) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_items.Get(_index))));
if (_horizontal) { 
_p.setWidth(_size);
_p.GetView((int) (0)).setWidth(_size);
 }else {
_p.setHeight(_size);
_p.GetView((int) (0)).setHeight(_size);
 };
_arrange();
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public String  _item_click() throws Exception{
int _index = 0;
_index = _getitemfromview((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), __c.Sender(ba))));
__c.CallSubNew3(ba,_callback,_eventname+"_ItemClick",(Object)(_index),_values.Get(_index));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

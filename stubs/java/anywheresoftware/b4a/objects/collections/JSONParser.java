// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.collections.JSONParser), written from this app's callers: JSON text to Maps and Lists and back, on org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) { this.text = text; }

    /** Objects become Map.MyMap, arrays ArrayList, JSON null null; numbers stay as org.json reads them (Integer when they fit). */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject((Map.MyMap) fromJson(new JSONObject(text)));
        return m;
    }

    private static Object fromJson(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(jo.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<Object>();
            for (int i = 0; i < ja.length(); i++)
                l.add(fromJson(ja.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static class JSONGenerator {
        private Object json;

        public void Initialize(Map map) throws JSONException { json = toJson(map); }
        public String ToString() { return json.toString(); }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof Map || o instanceof List)
                o = ((anywheresoftware.b4a.ObjectWrapper<?>) o).getObject();
            if (o instanceof java.util.Map) {
                JSONObject jo = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
                    jo.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return jo;
            }
            if (o instanceof java.util.List) {
                JSONArray ja = new JSONArray();
                for (Object v : (java.util.List<?>) o)
                    ja.put(toJson(v));
                return ja;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}

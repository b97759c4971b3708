// Stand-in for the B4A runtime (anywheresoftware.b4a): what a class module instance offers.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The activity BA the instance shows on: the one of its own activity, else the instance's BA. */
        public BA getActivityBA() {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return a != null ? a : ba;
        }
    }
}

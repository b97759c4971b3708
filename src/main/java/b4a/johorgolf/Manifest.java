package b4a.johorgolf;

public final class Manifest {
    public static final class permission {
        /**
         * Push messaging requires this permission to be named <package>.permission.C2D_MESSAGE.
         */
        public static final String C2D_MESSAGE = "b4a.johorgolf.permission.C2D_MESSAGE";
    }
}

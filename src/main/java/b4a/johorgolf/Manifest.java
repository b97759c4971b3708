package b4a.johorgolf;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name is prefixed with the application package, as app-defined permissions
         * require.
         */
        public static final String C2D_MESSAGE = "b4a.johorgolf.permission.C2D_MESSAGE";
    }
}

// Stand-in for the ad SDK's load error: its code and message, and their parcel form.
package errors;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Parcel toParcel() {
        return new Parcel(code, message);
    }

    /** The error as it crosses to the renderer. */
    public static class Parcel {
        public final int code;
        public final String message;

        public Parcel(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}

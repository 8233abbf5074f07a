// Stand-in for the ad SDK's ad error: code, message and domain, and their parcel form.
package adsapi;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public Parcel toParcel() {
        return new Parcel(code, message, domain);
    }

    /** The error as it crosses to the listener. */
    public static class Parcel {
        public final int code;
        public final String message;
        public final String domain;

        public Parcel(int code, String message, String domain) {
            this.code = code;
            this.message = message;
            this.domain = domain;
        }
    }
}

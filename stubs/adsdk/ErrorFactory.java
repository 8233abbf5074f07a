// Stand-in for the ad SDK's error factory.
package adsdk;

public class ErrorFactory {
    public static class Error {
        public final int code;
        public final String message;
        public final Object cause;

        public Error(int code, String message, Object cause) {
            this.code = code;
            this.message = message;
            this.cause = cause;
        }
    }

    public static Error create(int code, String message, Object cause) {
        return new Error(code, message, cause);
    }
}

// Stand-in for the ad SDK's load error and its message.
package adloading;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}

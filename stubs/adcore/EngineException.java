// Stand-in for the ad SDK's JS engine exception.
package adcore;

public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}

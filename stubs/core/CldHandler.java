// Stand-in for the ad SDK's CLD response handler.
package core;

public class CldHandler {
    public final Object initializer;

    public CldHandler(Object initializer) {
        this.initializer = initializer;
    }
}

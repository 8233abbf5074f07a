// Stand-in for the ad SDK's JS engine.
package adcore;

public interface JsEngine {
    void release();
}

// Stand-in for the ad SDK's video surface holder.
package core;

public interface AdSurfaceHolder {
}

// Stand-in for the ad SDK's native ad content base class.
package l2;

public abstract class c_2 {
    public abstract void destroy();
}

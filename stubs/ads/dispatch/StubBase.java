// Stand-in for the ad SDK's binder stub base class.
package ads.dispatch;

public abstract class StubBase {
}

// Stand-in for the ad SDK's extra module.
package dispatch;

public class ExtraModule {
}

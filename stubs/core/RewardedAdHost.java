// Stand-in for the ad SDK's rewarded ad host.
package core;

public class RewardedAdHost {
    public Object i;
}

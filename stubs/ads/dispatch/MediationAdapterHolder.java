// Stand-in for the ad SDK's mediation adapter holder.
package ads.dispatch;

public class MediationAdapterHolder {
}

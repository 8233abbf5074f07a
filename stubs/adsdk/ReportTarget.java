// Stand-in for the ad SDK's report target: the endpoint reports go to.
package adsdk;

public class ReportTarget {
    public final String endpoint;

    public ReportTarget(String endpoint) {
        this.endpoint = endpoint;
    }
}

// Stand-in for the ad SDK's source of ad requests.
package adcore;

public interface AdRequestSource {
    AdRequest createRequest();
}

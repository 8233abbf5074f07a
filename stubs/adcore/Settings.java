// Stand-in for the ad SDK's settings: their directory and the request they make.
package adcore;

public class Settings {
    public String directory;

    public AdRequest createRequest() {
        return new AdRequest();
    }
}

// Stand-in for the ad SDK's load request and its builder.
package adloading;

public class LoadRequest {
    public final Builder builder;

    public LoadRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
    }
}

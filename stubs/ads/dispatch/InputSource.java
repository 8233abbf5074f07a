// Stand-in for the ad SDK's extractor input.
package ads.dispatch;

public interface InputSource {
    long getPosition();

    long getLength();
}

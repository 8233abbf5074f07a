// Stand-in for the ad SDK's extractor output.
package ads.dispatch;

public interface ExtractorOutputSink {
}

// Stand-in for the ad SDK's section payload reader.
package ads.dispatch;

public interface PayloadReader {
    void init(TimeAdjuster timeAdjuster, ExtractorOutputSink output, TrackIds trackIds);

    void consume(ParsableBytes buffer);
}

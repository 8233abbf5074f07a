// Stand-in for the ad SDK's program map table reader for one id.
package ads.dispatch;

public class TableReader {
    public final StreamExtractor extractor;
    public final int pid;

    public TableReader(StreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}

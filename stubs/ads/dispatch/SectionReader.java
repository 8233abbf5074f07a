// Stand-in for the ad SDK's section reader around a payload reader.
package ads.dispatch;

public class SectionReader {
    public final TableReader reader;

    public SectionReader(TableReader reader) {
        this.reader = reader;
    }
}

// Stand-in for the ad SDK's transport stream extractor: its section readers by id.
package ads.dispatch;

import android.util.SparseArray;

public class StreamExtractor {
    public final SparseArray<SectionReader> readers = new SparseArray<>();
    public int readerCount;
}

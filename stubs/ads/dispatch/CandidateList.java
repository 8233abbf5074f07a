// Stand-in for the ad SDK's source of a media period queue.
package ads.dispatch;

import java.util.AbstractCollection;

public interface CandidateList {
    AbstractCollection<?> toCollection();
}

// Stand-in for the ad SDK's list of media periods.
package ads.dispatch;

import java.util.ArrayList;
import java.util.Collection;

public class CandidateCollection<E> extends ArrayList<E> {
    public CandidateCollection(Collection<? extends E> items) {
        super(items);
    }
}

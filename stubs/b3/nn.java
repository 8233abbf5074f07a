// Stand-in for the ad SDK's request data: d holds the request's extras.
package b3;

import android.os.Bundle;

public class nn {
    public final Bundle d = new Bundle();
}

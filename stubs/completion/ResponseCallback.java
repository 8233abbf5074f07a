// Stand-in for the messaging SDK's response callback: the task its response completes.
package completion;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResponseCallback {
    public final TaskCompletionSource<Bundle> task = new TaskCompletionSource<>();
}

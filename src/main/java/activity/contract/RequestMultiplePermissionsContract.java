/*
 * Bridges a multi-permission request to the activity result API. The input String array travels in
 * a request intent, and the answer comes back as a map from permission name to a granted flag.
 * getSynchronousResult lets the launch be skipped when the answer is already known; otherwise
 * parseResult decodes the returned intent.
 */
package activity.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        String[] permissions = (String[])input;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[])input;
        SynchronousResult synchronousResult;
        // Null or empty input is answered at once with an empty map, so no request is launched.
        if (permissions != null && permissions.length != 0) {
            SimpleArrayMap grants = new ArrayMap<>();
            boolean allGranted = true;
            for (String permission : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(context, permission) == 0;
                grants.put(permission, granted);
                // Every permission is still checked after a denial, so the map is complete.
                // allGranted stays true only if every check returns 0, the granted value. Example:
                // one granted and one denied gives null, so the request goes ahead.
                allGranted = granted && allGranted;
            }
            synchronousResult = allGranted ? new ActivityResultContract.SynchronousResult<>(grants) : null;
        } else {
            synchronousResult = new ActivityResultContract.SynchronousResult<>(Collections.emptyMap());
        }
        return synchronousResult;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // -1 is RESULT_OK. A cancelled result, a null intent or either missing extra yields an
        // empty map.
        if (resultCode == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                HashMap<String, Boolean> results = new HashMap<>();
                int length = permissions.length;
                for (int i = 0; i < length; ++i) {
                    // Names and results are paired by index, iterating over the length of the
                    // permissions array.
                    results.put(permissions[i], grantResults[i] == 0);
                }
                return results;
            }
        }
        return Collections.emptyMap();
    }
}

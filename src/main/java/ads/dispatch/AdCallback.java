/*
 * Interface on Android's IInterface that takes request parameters through attachListener and can
 * be released.
 */
package ads.dispatch;

import android.os.IInterface;

public interface AdCallback extends IInterface {
    public void attachListener(AdRequestParams adRequestParams);
    public void release();
}

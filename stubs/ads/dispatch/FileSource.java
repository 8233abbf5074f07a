// Stand-in for the ad SDK's file source.
package ads.dispatch;

import java.io.File;

public interface FileSource {
    File getFile();
}

// Stand-in for the ad SDK's source of data to digest in blocks.
package ads.dispatch;

import java.security.MessageDigest;

public interface DigestSource {
    void updateDigests(MessageDigest[] digests, long offset, int blockSize);

    long capacity2();
}

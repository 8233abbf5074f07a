package ads.dispatch;

import java.nio.ByteBuffer;

/**
 * A buffer that concatenates the data of appended buffers, up to a frame count and a size limit.
 */
public final class ConcatBuffer
        extends com.google.android.gms.internal.ads.r9 {
    public int frameCount;
    public long timestamp;
    public int maxFrames = 32;

    public ConcatBuffer() {
        super(2, 0);
    }

    public final boolean hasFrames() {
        return this.frameCount > 0;
    }

    public final boolean append(com.google.android.gms.internal.ads.r9 buffer) {
        com.google.android.gms.internal.ads.e_2.a(!buffer.f(1073741824));
        com.google.android.gms.internal.ads.e_2.a(!buffer.f(268435456));
        com.google.android.gms.internal.ads.e_2.a(!buffer.f(4));
        // The first buffer is always accepted, whatever its size; the limits below apply only to
        // later ones.
        if (!this.hasFrames()) {
            // This is the first buffer being appended.
            this.k = buffer.k;
            if (buffer.f(1)) {
                this.g = 1;
            }
        }
        else {
            // A later buffer is refused once maxFrames are held, or when its f(Integer.MIN_VALUE)
            // differs from this buffer's.
            if (this.frameCount >= this.maxFrames || buffer.f(Integer.MIN_VALUE) != this.f(Integer.MIN_VALUE)) {
                return false;
            }

            ByteBuffer bufferData = buffer.i;
            // With position 3000000 and 80000 bytes remaining, the total of 3080000 is refused.
            if (bufferData != null && this.i != null && this.i.position() + bufferData.remaining() > 3072000) {
                return false; // Appending the buffer will exceed the container's 3072000 size limit.
            }
        }
        this.frameCount += 1;

        if (buffer.f(Integer.MIN_VALUE)) {
            this.g = Integer.MIN_VALUE;
        }
        ByteBuffer bufferData = buffer.i;
        if (bufferData != null) {
            this.h(bufferData.remaining());
            this.i.put(bufferData);
        }
        // timestamp ends as the k of the last buffer appended, while k keeps the first one's.
        this.timestamp = buffer.k;
        return true;
    }

    @Override
    public final void g() {
        super.g();
        // Zeroing the count makes the next append be treated as the first.
        this.frameCount = 0;
    }
}

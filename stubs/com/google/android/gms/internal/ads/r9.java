// Stand-in for the ad SDK's media input buffer: flags g, data i, timestamp k.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class r9 {
    public final int replacementMode;
    public final int paddingSize;
    public int g;
    public ByteBuffer i;
    public long k;

    public r9(int replacementMode, int paddingSize) {
        this.replacementMode = replacementMode;
        this.paddingSize = paddingSize;
    }

    public final boolean f(int flag) {
        return (g & flag) == flag;
    }

    /** Makes room for length more bytes after the data's position, keeping what it holds. */
    public void h(int length) {
        int needed = (i == null ? 0 : i.position()) + length + paddingSize;
        if (i != null && i.capacity() >= needed) {
            return;
        }
        ByteBuffer grown = replacementMode == 2 ? ByteBuffer.allocateDirect(needed) : ByteBuffer.allocate(needed);
        if (i != null) {
            i.flip();
            grown.put(i);
        }
        i = grown;
    }

    public void g() {
        g = 0;
        if (i != null) {
            i.clear();
        }
    }
}

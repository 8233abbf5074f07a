// Stand-in for the ad SDK's index check.
package com.google.android.gms.internal.ads;

public class Preconditions {
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }
}

// Stand-in for the ad SDK's map of slots by key.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import adcore.SlotInfo;

public class SlotMap {
    public final SparseArray<SlotInfo> slots = new SparseArray<>();
}

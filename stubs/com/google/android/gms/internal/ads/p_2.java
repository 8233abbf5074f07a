// Stand-in for the ad SDK's content fetch task: its snapshot options, content tag (r), queue (i)
// and the view walk (a).
package com.google.android.gms.internal.ads;

import android.view.View;

import content.ContentCounts;

public class p_2 {
    public interface ViewWalker {
        ContentCounts a(View view, l_2 snapshot);
    }

    public int k, l, m, n, o, p, q, t;
    public String r;
    public final m_2 i = new m_2();
    public ViewWalker walker;

    public ContentCounts a(View view, l_2 snapshot) {
        return walker.a(view, snapshot);
    }
}

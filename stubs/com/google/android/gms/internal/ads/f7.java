// Stand-in for the ad SDK's immutable list: q copies a collection; g is the empty finished future.
package com.google.android.gms.internal.ads;

import ads.dispatch.ImmediateFuture;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class f7<E> extends AbstractList<E> {
    public static final ImmediateFuture<Object> g = new ImmediateFuture<Object>() {};

    private final List<E> items;

    private f7(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    public static <E> f7<E> q(Collection<? extends E> items) {
        return new f7<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

// Stand-in for the ad SDK's native ad loader: its context, loader and request mapper.
package z1;

import android.content.Context;

import b3.AdLoaderBinder;
import b3.ok;

public class c_2 {
    public final ok a;
    public final Context b;
    public final AdLoaderBinder c;

    public c_2(Context context, AdLoaderBinder loader, ok mapper) {
        b = context;
        c = loader;
        a = mapper;
    }
}

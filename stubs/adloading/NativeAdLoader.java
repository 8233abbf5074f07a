// Stand-in for the ad SDK's native ad loader: its context, loader and request mapper.
package adloading;

import android.content.Context;

import adsdk.AdLoaderBinder;
import adsdk.RequestMapper;

public class NativeAdLoader {
    public final RequestMapper mapper;
    public final Context context;
    public final AdLoaderBinder loader;

    public NativeAdLoader(Context context, AdLoaderBinder loader, RequestMapper mapper) {
        this.context = context;
        this.loader = loader;
        this.mapper = mapper;
    }
}

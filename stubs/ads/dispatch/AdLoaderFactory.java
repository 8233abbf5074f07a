// Stand-in for the ad SDK's ad loader factory.
package ads.dispatch;

public interface AdLoaderFactory {
    Future2<?> load(AdRequest request, AdSpec spec);
}

// Stand-in for the ad SDK's mediation request: name, inner request, handler, callback, config and
// mapper.
package adcore;

public class AdapterWrapper extends AdRequest {
    public final String name;
    public final AdRequest request;
    public final Object handler;
    public final Object callback;
    public final Object config;
    public final Object mapper;

    public AdapterWrapper(String name, AdRequest request, Object handler, Object callback, Object config, Object mapper) {
        this.name = name;
        this.request = request;
        this.handler = handler;
        this.callback = callback;
        this.config = config;
        this.mapper = mapper;
    }
}

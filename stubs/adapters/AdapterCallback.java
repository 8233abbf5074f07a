// Stand-in for the ad SDK's adapter load failure callback.
package adapters;

import errors.LoadError;

public interface AdapterCallback {
    void h(LoadError error);
}

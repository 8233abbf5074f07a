// Stand-in for the push SDK's preference store.
package storage;

public class PreferenceStore {
}

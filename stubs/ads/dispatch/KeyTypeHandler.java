// Stand-in for the ad SDK's key type manager.
package ads.dispatch;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyTypeHandler {
    ReferenceFactory keyFactory();

    String getTypeUrl();

    int getMaterialType();

    Set<Class<?>> supportedPrimitives();

    void validateKey(KeyMessage key) throws GeneralSecurityException;

    Object getPrimitive(KeyMessage key, Class<?> primitive) throws GeneralSecurityException;
}

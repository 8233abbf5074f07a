/*
 * Exposes the canonical class names of two referenced types as static string fields.
 */
package app.names

import types.FirstTypeRef
import types.SecondTypeRef

object ClassNames {
    /**
     * The cast throws during object initialization if the canonical name is null.
     */
    @JvmField
    val firstCanonicalName = FirstTypeRef::class.java.canonicalName as String

    @JvmField
    val secondCanonicalName = SecondTypeRef::class.java.canonicalName as String
}

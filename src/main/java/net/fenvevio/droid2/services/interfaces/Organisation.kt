/*
 * Mutable organisation data whose name, namespace and celebration flag start null.
 */
package net.fenvevio.droid2.services.interfaces

open class Organisation {
    var orgName: String? = null
    var nameSpace: String? = null
    var celebration: Boolean? = null
}

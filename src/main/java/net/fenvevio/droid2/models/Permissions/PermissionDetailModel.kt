/*
 * Holds one mutable flag telling whether push notifications are allowed.
 */
package net.fenvevio.droid2.models.Permissions

class PermissionDetailModel(internal var pushNotificationsAllowed: Boolean)

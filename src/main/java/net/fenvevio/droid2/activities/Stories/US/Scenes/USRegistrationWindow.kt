/*
 * Interface with no members, implemented by the US registration fragment.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes

interface USRegistrationWindow

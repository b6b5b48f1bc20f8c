/*
 * One feature announcement: id, notification text, whether it must be seen, and its pages.
 */
package net.fenvevio.droid2.models

import java.util.ArrayList

class Feature(val id: Int, val notification: String, val mustSee: Boolean, val pages: ArrayList<FeaturePageContent>) {
}

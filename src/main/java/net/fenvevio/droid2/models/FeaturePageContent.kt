/*
 * One page of a feature: image and color ints, title and text, plus an optional action label
 * computed only when its Callable is called and an optional action run on a BaseActivity.
 */
package net.fenvevio.droid2.models

import java.util.concurrent.Callable

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.baseelements.BaseActivity

class FeaturePageContent (var image: Int, val color: Int, val title:String, val subText:String,val actionText:Callable<String>? = null, val action:GivtRunnable<BaseActivity>? = null)

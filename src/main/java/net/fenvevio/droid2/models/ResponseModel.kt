/*
 * Wraps a possibly null result with an optional error; covariant in T.
 */
package net.fenvevio.droid2.models

class ResponseModel<out T> (
  val result: T?,
  var error: ResponseError? = null
) {
}

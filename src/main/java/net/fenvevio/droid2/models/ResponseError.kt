/*
 * Error categories that ResponseModel can attach to a response.
 */
package net.fenvevio.droid2.models

enum class ResponseError {
    Unknown,
    NotFound,
    BadRequest,
    ServerError,
    Unauthorized,
    Duplicate;

}

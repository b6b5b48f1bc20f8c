package net.fenvevio.codeshare.infrastructure.models

import kotlinx.serialization.Serializable

/**
 * The status a server error reports in ServerResponseModel.ErrorCode, serialized by name.
 */
@Serializable
enum class GivtHttpStatusCode(val code: Int) {
    OK(200),
    Created(201),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    Conflict(409),
    ExpectationFailed(417),
    UnprocessableEntity(422),
    InternalServerError(500),
    ServiceUnavailable(503)
}

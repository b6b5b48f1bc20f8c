/*
 * Thrown when an expected validation error is absent; the message uses the error's toString.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

class ValidationErrorNotFoundException(error: IValidationError) : RuntimeException(
    "ValidationErrorNotFoundException: error = $error"
)

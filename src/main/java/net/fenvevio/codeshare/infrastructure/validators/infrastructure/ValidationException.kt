/*
 * Unchecked exception for validation failures, with an optional message.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

class ValidationException(message: String? = null) : RuntimeException(message)

/*
 * Contract for a validation error, which exposes only its details text.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

interface IValidationError {
    val details: String
}

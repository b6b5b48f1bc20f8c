/*
 * Query helpers report a result's variant or whether it lists a given error. The assert helpers
 * build on these checks and throw ValidationException or ValidationErrorNotFoundException when a
 * check fails.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

fun <T> ValidationResult<T>.isValid(): Boolean {
    return this is ValidationResult.Valid<T>
}

fun <T> ValidationResult<T>.isInvalid(): Boolean {
    return this is ValidationResult.Invalid
}

fun <T> ValidationResult<T>.contains(error: IValidationError): Boolean {
    // A Valid result never contains an error; the lookup relies on the error's equals.
    return this is ValidationResult.Invalid && this.errors.contains(error)
}

fun <T> assertValid(result: ValidationResult<T>) {
    if (result.isInvalid()) throw ValidationException(
        result = result, expected = ValidationResult.Valid::class
    )
}

fun <T> assertInvalid(result: ValidationResult<T>) {
    if (result.isValid()) throw ValidationException(
        result = result, expected = ValidationResult.Invalid::class
    )
}

fun <T> ValidationResult<T>.assertContains(error: IValidationError) {
    if (!this.contains(error)) throw ValidationErrorNotFoundException(error = error)
}

/*
 * Builds a ValidationException whose message gives the expected result class, the actual result's
 * class and its toString, each on its own line, then the caller's message.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

import kotlin.reflect.KClass

fun <T, E : ValidationResult<*>> ValidationException(
    message: String? = null, result: ValidationResult<T>, expected: KClass<E>
): ValidationException {
    val msg = buildString {
        append("ValidationException: Unexpected ValidationResult: expected = $expected; actual = ${result::class}\n")
        append("result = $result\n")
        // A null message adds no line.
        if (message != null) {
            append("message = $message\n")
        }
    }
    return ValidationException(msg)
}

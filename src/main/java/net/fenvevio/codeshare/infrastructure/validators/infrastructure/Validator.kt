/*
 * Validator contract that maps an input to a ValidationResult, and can be called directly through
 * invoke.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

interface Validator<in T, out R> {

    fun validate(input: T): ValidationResult<R>

    operator fun invoke(input: T) = validate(input = input)
}

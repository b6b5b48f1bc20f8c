/*
 * Top-level shorthands for building results without naming the nested classes; the vararg form
 * copies its arguments into a list.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

fun <T> Valid(value: T): ValidationResult.Valid<T> = ValidationResult.Valid(value)

fun <T> Invalid(errors: List<IValidationError>): ValidationResult.Invalid<T> = ValidationResult.Invalid(errors)

fun <T> Invalid(vararg errors: IValidationError): ValidationResult.Invalid<T> = ValidationResult.Invalid(errors.toList())

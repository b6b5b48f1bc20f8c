/*
 * Sealed validation outcome: Valid wraps the accepted value, and Invalid carries the errors found.
 * Both are covariant in T, so a result typed for a subtype can be used where a result for a
 * supertype is expected.
 */
package net.fenvevio.codeshare.infrastructure.validators.infrastructure

sealed class ValidationResult<out T> {

    class Valid<out T>(val value: T) : ValidationResult<T>() {

        /**
         * Equality compares only the wrapped values; a null or non-Valid argument gives false.
         */
        override fun equals(other: Any?): Boolean {
            val valid = castToValid(other) ?: return false
            return valid.value == value
        }

        override fun hashCode(): Int = value.hashCode()


        override fun toString(): String = "Valid: value = $value"

        private fun castToValid(other: Any?): Valid<@UnsafeVariance T>? {
            return try {
                // Erasure means only the Valid class is checked, not T.
                other as? Valid<@UnsafeVariance T>
            } catch (ignore: Throwable) {
                null
            }
        }
    }

    /**
     * As a data class, equality compares the errors collections.
     */
    data class Invalid<out T>(val errors: Collection<IValidationError>) : ValidationResult<T>() {

        override fun toString(): String = "Invalid: errors = $errors"
    }
}

/*
 * Decimal digit helpers and a null check for Int values.
 */
package net.fenvevio.codeshare.infrastructure.extensions

val Int.digits: Array<Int>
    /**
     * For example, 123 gives [1, 2, 3].
     */
    inline get() = toString().map { it.toString().toInt() }.toTypedArray()

val Int.countOfDigits: Int
    inline get() = digits.size

val Int?.isNull get() = this == null

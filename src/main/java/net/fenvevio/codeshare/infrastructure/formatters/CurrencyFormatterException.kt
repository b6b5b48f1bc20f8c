/*
 * Checked exception thrown when a locale string cannot be parsed.
 */
package net.fenvevio.codeshare.infrastructure.formatters

class CurrencyFormatterException(message: String): Exception(message)

/*
 * Describes a collect group and derives its payment account type from a fixed slice of its
 * nameSpace.
 */
package net.fenvevio.droid2.requests.CollectGroups.Models

import net.fenvevio.droid2.models.AccountType

data class CollectGroupDetailModel(val name: String, val nameSpace: String, val collectGroupType: CollectGroupType? = null) {
	fun getPaymentType(): AccountType {
		// Takes the characters at indices 8 to 11, since the end index is exclusive, so a
		// nameSpace shorter than 12 characters throws StringIndexOutOfBoundsException; for example
		// "abcdefgh5553xyz" yields "5553" and so CreditCard, and any unlisted slice falls back to
		// SEPA.
		return when (nameSpace.substring(8, 12)) {
			"5553" -> AccountType.CreditCard
			"4742", "4747", "4a45" -> AccountType.BACS
			else -> AccountType.SEPA
		}
	}
}

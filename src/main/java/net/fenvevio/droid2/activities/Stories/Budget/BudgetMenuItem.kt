/*
 * Declares BudgetMenuItem as a class with no properties or behaviour.
 */
package net.fenvevio.droid2.activities.Stories.Budget

class BudgetMenuItem

/*
 * Diffs life insurance part premiums by equals alone, for identity and contents.
 */
package galredex.lib.comparators

import galredex.models.product.LifeInsurancePartPremium

class LifeInsurancePartPremiumComparator : EquatableComparator<LifeInsurancePartPremium>()

/*
 * Shows one capital entry of a life insurance part. The person's details go through the inherited
 * CustomerViewHolder binding, and the two capital amounts are formatted into string resources.
 */
package galredex.lib.viewholders.product

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import galredex.galredex.R
import galredex.lib.viewholders.CustomerViewHolder
import galredex.models.customer.Customer
import galredex.models.product.LifeInsurancePartCapital

class LifeInsurancePartCapitalViewHolder(viewGroup: ViewGroup) :
  CustomerViewHolder(viewGroup) {

  private val context: Context = viewGroup.context

  private val uponSurvivalTv: TextView = viewGroup.findViewById(R.id.upon_survival_tv)

  private val uponDeathTv: TextView = viewGroup.findViewById(R.id.upon_death_tv)

  fun bindTo(capital: LifeInsurancePartCapital) {
    // capital.person must be a Customer at runtime; otherwise this cast throws ClassCastException
    // before any amount is set.
    bindTo(capital.person as Customer)

    uponSurvivalTv.text = context.getString(
      R.string.upon_survival_amount, capital.capitalUponSurvival
    )

    uponDeathTv.text = context.getString(R.string.upon_death_amount, capital.capitalUponDeath)
  }
}

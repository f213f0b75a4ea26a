/*
 * Shows a life insurance part read through a mixin, with its capitals and premiums each listed in
 * its own inner RecyclerView. Both adapters are created with the holder and attached once in init.
 * On every call, bindTo sets the title and policy number and hands the mixin's two lists to those
 * same adapters.
 */
package galredex.lib.viewholders.product

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.LifeInsurancePartCapitalAdapter
import galredex.adapters.product.PremiumAdapter
import galredex.db.mixins.product.LifeInsurancePartMixin
import galredex.galredex.R
import galredex.lib.extensions.hideIfNullOrBlank

class LifeInsurancePartMixinViewHolder(viewGroup: ViewGroup) :
  ProductPartViewHolder<LifeInsurancePartMixin>(viewGroup) {

  private val context = viewGroup.context

  private val titleTv: TextView = viewGroup.findViewById(R.id.title_tv)

  private val policyNumberTv: TextView = viewGroup.findViewById(R.id.policy_number_tv)

  private val capitalsRecyclerView: RecyclerView = viewGroup.findViewById(R.id.capitals_rv)

  private val premiumsRecyclerview: RecyclerView = viewGroup.findViewById(R.id.premiums_rv)

  private val capitalsAdapter = LifeInsurancePartCapitalAdapter()

  private val premiumsAdapter = PremiumAdapter()

  /**
   * Both lists get the same setup: a vertical LinearLayoutManager, no fixed size since item counts
   * vary, and nested scrolling turned off so neither scrolls along with its scrolling parent.
   */
  init {
    capitalsRecyclerView.adapter = capitalsAdapter
    capitalsRecyclerView.layoutManager = LinearLayoutManager(capitalsRecyclerView.context)
    capitalsRecyclerView.setHasFixedSize(false)
    capitalsRecyclerView.isNestedScrollingEnabled = false

    premiumsRecyclerview.adapter = premiumsAdapter
    premiumsRecyclerview.layoutManager = LinearLayoutManager(premiumsRecyclerview.context)
    premiumsRecyclerview.setHasFixedSize(false)
    premiumsRecyclerview.isNestedScrollingEnabled = false
  }

  override fun bindTo(productPart: LifeInsurancePartMixin) {
    titleTv.text = productPart.product

    // The policy number is read from the nested lifeInsurancePart, not from the mixin.
    policyNumberTv.hideIfNullOrBlank(productPart.lifeInsurancePart.policyNumber)
    policyNumberTv.text = productPart.lifeInsurancePart.policyNumber

    capitalsAdapter.submitList(productPart.capitals)
    premiumsAdapter.submitList(productPart.premiums)
  }
}

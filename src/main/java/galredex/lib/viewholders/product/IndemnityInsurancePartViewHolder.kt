/*
 * Shows an indemnity insurance part read through a mixin. The title and coverage list come from
 * the mixin itself, while the object info, duration and installment price come from its nested
 * indemnityInsurancePart. Coverage entries are listed in an inner RecyclerView whose adapter is
 * created with the holder and attached once in init, so each bind only hands the new list to the
 * same adapter.
 */
package galredex.lib.viewholders.product

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.HorizontalKeyValueItemAdapter
import galredex.db.mixins.product.IndemnityInsurancePartMixin
import galredex.galredex.R
import galredex.lib.StringUtil
import galredex.models.product.Coverage

class IndemnityInsurancePartViewHolder(viewGroup: ViewGroup) :
  ProductPartViewHolder<IndemnityInsurancePartMixin>(viewGroup) {

  private val context: Context = viewGroup.context

  private val titleTv: TextView = viewGroup.findViewById(R.id.title_tv)

  private val objectInfoTv: TextView = viewGroup.findViewById(R.id.object_info_tv)

  private val coverageRecyclerView: RecyclerView = viewGroup.findViewById(R.id.coverage_rv)

  private val durationValueTv: TextView = viewGroup.findViewById(R.id.duration_value_tv)

  private val totalInstallmentPriceTv: TextView =
    viewGroup.findViewById(R.id.total_installment_price_tv)

  private val adapter: HorizontalKeyValueItemAdapter<Coverage> =
    HorizontalKeyValueItemAdapter()

  /**
   * The inner list is set up once per holder. LinearLayoutManager's default gives a vertical list,
   * hasFixedSize is false because the size varies with the coverage count, and nested scrolling is
   * off so the list does not scroll along with its scrolling parent.
   */
  init {
    coverageRecyclerView.adapter = adapter
    coverageRecyclerView.layoutManager = LinearLayoutManager(coverageRecyclerView.context)
    coverageRecyclerView.setHasFixedSize(false)
    coverageRecyclerView.isNestedScrollingEnabled = false
  }

  override fun bindTo(productPart: IndemnityInsurancePartMixin) {
    titleTv.text = productPart.product
    objectInfoTv.text = productPart.indemnityInsurancePart.objectInfo
    durationValueTv.text =
      StringUtil.formatMonths(context, productPart.indemnityInsurancePart.policyDurationInMonths)
    totalInstallmentPriceTv.text = productPart.indemnityInsurancePart.totalInstallmentPrice.toString()

    listCoverage(productPart.coverage)
  }

  private fun listCoverage(coverage: List<Coverage>) {
    adapter.submitList(coverage)
  }
}

/*
 * Shows products as padded text tiles and tracks one selection by adapter position. A tap stores
 * that tile's position, rebinds every tile so only it shows as selected, then passes its product
 * to the callback.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrovia.chat.common.net.entity.Product
import ext.dp
import res.R

/** One tile a product; the tapped tile shows as selected and [onClick] gets its product. */
class ProductAdapter(
    private val products: List<Product>,
    private val onClick: (Product) -> Unit
) : RecyclerView.Adapter<ProductAdapter.Holder>() {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * NO_POSITION (-1) matches no tile, so nothing shows as selected before the first tap.
     */
    private var selected = RecyclerView.NO_POSITION

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.product_bg)
        setTextColor(0xFF212121.toInt())
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.view.text = product.title
        holder.view.isSelected = position == selected
        holder.view.setOnClickListener {
            // Read when the tap happens, not from the bound position, because the holder may have
            // moved since it was bound.
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onClick(product)
        }
    }
}

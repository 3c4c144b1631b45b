/*
 * A view binding for the teller layout. The inflate function loads the layout without a parent,
 * and bind looks up each field by id once, so later code reads the views directly. Activities pass
 * the root to setContentView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garrovia.chat.common.widget.BaseTitleBar
import res.R

/** The view binding of layout/activity_teller.xml, as view binding would generate it. */
class ActivityTellerBinding private constructor(
    private val rootView: LinearLayout,
    val statusBar: View,
    val titleBar: BaseTitleBar,
    val scrollView: NestedScrollView,
    val amountTv: TextView,
    val exchangeTv: TextView,
    val recyclerView: RecyclerView,
    val buyTipsTv: TextView,
    val rgTeller: RadioGroup,
    val chooseOther: TextView,
    val ivMoreBank: TextView,
    val withdrawTv: TextView
) : ViewBinding {

    /**
     * This is the LinearLayout that bind cast from the inflated view.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {

        /**
         * With a null parent and attachToRoot false, the root's layout_ attributes from XML are
         * not applied; the container it is later added to supplies its own.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTellerBinding =
            bind(inflater.inflate(R.layout.activity_teller, null, false))

        /**
         * The root must be a LinearLayout or the cast throws; each constructor argument is looked
         * up by its own id.
         */
        @JvmStatic
        fun bind(root: View) = ActivityTellerBinding(
            root as LinearLayout,
            root.findViewById(R.id.statusBar),
            root.findViewById(R.id.titleBar),
            root.findViewById(R.id.scrollView),
            root.findViewById(R.id.amountTv),
            root.findViewById(R.id.exchangeTv),
            root.findViewById(R.id.recyclerView),
            root.findViewById(R.id.buyTipsTv),
            root.findViewById(R.id.rgTeller),
            root.findViewById(R.id.chooseOther),
            root.findViewById(R.id.ivMoreBank),
            root.findViewById(R.id.withdrawTv)
        )
    }
}

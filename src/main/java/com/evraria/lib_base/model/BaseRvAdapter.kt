package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are view bindings: inflate makes a row binding, and the config's
 * onBindView fills it with the item of its position.
 */
class BaseRvAdapter<T, VB : ViewBinding>(
    private val inflate: (parent: ViewGroup) -> VB,
    private val config: BindViewAdapterConfig<T, VB>
) : RecyclerView.Adapter<BaseRvAdapter.Holder<VB>>() {
    private val data = mutableListOf<T>()

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun refreshData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> =
        Holder(inflate(parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        // No list of the app marks a chosen row, so selectPosition is always -1.
        config.bindView?.invoke(holder.binding, data[position], position, -1)
    }
}

/**
 * What bindAdapter needs to know of a list: how a row is filled and how the rows are laid out.
 */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    internal var bindView: ((binding: VB, item: T, position: Int, selectPosition: Int) -> Unit)? = null

    var layoutManger: RecyclerView.LayoutManager? = null
        @JvmName("assignLayoutManger") set

    fun onBindView(bind: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit) {
        bindView = bind
    }

    fun setLayoutManger(layoutManager: RecyclerView.LayoutManager) {
        layoutManger = layoutManager
    }
}

/**
 * Gives this list an adapter built from config, with rows of the binding class VB, and the
 * config's layout manager; returns the adapter.
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    context: Context,
    config: BindViewAdapterConfig<T, VB>
): BaseRvAdapter<T, VB> {
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val inflater = LayoutInflater.from(context)
    val adapter = BaseRvAdapter<T, VB>({ parent ->
        inflate.invoke(null, inflater, parent, false) as VB
    }, config)
    layoutManager = config.layoutManger
    this.adapter = adapter
    return adapter
}

/** The same, with the config written in place and the list's first data. */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    context: Context,
    data: MutableList<T> = mutableListOf(),
    config: BindViewAdapterConfig<T, VB>.() -> Unit
): BaseRvAdapter<T, VB> = bindAdapter(context, BindViewAdapterConfig<T, VB>().apply(config)).apply {
    refreshData(data)
}

/*
 * Shows a vertical list built from tableItemList and opens ActivityTableShow for the tapped row.
 * Each row passes its item's id and type as the TABLE_ID and TYPE extras. The adapter is created
 * lazily, and initView first touches it after setting up the back button. It then puts the adapter
 * on the RecyclerView and loads the list into it.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_main.databinding.ActivityTableListBinding
import com.evraria.module_main.databinding.ItemTableListRvBinding
import com.evraria.module_main.fragment.data.TableItem
import com.evraria.module_main.fragment.data.tableItemList

class ActivityTableList : BaseViewModelActivity<ActivityTableListBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityTableListBinding {
        return ActivityTableListBinding.inflate(layoutInflater)
    }

    /**
     * Lazy because building it reads binding.rv, so it is first constructed when initView accesses
     * it and must not be touched before the binding exists.
     */
    private val adapter: BaseRvAdapter<TableItem, ItemTableListRvBinding> by lazy {
        val config = BindViewAdapterConfig<TableItem, ItemTableListRvBinding>().apply {
            onBindView { itemBinding, item, position, _ ->
                itemBinding.tv1.text = item.equation
                // The second-line label is chosen by list position, not by the item. Rows at index
                // 2 and 3 get an extra line with a parenthesised suffix, and every other row gets
                // only the plain suffix. Reordering tableItemList would move these labels onto
                // different items.
                when (position) {
                    2 -> {
                        itemBinding.tv2.text = item.type + "口诀表\n(进位)"
                    }

                    3 -> {
                        itemBinding.tv2.text = item.type + "口诀表\n(退位)"
                    }

                    else -> {
                        itemBinding.tv2.text = item.type + "口诀表"
                    }
                }
                // The TABLE_ID extra carries item.id, which ActivityTableShow hands straight to
                // setImageResource. Each item's id therefore has to be a drawable resource id.
                itemBinding.root.setOnClickListener {
                    startActivity(
                        Intent(
                            this@ActivityTableList,
                            ActivityTableShow::class.java
                        ).putExtra("TABLE_ID", item.id)
                            .putExtra("TYPE", item.type)
                    )
                    Log.e("ActivityTableList", item.id.toString())
                    Log.e("ActivityTableList", item.type)
                }
            }
            layoutManger = LinearLayoutManager(this@ActivityTableList)
        }
        binding.rv.bindAdapter(this, config)
    }

    override fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.rv.adapter = adapter
        // Fills the adapter from the shared tableItemList each time initView runs.
        adapter.refreshData(tableItemList)
    }
}

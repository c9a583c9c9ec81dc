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

    private val adapter1: BaseRvAdapter<TableItem, ItemTableListRvBinding> by lazy {
        val config = BindViewAdapterConfig<TableItem, ItemTableListRvBinding>().apply {
            onBindView { ab: ItemTableListRvBinding, item: TableItem, p: Int, s: Int ->
                ab.tv1.text = item.tv01
                // Positions 2 and 3 get an extra label line, so this depends on the order of
                // tableItemList; reordering that list moves those lines to other rows.
                when (p) {
                    2 -> {
                        ab.tv2.text = item.tv02 + "口诀表\n(进位)"
                    }

                    3 -> {
                        ab.tv2.text = item.tv02 + "口诀表\n(退位)"
                    }

                    else -> {
                        ab.tv2.text = item.tv02 + "口诀表"
                    }
                }
                // These extra keys must match the ones ActivityTableShow reads; it shows TABLE_ID
                // as an image resource, so item.id has to be a drawable id.
                ab.root.setOnClickListener {
                    startActivity(
                        Intent(
                            this@ActivityTableList,
                            ActivityTableShow::class.java
                        ).putExtra("TABLE_ID", item.id)
                            .putExtra("TYPE", item.tv02)
                    )
                    Log.e("afdaf", item.id.toString() + "")
                    Log.e("afdaf", item.tv02.toString())
                }
            }
            layoutManger = LinearLayoutManager(this@ActivityTableList)
        }
        // Lazy, so the adapter is built on first use in initView, once the binding can be read.
        binding.rv.bindAdapter(this, config)
    }

    override fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.rv.adapter = adapter1
        adapter1.refreshData(tableItemList)
    }
}

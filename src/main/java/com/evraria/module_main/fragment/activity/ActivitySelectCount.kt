/*
 * Lets the user pick how many questions a practice round has before starting it. The TYPE extra is
 * shown as the title and passed on. Tapping select opens a vertical list of the offered counts.
 * Tapping an entry records it in count, shows it and swaps the list back for the start button.
 * That button launches ActivityPractice03 for "符号填空" or ActivityPractice01 otherwise.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_main.databinding.ActivitySelectCountBinding
import com.evraria.module_main.databinding.ItemSelectRvBinding

/**
 * 选择题目数量
 */
class ActivitySelectCount : BaseViewModelActivity<ActivitySelectCountBinding, BaseViewModel>() {
    /**
     * 选择的数量 默认10
     */
    var count = 10

    /**
     * Created on first use in initView; each row shows a count, and its click handler writes that
     * value into count.
     */
    private val adapter by lazy {
        binding.rv.bindAdapter<Int, ItemSelectRvBinding>(
            this, mutableListOf()
        ) {
            onBindView { adapterBinding, entity, _, _ ->
                adapterBinding.tv.text = "${entity}题"
                adapterBinding.root.setOnClickListener {
                    count = entity
                    binding.count.text = "${entity}题"
                    // Hiding the list and showing bt keeps the two views exclusive, mirroring the
                    // select handler in reverse.
                    binding.rv.isVisible = false
                    binding.bt.isVisible = true
                }
            }
            setLayoutManger(
                LinearLayoutManager(
                    this@ActivitySelectCount,
                    RecyclerView.VERTICAL,
                    false
                )
            )
        }

    }
    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        val type = getString("TYPE")
        binding.tv.text = type
        binding.select.setOnClickListener {
            binding.rv.isVisible = true
            binding.bt.isVisible = false
        }
        binding.rv.adapter = adapter
        // These are the offered counts; if none is tapped, count stays at its default of 10.
        adapter.refreshData(mutableListOf(10,20,30,50,100))
        binding.bt.setOnClickListener {
            // "符号填空" goes to ActivityPractice03, which receives only COUNT; every other label goes
            // to ActivityPractice01 with both TYPE and COUNT.
            if (type == "符号填空") {
                startActivity(
                    Intent(this, ActivityPractice03::class.java)
                        .putExtra("COUNT", count)
                )
            } else {
                startActivity(
                    Intent(this, ActivityPractice01::class.java)
                        .putExtra("TYPE", type)
                        .putExtra("COUNT", count)
                )
            }

        }
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivitySelectCountBinding {
        return ActivitySelectCountBinding.inflate(layoutInflater)
    }
}

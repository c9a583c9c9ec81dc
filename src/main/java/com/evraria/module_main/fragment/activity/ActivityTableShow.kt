/*
 * Displays the image whose resource id arrives in the TABLE_ID extra and closes on the back
 * control. When the button is tapped, it forwards the TYPE extra it received to
 * ActivitySelectCount.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityTableShowBinding

class ActivityTableShow : BaseViewModelActivity<ActivityTableShowBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityTableShowBinding {
        return ActivityTableShowBinding.inflate(this.layoutInflater)
    }

    override fun initView() {
        val tableId = getInt("TABLE_ID")
        // Read once during initView and captured by the click listener below, so each tap forwards
        // this same value.
        val type = getString("TYPE")
        // tableId is used directly as a drawable resource id, matching the item.id that
        // ActivityTableList sends.
        binding.iv.setImageResource(tableId)
        binding.back.setOnClickListener { finish() }
        binding.bt.setOnClickListener {
            startActivity(
                Intent(
                    this@ActivityTableShow,
                    ActivitySelectCount::class.java
                ).putExtra("TYPE", type)
            )
        }
    }
}

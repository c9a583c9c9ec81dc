/*
 * Shows the right count, wrong count, percentage correct and elapsed time that a practice screen
 * passes in, and lets the user leave or start the same practice again. The TYPE extra decides
 * which practice activity bt1 opens. COUNT is forwarded so the new round has the same length.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityResultShowBinding

/**
 * 做题结果展示
 */
class ActivityResultShow : BaseViewModelActivity<ActivityResultShowBinding, BaseViewModel>() {
    override fun initView() {
        val type = getString("TYPE")
        val count = getInt("COUNT")
        val right = getInt("T")
        val error = getInt("E")
        val time = getString("TIME")
        binding.right.text = right.toString()
        binding.error.text = error.toString()
        // The percentage is truncated, not rounded: 2 right out of 3 gives 66.66…, which shows as
        // "66%".
        binding.rate.text =
            (right.toFloat() / (right + error).toFloat() * 100).toInt().toString() + "%"
        binding.useTime.text = time
        binding.back.setOnClickListener {
            finish()
        }
        binding.bt2.setOnClickListener {
            finish()
        }
        binding.bt1.setOnClickListener {
            // Exact labels are checked before the "分解" prefix test, and any other label falls
            // through to ActivityPractice01 along with its count.
            if (type == "数字分解") {
                startActivity(
                    Intent(this, ActivityPractice03::class.java)
                        .putExtra("COUNT", count)
                )
            } else if (type == "大小比较") {
                // No COUNT is passed here because ActivityPractice04 sets its own length of 50.
                startOrdinaryJump(ActivityPractice04::class.java)
            } else if (type.orEmpty().startsWith("分解")) {
                // A decomposition round ("分解N以内数字") is done again in ActivityPractice02.
                startActivity(
                    Intent(this, ActivityPractice02::class.java)
                        .putExtra("TYPE", type)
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

    override fun createViewBinding(): ActivityResultShowBinding {
        return ActivityResultShowBinding.inflate(layoutInflater)
    }
}

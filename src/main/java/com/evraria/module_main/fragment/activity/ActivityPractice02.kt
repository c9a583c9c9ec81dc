/*
 * A number-decomposition drill in which each question shows a sum and one addend, and the user
 * types the missing addend. initView reads COUNT and TYPE through getInt and getString, draws the
 * first question and starts the timer. Each button press grades the typed text against list,
 * counts it as right or wrong, advances start and redraws through updateView. After the count-th
 * answer it stops the timer and opens ActivityResultShow with the tallies and the timer text.
 * updateView picks its number range from type, so type must be set before the first call.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityPractice02Binding
import kotlin.random.Random

class ActivityPractice02 : BaseViewModelActivity<ActivityPractice02Binding, BaseViewModel>() {
    /**
     * The current question as [shown addend, hidden addend, sum], replaced on every updateView
     * call.
     */
    private var list: List<Int>? = null
    private var count = 10
    /**
     * The 1-based number of the question on screen; once it passes count the session is over and
     * the button ignores presses.
     */
    private var start = 1
    private var right = 0
    private var error = 0
    /**
     * Selects the number range in updateView, and only an exact match with one of its four labels
     * produces a question.
     */
    private var type = ""
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityPractice02Binding {
        return ActivityPractice02Binding.inflate(layoutInflater)
    }

    override fun initView() {
        count = getInt("COUNT")
        type = getString("TYPE").toString()
        binding.et.requestFocus()
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Copies the typed answer into tv03 so that it appears inside the displayed
                // equation as the user types.
                binding.tv03.text = binding.et.text
            }

        })
        updateView()
        binding.bt.setOnClickListener {
            if (start > count) return@setOnClickListener
            // The answer is the hidden addend list[1]. list is only set when type matches one of
            // the four labels in updateView.
            if (binding.et.text.toString() == list!![1].toString()) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            binding.et.setText("")
            // start is incremented before updateView, so the redrawn counter shows the next
            // question's number.
            start++
            updateView()
            // This is reached only on the press that answers the last question, because the guard
            // above blocks any later press.
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", type)
                        .putExtra("COUNT", count).putExtra("T", right).putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        binding.timer.start()
        binding.back.setOnClickListener { finish() }
    }

    private fun updateView() {
        when (type) {
            "分解10以内数字" -> {
                list = getEquation(0, 9)
            }
            "分解20以内数字" -> {
                list = getEquation(0, 19)
            }
            "分解50以内数字" -> {
                list = getEquation(0, 49)
            }
            "分解100以内数字" -> {
                list = getEquation(0, 99)
            }
        }
        binding.start.text = start.toString()
        binding.total.text = count.toString() + "题"
        binding.right.text = right.toString()
        binding.error.text = error.toString()
    }

    /**
     * This draws both addends from start..max and redraws until the sum also fits in range. With
     * max 9, 6 and 5 give 11 and are rejected, while 3 and 4 give 7 and are kept as [3, 4, 7].
     */
    private fun getEquation(start: Int, max: Int): List<Int> {
        val list = ArrayList<Int>()
        var num1: Int
        var num2: Int
        var result: Int
        do {
            num1 = getRandomNum(start, max)
            num2 = getRandomNum(start, max)
            result = num1 + num2
            if (result <= max) break
        } while (true)
        list.add(num1)
        list.add(num2)
        list.add(result)
        // tv01 gets the sum and tv02 the first addend, and list[1] stays hidden as the answer; for
        // [3, 4, 7] the screen shows 7 and 3, and 4 is expected.
        binding.tv01.text = list[2].toString()
        binding.tv02.text = list[0].toString()
        return list
    }

    private fun getRandomNum(min: Int, max: Int): Int {
        // The upper bound of nextInt is exclusive, so max + 1 makes max reachable; (0, 9) yields
        // 0..9.
        return Random.nextInt(min, max + 1)
    }
}

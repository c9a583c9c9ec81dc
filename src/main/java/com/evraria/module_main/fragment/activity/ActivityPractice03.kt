/*
 * An operator drill in which each question shows "x ? y = z" and the user picks one of four
 * operator buttons. updateView chooses one of four generators at random, and each generator draws
 * operands from 0..100, writes the equation into content and content2, and returns list while res
 * records the operator used. Every button runs the same sequence: a guard after the last question,
 * grading through fits with the button's own operator, a tally update, then advancing start and
 * redrawing. After the count-th answer the timer stops and ActivityResultShow opens with a fixed
 * TYPE label. fits reads list and res, so it needs updateView to have run first.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityPractice03Binding
import kotlin.random.Random

class ActivityPractice03 : BaseViewModelActivity<ActivityPractice03Binding, BaseViewModel>() {
    /**
     * Holds the operands in generation order, [num1, num2, result]; for division the screen shows
     * these in reverse order.
     */
    private var list: List<Int>? = null
    private var count = 10
    /**
     * The 1-based number of the current question; once it exceeds count, all four buttons ignore
     * presses.
     */
    private var start = 1
    private var right = 0
    private var error = 0
    /**
     * Operator of the current question, with the full-width minus. A button counts as correct when
     * its operator makes the shown equation true, so 0 ? 0 = 0 takes + and － alike.
     */
    private var res = "+"
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityPractice03Binding {
        return ActivityPractice03Binding.inflate(layoutInflater)
    }

    override fun initView() {
        count = getInt("COUNT")
        // This is set once here because count never changes after initView, and updateView only
        // refreshes the counters.
        binding.total.text = count.toString() + "题"
        updateView()
        binding.timer.start()
        // This button is the "+" answer, and the other three repeat the same steps with their own
        // operator.
        binding.result01.setOnClickListener {
            if (start > count) return@setOnClickListener
            if (fits("+")) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            start++
            updateView()
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", "数字分解")
                        .putExtra("COUNT", count).putExtra("T", right).putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        // The full-width minus must be the same character as the "－" branch in fits, or this
        // button would fall through to the division check.
        binding.result02.setOnClickListener {
            if (start > count) return@setOnClickListener
            if (fits("－")) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            start++
            updateView()
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", "数字分解")
                        .putExtra("COUNT", count).putExtra("T", right).putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        binding.result03.setOnClickListener {
            if (start > count) return@setOnClickListener
            if (fits("×")) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            start++
            updateView()
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", "数字分解")
                        .putExtra("COUNT", count).putExtra("T", right).putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        // "÷" matches no other branch in fits, so it reaches the final else, which checks
        // division.
        binding.result04.setOnClickListener {
            if (start > count) return@setOnClickListener
            if (fits("÷")) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            start++
            updateView()
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", "数字分解")
                        .putExtra("COUNT", count).putExtra("T", right).putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        binding.back.setOnClickListener { finish() }
    }

    private fun updateView() {
        // nextInt over 0..3 inclusive gives each of the four operators an even chance per
        // question.
        when (getRandomNum(0, 3)) {
            0 -> {
                list = getEquationJIA()
                res = "+"
            }
            1 -> {
                list = getEquationJIAN()
                res = "－"
            }
            2 -> {
                list = getEquationCHEN()
                res = "×"
            }
            else -> {
                list = getEquationCHU()
                res = "÷"
            }
        }
        // The tallies are redrawn here after the click handler has already updated them.
        binding.right.text = right.toString()
        binding.error.text = error.toString()
        binding.start.text = start.toString()
    }

    /**
     * This redraws until the sum is at most 100; for example, 70 and 45 give 115 and are drawn
     * again.
     */
    private fun getEquationJIA(): List<Int> {
        val list = ArrayList<Int>()
        var num1: Int
        var num2: Int
        var result: Int
        do {
            num1 = getRandomNum(0, 100)
            num2 = getRandomNum(0, 100)
            result = num1 + num2
            if (result <= 100) break
        } while (true)
        list.add(num1)
        list.add(num2)
        list.add(result)
        binding.content.text = list[0].toString()
        binding.content2.text = list[1].toString() + " = " + list[2].toString()
        return list
    }

    /**
     * This puts the larger operand first so the difference is never negative; for example, 23 and
     * 58 display as "58" and "23 = 35".
     */
    private fun getEquationJIAN(): List<Int> {
        val list = ArrayList<Int>()
        var num1: Int
        var num2: Int
        var result: Int
        do {
            num1 = getRandomNum(0, 100)
            num2 = getRandomNum(0, 100)
            val max = maxOf(num1, num2)
            val min = minOf(num1, num2)
            result = max - min
            if (result >= 0) break
        } while (true)
        // max and min are scoped to the loop body, so the operand order is worked out again here.
        list.add(maxOf(num1, num2))
        list.add(minOf(num1, num2))
        list.add(result)
        // 将数据填充到 UI 组件
        binding.content.text = list[0].toString()
        binding.content2.text = "${list[1]} = ${list[2]}"

        return list
    }

    /**
     * This keeps only products up to 100; 7 and 14 give 98 and are kept, while 11 and 10 give 110
     * and are redrawn. Any pair containing 0 passes at once.
     */
    private fun getEquationCHEN(): List<Int> {
        val list = ArrayList<Int>()
        var num1: Int
        var num2: Int
        var result: Int
        do {
            num1 = getRandomNum(0, 100)
            num2 = getRandomNum(0, 100)
            result = num1 * num2
            if (result <= 100) break
        } while (true)
        list.add(num1)
        list.add(num2)
        list.add(result)
        // 将数据填充到 UI 组件
        binding.content.text = list[0].toString()
        binding.content2.text = "${list[1]} = ${list[2]}"

        return list
    }

    /**
     * Division is built from a product, [num1, num2, num1 × num2], and shown as product ÷ num2 =
     * num1. num2 starts at 1, so the displayed divisor is never zero. For example, 3 and 4 give
     * [3, 4, 12] and show "12" and "4 = 3".
     */
    private fun getEquationCHU(): List<Int> {
        val list = ArrayList<Int>()
        var num1: Int
        var num2: Int
        var result: Int
        do {
            num1 = getRandomNum(0, 100)
            num2 = getRandomNum(1, 100)
            result = num1 * num2
            if (result <= 100) break
        } while (true)
        list.add(num1)
        list.add(num2)
        list.add(result)
        // 将数据填充到 UI 组件
        binding.content.text = list[2].toString()
        binding.content2.text = "${list[1]} = ${list[0]}"

        return list
    }

    /** Whether op makes the shown "a op b = c" true; division shows list[2] ÷ list[1] = list[0]. */
    private fun fits(op: String): Boolean {
        // Reversing [3, 4, 12] gives [12, 4, 3], so a, b and c follow the displayed order of "12 ÷
        // 4 = 3".
        val (a, b, c) = if (res == "÷") list!!.reversed() else list!!
        // The operator tested here comes from the button that was pressed, while the equation is
        // the one stored in list.
        return when (op) {
            "+" -> a + b == c
            "－" -> a - b == c
            "×" -> a * b == c
            else -> b != 0 && a == b * c
        }
    }

    private fun getRandomNum(min: Int, max: Int): Int {
        // Adding 1 to max makes it reachable, because the upper bound of nextInt is exclusive; (0,
        // 100) yields 0..100.
        return Random.nextInt(min, max + 1)
    }
}

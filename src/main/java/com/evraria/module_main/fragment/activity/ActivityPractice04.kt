/*
 * Runs a fixed-length quiz in which each question shows two randomly generated arithmetic
 * expressions, and the user taps one of three buttons to say whether the first is greater than,
 * less than or equal to the second. updateView draws a new pair through one of the two generator
 * methods. Each generator writes both expressions to the screen and stores the correct relation in
 * res. The click handlers compare the tapped relation with res, bump the right or error tally and
 * advance start. Once start passes count, the timer stops and the tallies, total and elapsed time
 * go to ActivityResultShow as extras.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityPractice04Binding
import kotlin.random.Random

/**
 * 大小比较
 */
class ActivityPractice04 : BaseViewModelActivity<ActivityPractice04Binding, BaseViewModel>() {
    /**
     * 50道
     */
    private var count = 50

    /**
     * 目前第几题
     */
    private var start = 1

    /**
     * 做对数目
     */
    private var right = 0

    /**
     * 做错数目
     */
    private var error = 0

    /**
     * Holds the two expression strings last produced and is reassigned on every updateView call.
     */
    private var list: MutableList<String>? = null

    /**
     * 结果 = > <
     */
    private var res = "="

    /**
     * Wires the back button, shows the total, draws the first question and starts the timer; the
     * three answer buttons differ only in the relation they accept: result01 for ">", result02 for
     * "<" and result03 for "=".
     */
    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.total.text = "${count}题"
        updateView()
        binding.timer.start()
        binding.result01.setOnClickListener {
            // Once all questions are answered, further taps count for nothing; for example, after
            // the 50th answer start is 51 and every later tap returns here.
            if (start > count) {
                return@setOnClickListener
            }
            if (res == ">") {
                right++
                toastShort("正确")
            } else {
                error++
                toastShort("错误")
            }
            // Advancing before updateView makes the counter show the next question's number, and
            // after the last answer start equals count + 1, which triggers the finish branch
            // below.
            start++
            updateView()
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1L)
                hideLoadingDialog()
                // "T" and "E" carry the right and wrong tallies, and "TYPE" tells
                // ActivityResultShow which practice bt1 should reopen.
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", "大小比较")
                        .putExtra("COUNT", count)
                        .putExtra("T", right)
                        .putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        binding.result02.setOnClickListener {
            if (start > count) {
                return@setOnClickListener
            }
            if (res == "<") {
                right++
                toastShort("正确")
            } else {
                error++
                toastShort("错误")
            }
            start++
            updateView()
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1L)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", "大小比较")
                        .putExtra("COUNT", count)
                        .putExtra("T", right)
                        .putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        binding.result03.setOnClickListener {
            if (start > count) {
                return@setOnClickListener
            }
            if (res == "=") {
                right++
                toastShort("正确")
            } else {
                error++
                toastShort("错误")
            }
            start++
            updateView()
            if (start > count) {
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1L)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", "大小比较")
                        .putExtra("COUNT", count)
                        .putExtra("T", right)
                        .putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
    }

    private fun updateView() {
        // Chooses addition/subtraction or multiplication/division with equal odds; the chosen
        // generator also sets res and both expression views.
        val i = getRandomNum(0, 1)
        list = if (i == 0) {
            getAddSubtractEquations()
        } else {
            getMultiplyDivideEquations()
        }
        binding.right.text = right.toString()
        binding.start.text = start.toString()
        binding.error.text = error.toString()
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityPractice04Binding {
        return ActivityPractice04Binding.inflate(layoutInflater)
    }

    /**
     * 加减法比较
     */
    private fun getAddSubtractEquations(): MutableList<String> {
        var i1: Int
        var i2: Int
        val list = mutableListOf<String>()
        val n1 = getRandomNum(0, 100)
        val n2 = getRandomNum(0, 100)
        val n3 = getRandomNum(0, 100)
        val n4 = getRandomNum(0, 100)
        // i picks the left expression: 0 gives n1 + n2, otherwise larger minus smaller so the
        // difference is never negative; for example, n1 = 30 and n2 = 72 show "72 - 30" with value
        // 42.
        val i = getRandomNum(0, 1)
        if (i == 0) {
            list.add("${n1} + ${n2}")
            i1 = n1 + n2
        } else {
            i1 = maxOf(n1, n2)
            i2 = minOf(n1, n2)
            list.add("${i1} - ${i2}")
            i1 -= i2
        }
        val i3 = getRandomNum(0, 1)
        // The right expression is built the same way from n3 and n4, except that here 1 means
        // subtraction; sums reach at most 200.
        if (i3 == 1) {
            val bigger = maxOf(n3, n4)
            val smaller = minOf(n3, n4)
            list.add("${bigger} - ${smaller}")
            i2 = bigger - smaller
        } else {
            list.add("${n3} + ${n4}")
            i2 = n3 + n4
        }
        // Continuing the example, 42 against "15 + 20" = 35 gives res ">", so only result01 counts
        // as correct.
        res = if (i1 > i2) ">" else if (i1 < i2) "<" else "="
        binding.content.text = list[0]
        binding.content2.text = list[1]
        return list
    }

    /**
     * 乘除法比较
     */
    private fun getMultiplyDivideEquations(): MutableList<String> {
        var i1: Int
        var i2: Int
        val list = mutableListOf<String>()
        // Operands are kept to 0..20, divisors n1 and n3 to 1..20, so products stay at most 400.
        val n1 = getRandomNum(1, 20)
        val n2 = getRandomNum(0, 20)
        val n3 = getRandomNum(1, 20)
        val n4 = getRandomNum(0, 20)
        val i = getRandomNum(0, 1)
        // A division is shown as product ÷ divisor, so it always divides evenly and its value is
        // the other factor; for example, n1 = 6 and n2 = 4 show "24 ÷ 6" with value 4. i picks the
        // left form and i3 the right form.
        if (i == 0) {
            i1 = n1 * n2
            list.add("${n1} × ${n2}")
            val i3 = getRandomNum(0, 1)
            if (i3 == 0) {
                i2 = n3 * n4
                list.add("${n3} × ${n4}")
            } else {
                i2 = n4
                list.add("${n3 * n4} ÷ ${n3}")
            }
        } else {
            i1 = n2
            list.add("${n1 * n2} ÷ ${n1}")
            val i3 = getRandomNum(0, 1)
            if (i3 == 0) {
                list.add("${n3} × ${n4}")
                i2 = n3 * n4
            } else {
                i2 = n4
                list.add("${n3 * n4} ÷ ${n3}")
            }
        }
        res = if (i1 > i2) ">" else if (i1 < i2) "<" else "="
        binding.content.text = list[0]
        binding.content2.text = list[1]
        return list
    }

    /**
     * 生成[n1,n2]
     */
    private fun getRandomNum(n1: Int, n2: Int): Int {
        // Random.nextInt excludes its upper bound, so adding 1 makes n2 reachable; getRandomNum(0,
        // 1) returns 0 or 1.
        return Random.nextInt(n1, n2 + 1)
    }
}

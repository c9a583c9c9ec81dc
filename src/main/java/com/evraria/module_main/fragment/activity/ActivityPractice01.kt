/*
 * Runs a timed arithmetic quiz with four answer buttons. initView reads the quiz type and question
 * count, wires the buttons, starts the timer and calls updateView. updateView picks an equation
 * generator by the type label, writes the question into content and fills the buttons with the
 * answer mixed among three random numbers. Every generator returns a three-number list whose index
 * 2 is the correct answer. Each click handler compares its button's text with that value, raises
 * right or error and start, then asks for the next question. Once start passes count the timer
 * stops and ActivityResultShow opens with the type, count, both tallies and the timer text.
 */
package com.evraria.module_main.fragment.activity

import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityPractice01Binding
import kotlin.random.Random

class ActivityPractice01 : BaseViewModelActivity<ActivityPractice01Binding, BaseViewModel>() {

    // 正确的个数
    private var right: Int = 0

    // 错误的个数
    private var error: Int = 0

    // 当前做到题位置
    private var start: Int = 1

    // 保存题
    private var list: List<Int>? = null

    // 保存答案 方便切换
    private var resList: List<Int>? = null

    // 保存当前正在做的是什么
    private var type: String = ""

    // 保存什么时候导出结果
    private var count: Int = 10

    /**
     * 创建ViewModel
     */
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    /**
     * 创建ViewBinding
     */
    override fun createViewBinding(): ActivityPractice01Binding =
        ActivityPractice01Binding.inflate(layoutInflater)

    /**
     * 初始化控件
     */
    override fun initView() {
        // 获取当前选中的是哪一个
        type = getString("TYPE").toString()
        // count sets both the total shown here and the point at which the handlers stop: with
        // count 10, the tenth answer moves start from 10 to 11 and opens the result screen.
        count = getInt("COUNT")
        binding.total.text = "${count}题"
        // 更新界面 整理数据
        updateView()

        binding.result01.setOnClickListener {
            // Taps after the last question are ignored, so right plus error equals count when the
            // result screen opens, because every accepted tap adds to exactly one of them.
            if (start > count) return@setOnClickListener
            // The button text is compared as a string with the answer at index 2 of list.
            // getResList never lets a distractor equal that answer, so exactly one of the four
            // buttons matches.
            if (binding.result01.text == list!![2].toString()) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            // start is advanced before updateView so that the counter shown on screen already
            // reads the number of the next question.
            start++
            updateView()
            // updateView has already drawn a fresh question before this check, so the result
            // screen opens on top of an extra, unanswered question.
            if (start > count) {
                // 停止计时
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", type)
                        .putExtra("COUNT", count)
                        .putExtra("T", right)
                        .putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        // Same flow as the first button, applied to the second answer slot. A change to the
        // scoring or to the finish step has to be repeated in all four handlers.
        binding.result02.setOnClickListener {
            if (start > count) return@setOnClickListener
            if (binding.result02.text == list!![2].toString()) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            start++
            updateView()
            if (start > count) {
                // 停止计时
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", type)
                        .putExtra("COUNT", count)
                        .putExtra("T", right)
                        .putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        binding.result03.setOnClickListener {
            if (start > count) return@setOnClickListener
            if (binding.result03.text == list!![2].toString()) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            start++
            updateView()
            if (start > count) {
                // 停止计时
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", type)
                        .putExtra("COUNT", count)
                        .putExtra("T", right)
                        .putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }
        // Fourth answer slot, with the same check, tally and finish step as the other three.
        binding.result04.setOnClickListener {
            if (start > count) return@setOnClickListener
            if (binding.result04.text == list!![2].toString()) {
                toastShort("正确")
                right++
            } else {
                toastShort("错误")
                error++
            }
            start++
            updateView()
            if (start > count) {
                // 停止计时
                binding.timer.stop()
                showLoadingDialog()
                Thread.sleep(1)
                hideLoadingDialog()
                startActivity(
                    Intent(this, ActivityResultShow::class.java)
                        .putExtra("TYPE", type)
                        .putExtra("COUNT", count)
                        .putExtra("T", right)
                        .putExtra("E", error)
                        .putExtra("TIME", binding.timer.text)
                )
            }
        }

        // Leaves the quiz without opening the result screen, so the current tallies are not passed
        // on.
        binding.back.setOnClickListener {
            finish()
        }

        // 开始计时
        binding.timer.start()
    }

    /**
     * Draws two addends from start..end inclusive and redraws both until their sum is at most end,
     * which keeps the answer inside the same range. For 0..9, 6+5=11 is rejected and 4+3=7 is
     * kept. The loop can only end when start * 2 <= end. The equation text is written to content
     * as a side effect.
     */
    private fun getEquationJIA(start: Int, end: Int): MutableList<Int> {
        val list = mutableListOf<Int>()
        var temp01: Int
        var temp02: Int
        var temp03: Int
        while (true) {
            temp01 = getRandomNum(start, end)
            temp02 = getRandomNum(start, end)
            temp03 = temp01 + temp02
            if (temp03 <= end) {
                break
            }
        }
        list.add(temp01)
        list.add(temp02)
        list.add(temp03)
        binding.content.text = "${list[0]}+${list[1]}="
        return list
    }

    /**
     * Puts the larger draw first so the difference is never negative: drawing 3 and 8 gives 8-3=
     * with answer 5. Because the larger minus the smaller is at least zero, the loop exits on its
     * first pass.
     */
    private fun getEquationJIAN(start: Int, end: Int): MutableList<Int> {
        val list = mutableListOf<Int>()
        var temp01: Int
        var temp02: Int
        var maxNum: Int
        var minNum: Int
        var temp03: Int
        while (true) {
            temp01 = getRandomNum(start, end)
            temp02 = getRandomNum(start, end)
            maxNum = if (temp01 > temp02) temp01 else temp02
            minNum = if (temp01 > temp02) temp02 else temp01
            temp03 = maxNum - minNum
            if (temp03 >= 0) break
        }

        list.add(maxNum)
        list.add(minNum)
        list.add(temp03)

        binding.content.text = "${list[0]}-${list[1]}="
        return list
    }

    /**
     * Multiplies two draws with no retry, so the product can reach end * end. With 1..9, drawing 9
     * and 9 gives 9×9= with answer 81.
     */
    private fun getEquationCHEN(start: Int, end: Int): MutableList<Int> {
        val list = mutableListOf<Int>()
        val temp01 = getRandomNum(start, end)
        val temp02 = getRandomNum(start, end)
        list.add(temp01)
        list.add(temp02)
        list.add(temp01 * temp02)

        binding.content.text = "${list[0]}×${list[1]}="
        return list
    }
    /**
     * Builds a division from a multiplication. Both factors are redrawn until their product is at
     * most 9, then the product is shown as the dividend and the first factor as the divisor, which
     * leaves the second factor at index 2 as the quotient. Drawing 2 and 4 yields 8÷2= with answer
     * 4, so every question divides evenly.
     */
    private fun getEquationCHU(start: Int, end: Int): MutableList<Int> {
        val list = mutableListOf<Int>()
        var temp01: Int
        var temp02: Int
        while (true) {
            temp01 = getRandomNum(start, end)
            temp02 = getRandomNum(start, end)
            if (temp01 * temp02 > 9) continue
            break
        }
        list.add(temp01 * temp02)
        list.add(temp01)
        list.add(temp02)


        binding.content.text = "${list[0]}÷${list[1]}="
        return list
    }

    /**
     * With start 1 and end 9 the largest product is 81, so any maxProduct of 81 or more, such as
     * the 99 passed by the callers, accepts the first pair drawn.
     */
    private fun getEquationCHU2(start: Int, end: Int, maxProduct: Int): MutableList<Int> {
        val list = mutableListOf<Int>()
        var temp01: Int
        var temp02: Int
        while (true) {
            temp01 = getRandomNum(start, end)
            temp02 = getRandomNum(start, end)
            // Same as getEquationCHU, with the product limit passed in as maxProduct instead of 9.
            if (temp01 * temp02 > maxProduct) continue
            break
        }
        list.add(temp01 * temp02)
        list.add(temp01)
        list.add(temp02)

        binding.content.text = "${list[0]}÷${list[1]}="
        return list
    }

    /**
     * Both bounds are inclusive because Kotlin's Random.nextInt excludes its upper bound, hence
     * max + 1, so getRandomNum(0, 1) returns 0 or 1. Random.nextInt throws when min is greater
     * than max, so the custom ranges need MIN no larger than MAX.
     */
    private fun getRandomNum(min: Int, max: Int): Int {
        return Random.nextInt(min, max + 1)
    }

    /**
     * Returns the correct answer followed by three numbers drawn from 0..max. All three are
     * redrawn whenever any of them equals the answer, so the answer appears exactly once. The
     * three distractors may repeat one another. The callers shuffle the result so the answer's
     * slot changes from question to question.
     */
    private fun getResList(rightNum: Int, max: Int): MutableList<Int> {
        val list = mutableListOf<Int>()
        var temp01: Int
        var temp02: Int
        var temp03: Int
        while (true) {
            temp01 = getRandomNum(0, max)
            temp02 = getRandomNum(0, max)
            temp03 = getRandomNum(0, max)
            if (temp01 == rightNum || temp02 == rightNum || temp03 == rightNum) {
                continue
            }
            break
        }
        list.add(rightNum)
        list.add(temp01)
        list.add(temp02)
        list.add(temp03)
        return list
    }

    // 更新界面 整理数据
    private fun updateView() {
        // 通过type 来保存第一个数字区间
        when (type) {
            "10以内加减法" -> {
                // A draw of 0 or 1 picks subtraction or addition with equal odds.
                val tempType = getRandomNum(0, 1)
                if (tempType == 1) {
                    list = getEquationJIA(0, 9)
                } else {
                    list = getEquationJIAN(0, 9)
                }
                // Distractors range up to 20, while the answers in this branch stay within 9.
                resList = getResList(list!![2], 20).shuffled()
            }

            "10以内加法" -> {
                list = getEquationJIA(0, 9)
                resList = getResList(list!![2], 20).shuffled()
            }

            "10以内减法" -> {
                list = getEquationJIAN(0, 9)
                resList = getResList(list!![2], 10).shuffled()
            }

            "20以内加减法" -> {
                val tempType = getRandomNum(0, 1)
                if (tempType == 1) {
                    list = getEquationJIA(0, 19)
                } else {
                    list = getEquationJIAN(0, 19)
                }
                resList = getResList(list!![2], 20).shuffled()
            }

            "20以内加法" -> {
                list = getEquationJIA(0, 19)
                resList = getResList(list!![2], 20).shuffled()
            }

            "20以内减法" -> {
                list = getEquationJIAN(0, 19)
                resList = getResList(list!![2], 20).shuffled()
            }

            "100以内加减法" -> {
                val tempType = getRandomNum(0, 1)
                if (tempType == 1) {
                    list = getEquationJIA(0, 99)
                    resList = getResList(list!![2], 99).shuffled()
                } else {
                    list = getEquationJIAN(0, 99)
                    resList = getResList(list!![2], 99).shuffled()
                }
            }

            "自定义加减法" -> {
                // MIN and MAX bound both operands and the distractors. With MIN 3 and MAX 10
                // addition is allowed, because 3 * 2 = 6 <= 10.
                val min = getInt("MIN")
                val max = getInt("MAX")
                val tempType = getRandomNum(0, 1)
                // With MIN above half of MAX no sum stays within MAX, so only subtraction is asked.
                if (tempType == 1 && min * 2 <= max) {
                    list = getEquationJIA(min, max)
                    resList = getResList(list!![2], max).shuffled()
                } else {
                    list = getEquationJIAN(min, max)
                    resList = getResList(list!![2], max).shuffled()
                }
            }

            "混合运算" -> {
                val temp = Random.nextInt(0, 4) // 随机生成0~3
                when (temp) {
                    // Addition and subtraction use operands from 1..100, while multiplication and
                    // division stay with single digits.
                    0 -> list = getEquationJIA(1, 100)
                    1 -> list = getEquationJIAN(1, 100)
                    2 -> list = getEquationCHEN(1, 9)
                    3 -> list = getEquationCHU2(1, 9, 99)
                }
                // Distractors come from 0..100 for all four operations, so a product such as 81 or
                // a quotient such as 7 sits among the same range.
                resList = getResList(list!![2], 100).shuffled()
            }

            "10以内乘除法" -> {
                val tempType = getRandomNum(0, 1)
                if (tempType == 1) {
                    list = getEquationCHEN(1, 9)
                } else {
                    list = getEquationCHU(1, 9)
                }
                resList = getResList(list!![2], 99).shuffled()
            }

            "100以内乘除法" -> {
                val tempType = getRandomNum(0, 1)
                if (tempType == 1) {
                    list = getEquationCHEN(1, 9)
                } else {
                    list = getEquationCHU2(1, 9, 99)
                }
                resList = getResList(list!![2], 99).shuffled()
            }

            "九九乘法表" -> {
                list = getEquationCHEN(1, 9)
                resList = getResList(list!![2], 99).shuffled()
            }

            "一位数除以一位数" -> {
                list = getEquationCHU(1, 9)
                // The answer is the quotient, a single digit here, so the distractors are kept
                // within 0..9 as well.
                resList = getResList(list!![2], 9).shuffled()
            }

            "一位数乘除混合" -> {
                val tempType = getRandomNum(0, 1)
                if (tempType == 1) {
                    list = getEquationCHEN(1, 9)
                } else {
                    list = getEquationCHU(1, 9)
                }
                resList = getResList(list!![2], 99).shuffled()
            }

            "自定义乘除法" -> {
                val min = getInt("MIN")
                val max = getInt("MAX")
                val tempType = getRandomNum(0, 1)
                // A MIN of 0 or below is raised by one before use. MIN 0 with MAX 5 gives factors
                // 1..5, products up to 25 and distractors from 0..25.
                if (min <= 0){
                    val nextInt = min + 1
                    if (tempType == 1) {
                        list = getEquationCHEN(nextInt, max)
                    } else {
                        list = getEquationCHU2(nextInt, max, max * max)
                    }
                    resList = getResList(list!![2], max * max).shuffled()
                } else {
                    if (tempType == 1) {
                        list = getEquationCHEN(min, max)
                    } else {
                        list = getEquationCHU2(min, max, max * max)
                    }
                    resList = getResList(list!![2], max * max).shuffled()
                }
            }
        }

        // Which button carries the answer depends on the shuffled order of resList. A type
        // matching none of the labels above leaves list and resList as they were, which is null on
        // the first call, so type must be one of those labels.
        binding.result01.text = resList!![0].toString()
        binding.result02.text = resList!![1].toString()
        binding.result03.text = resList!![2].toString()
        binding.result04.text = resList!![3].toString()
        // The tallies and the question number are redrawn on every call, so each answer also
        // refreshes the score on screen.
        binding.right.text = right.toString()
        binding.error.text = error.toString()
        binding.start.text = start.toString()
    }
}

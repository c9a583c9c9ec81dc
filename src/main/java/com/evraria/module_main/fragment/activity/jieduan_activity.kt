/*
 * Runs an arithmetic drill for one stage, picked by the "stage" intent extra, on a screen built
 * from ActivityMathPracticeBinding. initView labels the stage and wires a number grid that appends
 * to the answer text, a tap on the answer text that deletes its last character, a submit button
 * and a skip button, then shows the first question. Each generator writes the expected result into
 * the shared answer field and returns only the question text, so submit checks against whichever
 * question was generated last. The count and correctCount fields live in the activity and are
 * redrawn after each correct submit or skip.
 */
package com.evraria.module_main.fragment.activity

import android.annotation.SuppressLint
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_main.databinding.ActivityMathPracticeBinding
import com.evraria.module_main.databinding.ItemJieduanBinding
import com.evraria.module_main.fragment.data.shuzi
import java.util.Random

class jieduan_activity : BaseViewModelActivity<ActivityMathPracticeBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    /**
     * Both counters start at zero on each new instance of the activity.
     */
    private var count=0;
    private var correctCount=0;
    override fun createViewBinding(): ActivityMathPracticeBinding {
        return ActivityMathPracticeBinding.inflate(layoutInflater)
    }
    /**
     * The expected result of the question on screen; only the generators write it. It stays 0 when
     * the stage matches no branch of the when in initView, because then no generator runs.
     */
    private var answer=0


    /**
     * The lazy block runs on the first read in initView, after binding exists. The list handed in
     * is a mutable copy of shuzi.
     */
    private val adapter by lazy {
        binding.shuruRv.bindAdapter<Int, ItemJieduanBinding>(this@jieduan_activity, shuzi.toMutableList()) {
            onBindView { adapterBinding, item, position, _ ->
                adapterBinding.shuzi.text = item.toString()
                // 点击时把该项的位置追加到答案栏
                adapterBinding.shuzi.setOnClickListener {
                    // The appended text comes from position, not from item, so the cell at index 3
                    // appends "3" whatever number it displays, and any index of 10 or more appends
                    // two characters.
                    val data=position.toString()
                    Log.e("jieduan_activity",data)
                    binding.hintText.setText(binding.hintText .text.toString() + data)
                }
            }
            // A horizontal grid with span count 2 lays the items in two rows and fills it column
            // by column, so indices 0 and 1 share the first column and 2 and 3 the second, and the
            // grid scrolls sideways.
            layoutManger = GridLayoutManager(this@jieduan_activity, 2).apply {
                orientation = GridLayoutManager.HORIZONTAL
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.yidadui.text = "已答题数:" + count;
        binding.zhengque.text = "已答题数:" + correctCount;

        // Reading adapter here runs the lazy block, which binds the list to shuruRv.
        binding.shuruRv.adapter = adapter
        // 答对时的鼓励文案列表
        val praiseMessages = listOf(
            "🎉 太棒了！答对了，继续保持！",
            "🌟 完美！这个知识点掌握得很扎实！",
            "👏 厉害！你的学习能力超强！",
            "💯 满分表现！继续加油！",
            "👍 优秀！答案准确无误！",
            "🥳 答对啦！知识小达人就是你！",
            "✨ 真不错！思路清晰，答案正确！",
            "🎊 答对了！为你的智慧点赞！",
            "🥰 好厉害！这个问题难不倒你！",
            "🔥 超棒！继续保持这种学习状态！"
        )

// 答错时的鼓励文案列表
        val encouragementMessages = listOf(
            "💪 没关系，下次一定能答对！",
            "🌱 答错是成长的必经之路，加油！",
            "🌟 不要灰心，再试一次你会成功的！",
            "🌈 失误是成功的铺垫，继续努力！",
            "🙌 别气馁，这个知识点值得再复习一下！",
            "💡 思路很接近了，再思考一下！",
            "🌞 每一次尝试都是进步，继续加油！",
            "🎯 这次没答对，但你的努力看得见！",
            "🌼 失败是成功之母，坚持就是胜利！",
            "🚀 不要放弃，你离正确答案越来越近了！"
        )
        // When the extra is missing the value is 1, the addition stage.
        val stage = intent.getIntExtra("stage",1)

        Log.e("jieduan_activity",stage.toString())
        // showStageName has no branch for stage 1, so stage 1 keeps whatever text the layout gives
        // stageInfo.
        showStageName(stage)

        // A tap on the answer works as a backspace. The isNotEmpty check skips empty text, which
        // also keeps substring from getting an end index of -1.
        binding.hintText.setOnClickListener {
            val   data  = binding.hintText.text.toString()
            if (data.isNotEmpty()) {
                binding.hintText.setText(data.substring(0,data.length-1))
            }
        }



        binding.submitBtn.setOnClickListener {

            // A correct submission raises both counters and clears the typed answer, so pressing
            // again does not count the same question twice. A wrong one changes neither counter.
            if (binding.hintText.text==answer.toString()){
                correctCount++
                count++
                binding.yidadui.text = "已答题数:" + count
                binding.zhengque.text = "已答题数:" + correctCount
                Log.e("jieduan_activity",binding.hintText.text.toString())
                Log.e("jieduan_activity",answer.toString())
                binding.hintText.setText("")
                // random() picks one of the ten messages at random on each correct submit.
                toastShort(praiseMessages.random())

            }else{
                 toastShort(encouragementMessages.random())
            }


        }
        // Each branch shows a first question and sets a skip handler that calls the same
        // generator, so every later question stays in that stage. A stage with no branch gets no
        // question and no skip handler, and answer stays 0.
        when(stage){
            1 ->{
                binding.questionText.setText(generateAdditionQuestion())
                binding.skipBtn.setOnClickListener {
                    // count goes up on every skip and every correct submit. correctCount goes up
                    // only on correct submits.
                    count ++;
                    binding.yidadui.text = "已答题数:" + count
                    binding.zhengque.text = "已答题数:" + correctCount
                    binding.hintText.setText("")
                    binding.questionText.setText(generateAdditionQuestion())
                }
            }
            2 -> {
                binding.questionText.setText(generateSubtractionQuestion())
                binding.skipBtn.setOnClickListener {
                    count ++;
                    binding.yidadui.text = "已答题数:" + count
                    binding.zhengque.text = "已答题数:" + correctCount
                    binding.hintText.setText("")
                    binding.questionText.setText(generateSubtractionQuestion())
                }
            }
            3 -> {
                binding.questionText.setText(generateAddSubtractQuestion())
                binding.skipBtn.setOnClickListener {
                    count ++;
                    binding.yidadui.text = "已答题数:" + count
                    binding.zhengque.text = "已答题数:" + correctCount
                    binding.hintText.setText("")
                    binding.questionText.setText(generateAddSubtractQuestion())
                }
            }
            4 -> {
                binding.questionText.setText(generate50AddSubtractQuestion())
                binding.skipBtn.setOnClickListener {
                    count ++;
                    binding.yidadui.text = "已答题数:" + count
                    binding.zhengque.text = "已答题数:" + correctCount
                    binding.hintText.setText("")
                    binding.questionText.setText( generate50AddSubtractQuestion())
                }
            }
            5 -> {
                binding.questionText.setText(generate200AddSubtractQuestion() )
                binding.skipBtn.setOnClickListener {
                    count ++;
                    binding.yidadui.text = "已答题数:" + count
                    binding.zhengque.text = "已答题数:" + correctCount
                    binding.hintText.setText("")
                    binding.questionText.setText(generate200AddSubtractQuestion())
                }
            }
            6 -> {
                binding.questionText.setText(generateMultiplicationQuestion()  )
                binding.skipBtn.setOnClickListener {
                    count ++;
                    binding.yidadui.text = "已答题数:" + count
                    binding.zhengque.text = "已答题数:" + correctCount
                    binding.hintText.setText("")
                    binding.questionText.setText( generateMultiplicationQuestion() )
                }
            }
            7 -> {
                binding.questionText.setText(generateDivisionQuestion()  )
                binding.skipBtn.setOnClickListener {
                    count ++;
                    binding.yidadui.text = "已答题数:" + count
                    binding.zhengque.text = "已答题数:" + correctCount
                    binding.hintText.setText("")
                    binding.questionText.setText( generateDivisionQuestion())
                }
            }
            else -> {

            }
        }
    }

    private fun generateAdditionQuestion(): String {
        // Each call creates a new java.util.Random. The draw repeats until the sum is at most 10,
        // so answers run from 2 to 10: 7 and 5 give 12 and are drawn again, while 4 and 6 give 10
        // and are kept.
        val random = Random()
        var num1: Int
        var num2: Int
        var sum: Int

        do {
            num1 = random.nextInt(9) + 1
            num2 = random.nextInt(9) + 1
            sum = num1 + num2
        } while (sum > 10)
        answer = sum
        return "$num1 + $num2 = ?"
    }

    private fun generateSubtractionQuestion(): String {
        val random = Random()
        var num1: Int
        var num2: Int
        var sum: Int
        // The draw caps the sum at 10 and the larger number goes first, so num1 − num2 runs from
        // 0 to 8.
        do {
            num1 = random.nextInt(9) + 1
            num2 = random.nextInt(9) + 1
            sum = num1 + num2
        } while (sum > 10)
        // The also call swaps the two values. num2 takes num1's old value, and the block returns
        // num2's old value into num1, so a draw of 3 and 7 becomes "7 - 3 = ?".
        if (num1 < num2) num1 = num2.also { num2 = num1 }
        answer =   num1 -  num2
        return "$num1 - $num2 = ?"
    }
    private fun generateMultiplicationQuestion(): String {
        val random = Random()
        var num1: Int
        var num2: Int
        var sum: Int
        // Both factors are 1 to 9, so the product is at most 81. The loop condition therefore
        // never holds, the first draw is always kept, and answers span 1 to 81.
        do {
            num1 = random.nextInt(9) + 1
            num2 = random.nextInt(9) + 1
            sum = num1 * num2
        } while (sum > 81)
        answer = sum
        return "$num1 × $num2 = ?"
    }
    private fun generateDivisionQuestion(): String {
        val random = Random()
        var num1: Int
        var num3: Int
        var sum: Int
        // 先取两个因数相乘作被除数，保证能整除
        do {
            num1 = random.nextInt(9) + 1
            num3 = random.nextInt(9) + 1
            sum = num1 * num3
        } while (sum > 81)
        // Dividing the product by num3 gives back num1 exactly. With num1 = 6 and num3 = 4 the
        // question is "24 ÷ 4 = ?" and the answer is 6, and both divisor and quotient stay in 1 to
        // 9.
        answer = sum/num3
        return "$sum ÷ $num3 = ?"
    }
    private fun generateAddSubtractQuestion(): String {
        val random = Random()
        var num1: Int
        var num2: Int
        var result: Int
        // nextBoolean chooses addition or subtraction. Operands are 1 to 19 and their sum is at
        // most 20, so sums run from 2 to 20 and differences from 0 to 18. The pair 15 and 4 can
        // give "15 + 4 = ?" (19) or "15 - 4 = ?" (11).
        return if (random.nextBoolean()) {
            do {
                num1 = random.nextInt(19) + 1
                num2 = random.nextInt(19) + 1
                result = num1 + num2
            } while (result > 20)
            answer = result
            "$num1 + $num2 = ?"
        } else {
            do {
                num1 = random.nextInt(19) + 1
                num2 = random.nextInt(19) + 1
            } while (num1 + num2 > 20)
            // Putting the larger number first keeps the difference at zero or above, so the answer
            // never needs a minus sign, which the number grid cannot enter anyway.
            if (num1 < num2) num1 = num2.also { num2 = num1 }
            answer = num1 - num2
            "$num1 - $num2 = ?"
        }
    }

    private fun generate50AddSubtractQuestion(): String {
        val random = Random()
        var num1: Int
        var num2: Int
        var result: Int

        // This is the same scheme with operands in 1..49 and a sum capped at 50. Subtraction here
        // gives 0 to 48.
        return if (random.nextBoolean()) {
            do {
                num1 = random.nextInt(49) + 1
                num2 = random.nextInt(49) + 1
                result = num1 + num2
            } while (result > 50)
            answer = result
            "$num1 + $num2 = ?"
        } else {
            do {
                num1 = random.nextInt(49) + 1
                num2 = random.nextInt(49) + 1
            } while (num1 + num2 > 50)
            if (num1 < num2) num1 = num2.also { num2 = num1 }
            answer = num1 - num2
            "$num1 - $num2 = ?"
        }
    }

    /**
     * The same scheme with operands 1 to 199 and a cap of 200 gives sums from 2 to 200 and
     * differences from 0 to 198. Only 19,900 of the 39,601 possible pairs pass the cap, so each
     * pass through the loop is kept about half the time.
     */
    private fun generate200AddSubtractQuestion(): String {
        val random = Random()
        var num1: Int
        var num2: Int
        var result: Int

        return if (random.nextBoolean()) {
            do {
                num1 = random.nextInt(199) + 1
                num2 = random.nextInt(199) + 1
                result = num1 + num2
            } while (result > 200)
            answer = result
            "$num1 + $num2 = ?"
        } else {
            do {
                num1 = random.nextInt(199) + 1
                num2 = random.nextInt(199) + 1
            } while (num1 + num2 > 200)
            if (num1 < num2) num1 = num2.also { num2 = num1 }
            answer = num1 - num2
            "$num1 - $num2 = ?"
        }
    }

    /**
     * Only stages 2 to 7 change stageInfo. Any other value, 1 or one past 7 included, leaves the
     * text it already has.
     */
    private fun showStageName(stage: Int) {
        when (stage) {
            2 -> binding.stageInfo.setText("第二阶段 · 10以内减法")
            3 -> binding.stageInfo.setText("第三阶段 · 20以内加减法")
            4 -> binding.stageInfo.setText("第四阶段 · 50以内加减法")
            5 -> binding.stageInfo.setText("第五阶段 · 200以内加减法")
            6 -> binding.stageInfo.setText("第六阶段 · 表内乘法")
            7 -> binding.stageInfo.setText("第七阶段 · 表内除法")
        }
    }
}

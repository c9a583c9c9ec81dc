/*
 * Runs an arithmetic practice screen in which the "card" extra chooses one of six generators, each
 * of which makes 26 problems. The problems are shown in a two-column list whose rows write typed
 * answers straight onto their MathProblem objects. An RxJava interval counts the seconds and shows
 * them as hh:mm:ss. On submit, stop() freezes the timer and turns the displayed text back into
 * seconds. checkAnswers() then grades each problem by recomputing it from its operands and
 * operator, colours the visible rows, and the accuracy is shown and toasted.
 */
package com.evraria.module_main.fragment.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.databinding.ActivityLianxiBinding
import com.evraria.module_main.databinding.ItemLianxiBinding
import com.evraria.module_main.fragment.data.MathProblem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.concurrent.TimeUnit

class lianxi_activity : BaseViewModelActivity<ActivityLianxiBinding,BaseViewModel>(){
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityLianxiBinding {
        return ActivityLianxiBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // The timer starts before the list is filled, so the seconds begin with the screen rather
        // than with the first answer.
        start()
        val card_id = intent.getIntExtra("card", 1)
        // Only card values 1 to 6 attach the adapter. With any other value the list stays without
        // an adapter.
        when(card_id){
            1->{
                binding.rv.adapter=adapter
                adapter.refreshData(generateMathProblems().toMutableList())
            }
            2->{
                binding.rv.adapter=adapter
                adapter.refreshData(generateSubtractionProblems(26).toMutableList())
            }
            3->{
                binding.rv.adapter=adapter
                adapter.refreshData(generateAdditionSubtractionProblems().toMutableList())
            }
            4->{
                binding.rv.adapter=adapter
                adapter.refreshData(generateMultiplicationProblems(26).toMutableList())
            }
            5->{
                binding.rv.adapter=adapter
                adapter.refreshData(generateDivisionProblems(26).toMutableList())
            }
            6->{
                binding.rv.adapter=adapter
                adapter.refreshData(generateMixedProblems(26).toMutableList())
            }
        }
        // stop() runs first, so the time read below is the value frozen at submit.
        binding.submitBtn.setOnFastClickListener {
            stop()
            val correctCount = checkAnswers()
            val totalCount = adapter.itemCount
            // Unanswered problems count in the total, so 13 correct of 26 gives 0.5, shown as
            // "正确率:50.0%". With no items the accuracy falls to 0 rather than dividing by zero.
            val accuracy = if (totalCount > 0) correctCount.toFloat() / totalCount else 0f
            val time= binding.time.text.toString()
            binding.zhengquelv.text="正确率:${accuracy*100}%"
            toastShort("完成全部题目，用时：${time},答案正确率为${accuracy*100}%")
        }

    }
    /**
     * Grades from the answers stored on each MathProblem rather than from the views, so problems
     * scrolled out of view are still counted.
     */
    private fun checkAnswers(): Int {
        var correctCount = 0
        for (i in 0 until adapter.itemCount) {
            val problem = adapter.getItem(i)
            val userInput = problem.userAnswer?.trim()

            // Blank or whitespace-only answers are neither counted nor coloured.
            if (!userInput.isNullOrEmpty()) {
                // 无法解析的输入按 0 处理
                val userAnswer = try {
                    userInput.toInt()
                } catch (e: NumberFormatException) {
                    0
                }
                // The expected answer is recomputed from the operands and operator. The stored
                // result is not used. A find-addend problem holds the sum in operand2 and expects
                // the missing addend. Division is integer division, and a zero divisor expects 0.
                val correctAnswer = when (problem.operator) {
                    "+" -> if (problem.problemType == MathProblem.Type.FIND_ADDEND) {
                        problem.operand2 - problem.operand1
                    } else {
                        problem.operand1 + problem.operand2
                    }
                    "-" -> problem.operand1 - problem.operand2
                    "*" -> problem.operand1 * problem.operand2
                    "➗" -> if (problem.operand2 != 0) problem.operand1 / problem.operand2 else 0
                    else -> 0
                }

                // findViewHolderForAdapterPosition gives null for rows not currently laid out, so
                // only on-screen rows get a green or red background. Their scores still count.
                if (userAnswer == correctAnswer) {
                    correctCount++
                    binding.rv.findViewHolderForAdapterPosition(i)?.itemView?.setBackgroundColor(Color.GREEN)
                }else{
                    binding.rv.findViewHolderForAdapterPosition(i)?.itemView?.setBackgroundColor(Color.RED)

                }
            }
        }
        return correctCount
    }
    /**
     * Lazy, so bindAdapter runs on first use in initView, after the view binding exists.
     */
    private val adapter:BaseRvAdapter<MathProblem, ItemLianxiBinding> by lazy {
        val rv = binding.rv
        rv.bindAdapter<MathProblem, ItemLianxiBinding>(this) {

            onBindView { binding, itemData, position, selectPosition ->
                binding.shu1.text = itemData.operand1.toString()
                // A find-addend problem reads "a + □ = sum，□ =", the answer field giving □.
                binding.shu2.text = if (itemData.problemType == MathProblem.Type.FIND_ADDEND) {
                    "□ = ${itemData.operand2}，□"
                } else {
                    itemData.operand2.toString()
                }
                binding.fuhao.text = itemData.operator
                binding.id_2.text="${position+1}."

                // 监听editText直接在adapter里面; a recycled row drops the watcher of its former
                // problem and shows this problem's own answer before watching for it.
                (binding.answer.tag as? TextWatcher)?.let { binding.answer.removeTextChangedListener(it) }
                // If the old watcher were still attached, this setText would write the new
                // problem's text into the previous problem's userAnswer.
                binding.answer.setText(itemData.userAnswer)
                binding.answer.addTextChangedListener(object : TextWatcher { // 监听editText内容改变
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Each edit updates the bound problem directly, and checkAnswers later
                        // reads this field.
                        itemData.userAnswer = p0.toString()
                    }
                }.also { binding.answer.tag = it })
            }
            // Two columns laid out vertically.
            layoutManger = GridLayoutManager(this@lianxi_activity,2).apply {
                orientation=GridLayoutManager.VERTICAL
            }
        }
    }
    /**
     * Makes 9 plain sums, 9 find-addend problems and 8 find-sum problems, 26 in all. The operands
     * lie in 1..100.
     */
    fun generateMathProblems(): List<MathProblem> {
        val problems = mutableListOf<MathProblem>()
        val random = Random()

        // 生成9道加法题
        repeat(9) {
            val num1 = random.nextInt(100) + 1
            val num2 = random.nextInt(100) + 1
            val sum = num1 + num2
            problems.add(MathProblem(num1, num2, "+", sum))
        }

        // 生成9道加法求加数
        repeat(9) {
            val num1 = random.nextInt(100) + 1
            // The sum falls in num1+1..num1+100, so the missing addend is 1..100. For example,
            // num1 = 30 and a draw of 14 give sum 45 and expected answer 15.
            val sum = random.nextInt(100) + num1 + 1
            // The result is null. The answer is recomputed during grading, with operand2 holding
            // the sum.
            problems.add(MathProblem(num1, sum, "+", null, problemType = MathProblem.Type.FIND_ADDEND))
        }

        // 生成8道加法求和题
        repeat(8) {
            val num1 = random.nextInt(100) + 1
            val num2 = random.nextInt(100) + 1
            // This is a find-sum problem with a null result, graded as operand1 + operand2.
            problems.add(MathProblem(num1, num2, "+", null, problemType = MathProblem.Type.FIND_SUM))
        }


        return problems
    }
    /**
     * Each of the 26 problems is, with even chance, an addition or a subtraction of numbers in
     * 1..100.
     */
    fun generateAdditionSubtractionProblems(): List<MathProblem> {
        val problems = mutableListOf<MathProblem>()
        val random = Random()

        // 生成26道加法和减法混合题
        repeat(26) {
            val isAddition = random.nextBoolean()

            val num1 = random.nextInt(100) + 1
            val num2 = random.nextInt(100) + 1

            if (isAddition) {
                // 加法
                val sum = num1 + num2
                problems.add(MathProblem(num1, num2, "+", sum))
            } else {
                // 减法（确保结果不为负数）
                val (larger, smaller) = if (num1 >= num2) Pair(num1, num2) else Pair(num2, num1)
                val difference = larger - smaller
                problems.add(MathProblem(larger, smaller, "-", difference))
            }
        }


        return problems
    }
    /**
     * num2 is drawn in 1..num1, so the result ranges from 0 to num1-1. maxNum must be at least 1
     * for nextInt.
     */
    fun generateSubtractionProblems(
        count: Int,
        maxNum: Int = 100
    ): List<MathProblem> {
        val problems = mutableListOf<MathProblem>()
        val random = Random()
        repeat(count) {
            val num1 = random.nextInt(maxNum) + 1
            val num2 = random.nextInt(num1) + 1
            val result = num1 - num2
            problems.add(MathProblem(num1, num2, "-", result))
        }
        return problems
    }
    /**
     * Both factors lie in 1..maxFactor. For example, 6×3 is MEDIUM because the factors are not
     * both ≤5 but are both ≤7, and 8×2 is HARD.
     */
    fun generateMultiplicationProblems(
        count: Int,
        maxFactor: Int = 9
    ): List<MathProblem> {
        val problems = mutableListOf<MathProblem>()
        val random = Random()
        repeat(count) {
            val num1 = random.nextInt(maxFactor) + 1
            val num2 = random.nextInt(maxFactor) + 1
            val result = num1 * num2
            // 根据口诀表的难度设置
            val difficulty = when {
                num1 <= 5 && num2 <= 5 -> MathProblem.Difficulty.EASY
                num1 <= 7 && num2 <= 7 -> MathProblem.Difficulty.MEDIUM
                else -> MathProblem.Difficulty.HARD
            }
            problems.add(MathProblem(num1, num2, "*", result, difficulty = difficulty))
        }
        return problems
    }
    /**
     * The dividend is built as divisor × quotient, so every problem divides exactly.
     */
    fun generateDivisionProblems(
        count: Int,
        maxDividend: Int = 100
    ): List<MathProblem> {
        val problems = mutableListOf<MathProblem>()
        val random = Random()
        repeat(count) {
            // 生成一个可以整除的除法题
            val divisor = random.nextInt(9) + 1  // 除数 1-9
            // The quotient is capped so that the dividend stays ≤ maxDividend. With divisor 7,
            // 100/7 = 14, so the quotient lies in 1..14 and the dividend is at most 98.
            val quotient = random.nextInt(maxDividend / divisor) + 1  // 商
            val dividend = divisor * quotient  // 被除数

            // 根据除数和商的大小设置难度
            val difficulty = when {
                divisor <= 5 && quotient <= 5 -> MathProblem.Difficulty.EASY
                divisor <= 7 && quotient <= 7 -> MathProblem.Difficulty.MEDIUM
                else -> MathProblem.Difficulty.HARD
            }

            // The "➗" symbol is the one checkAnswers matches for division.
            problems.add(MathProblem(dividend, divisor, "➗", quotient, difficulty = difficulty))
        }
        return problems
    }
    /**
     * Picks one of four operators per problem. Addition and subtraction use 1..maxAddSubNum, and
     * multiplication and division factors use 1..maxMulDivNum.
     */
    fun generateMixedProblems(
        count: Int,
        maxAddSubNum: Int = 20,
        maxMulDivNum: Int = 9
    ): List<MathProblem> {
        val problems = mutableListOf<MathProblem>()
        val random = Random()
        repeat(count) {
            val operators = listOf("+", "-", "*", "/")
            val operator = operators[random.nextInt(operators.size)]

            when (operator) {
                "+" -> {
                    val num1 = random.nextInt(maxAddSubNum) + 1
                    val num2 = random.nextInt(maxAddSubNum) + 1
                    val result = num1 + num2
                    problems.add(MathProblem(num1, num2, operator, result))
                }
                "-" -> {
                    val num1 = random.nextInt(maxAddSubNum) + 1
                    // As in generateSubtractionProblems, the subtrahend is at most num1, so
                    // results are non-negative.
                    val num2 = random.nextInt(num1) + 1
                    val result = num1 - num2
                    problems.add(MathProblem(num1, num2, operator, result))
                }
                "*" -> {
                    val num1 = random.nextInt(maxMulDivNum) + 1
                    val num2 = random.nextInt(maxMulDivNum) + 1
                    val result = num1 * num2
                    problems.add(MathProblem(num1, num2, "*", result))
                }
                "/" -> {
                    val divisor = random.nextInt(maxMulDivNum) + 1
                    val quotient = random.nextInt(maxMulDivNum) + 1
                    val dividend = divisor * quotient
                    // A "/" choice is stored as "➗" so that grading recognises it. The dividend is
                    // at most maxMulDivNum squared, 81 by default.
                    problems.add(MathProblem(dividend, divisor, "➗", quotient))
                }
                else -> throw IllegalArgumentException("不支持的运算符: $operator")
            }
        }
        return problems
    }

    private var count = 60
    private var mCurrentSecond: Long = 0
    private var mDisposable: Disposable? = null
    private var index = 0
    private var elapsedSeconds=0

    /**
     * 开始计时
     */
    fun start() {
        // The first tick arrives after one second and then every second. Counting is done on the
        // io scheduler, while the text is updated on the main thread.
        mDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { aLong: Long ->
                    ++mCurrentSecond
                    // Splits the counter into hours, minutes and seconds. For example, 3725 gives
                    // 1 h, 2 min and 5 s, which is padded to "01:02:05".
                    val hours= mCurrentSecond/3600
                    val minute= mCurrentSecond%3600 / 60
                    val second= mCurrentSecond%3600 % 60
                    var seconds:String
                    var minutes:String
                    var hours1:String
                    // Values below 10 get a leading zero, so each part of the display always has
                    // two digits.
                    seconds = if(second>=10){
                        second.toString()
                    }else{
                        "0$second"
                    }
                    minutes=if(minute>=10){
                        minute.toString()
                    }else{
                        "0$minute"
                    }
                    hours1=if(hours>=10){
                        hours.toString()
                    }else{
                        "0$hours"
                    }
                 // Results are observed on the main thread, so the view can be updated here
                 // directly.
                 binding.time.text=  "$hours1:$minutes:$seconds"
                },
                { e: Throwable ->
                    println("自定义计时器数据异常------" + e.message)

                }
            )
    }


    /**
     * Reverses the display format back into a total seconds count. For example, "01:02:05" gives
     * 3600 + 120 + 5 = 3725.
     */
    fun stop() {
        // The destructuring needs the text to split into at least three parts.
        val (hours_time,minutes_time,seconds_time)=binding.time.text.toString().split(":")
        // A part that is not a number counts as 0.
        val hours_time1=try{
            hours_time.toInt()
        }catch (e:NumberFormatException){
            0
        }
        val minutes_time1=try{
            minutes_time.toInt()
        }catch (e:NumberFormatException){
            0
        }
        val seconds_time1=try{
            seconds_time.toInt()
        }catch (e:NumberFormatException){
            0
        }
        elapsedSeconds=(hours_time1*3600)+(minutes_time1*60)+seconds_time1
        // Disposing ends the interval, so the display stays at the submitted time.
        mDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here keeps a running interval from writing to the binding after the activity
        // is destroyed.
        mDisposable?.dispose()
    }

    fun reset() {
        // The counter and the text are cleared before stop(), so stop() parses "00:00:00" and
        // elapsedSeconds ends at 0.
        mCurrentSecond = 0
        binding.time.text= "00:00:00"
        stop()
    }

    private  var minutes:String? =null
    private  var seconds:String? =null
    private  var hours:String? =null


}

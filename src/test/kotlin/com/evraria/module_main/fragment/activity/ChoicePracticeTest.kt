/*
 * Exercises the choice-based practice under Robolectric: ActivitySelectCount picking a question
 * count and opening a practice, ActivityPractice01 scoring taps on its four options, and the range
 * of numbers each question type asks. question reads the shown equation back into numbers, so the
 * tests find the right option without knowing how questions are made.
 */
package com.evraria.module_main.fragment.activity

import android.widget.TextView
import androidx.core.view.isVisible
import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChoicePracticeTest {
    /** The question in content ("a+b=", "a×b=", ...) as its operands and its arithmetic result. */
    private fun question(practice: ActivityPractice01): Triple<Int, Int, Int> {
        // matchEntire fails, and !! throws, unless content holds exactly an operand, one of + - ×
        // ÷, another operand and '=', with nothing else.
        val (a, op, b) = Regex("(\\d+)([+\\-×÷])(\\d+)=").matchEntire(practice.binding.content.text)!!.destructured
        val x = a.toInt()
        val y = b.toInt()
        // also runs the divisibility assert before y reaches the division, so a quotient with a
        // remainder fails the test instead of being truncated: 8÷2 gives 4, 7÷2 fails.
        return Triple(x, y, when (op) { "+" -> x + y; "-" -> x - y; "×" -> x * y; else -> x / y.also { assertEquals(0, x % y) } })
    }

    private fun options(practice: ActivityPractice01) = practice.binding.run { listOf(result01, result02, result03, result04) }

    @Test
    fun selectCountOpensPracticeWithThePickedCount() {
        val select = launch<ActivitySelectCount>("TYPE" to "20以内加法")
        val binding = select.binding
        assertEquals("20以内加法", binding.tv.text.toString())
        binding.select.performClick()
        assertTrue(binding.rv.isVisible)
        assertFalse(binding.bt.isVisible)
        // Five rows are read, one for each count the list offers.
        val rows = (0..4).map { binding.rv.row(it).findViewById<TextView>(R.id.tv).text.toString() }
        assertEquals(listOf("10题", "20题", "30题", "50题", "100题"), rows)
        // Row 2 is the third choice, so the count becomes 30.
        binding.rv.row(2).performClick()
        assertEquals("30题", binding.count.text.toString())
        assertFalse(binding.rv.isVisible)
        assertTrue(binding.bt.isVisible)
        binding.bt.performClick()
        val intent = select.started(ActivityPractice01::class.java)
        assertEquals("20以内加法", intent.getStringExtra("TYPE"))
        assertEquals(30, intent.getIntExtra("COUNT", 0))

        // No count is picked here, so the practice opens with the default of 10 and, for this
        // type, in ActivityPractice03.
        val operators = launch<ActivitySelectCount>("TYPE" to "符号填空")
        operators.binding.bt.performClick()
        assertEquals(10, operators.started(ActivityPractice03::class.java).getIntExtra("COUNT", 0))
    }

    @Test
    fun practiceCountsRightAndWrongAndOpensTheResult() {
        val practice = launch<ActivityPractice01>("TYPE" to "10以内加法", "COUNT" to 2)
        val binding = practice.binding
        assertEquals("2题", binding.total.text.toString())
        assertEquals("1", binding.start.text.toString())
        // Picking the option equal to the computed result must count as right and move the
        // question number from 1 to 2; the next tap takes any other option to score a wrong
        // answer.
        options(practice).first { it.text.toString() == question(practice).third.toString() }.performClick()
        assertEquals("正确", toast())
        assertEquals("1", binding.right.text.toString())
        assertEquals("2", binding.start.text.toString())
        options(practice).first { it.text.toString() != question(practice).third.toString() }.performClick()
        assertEquals("错误", toast())
        assertEquals("1", binding.error.text.toString())

        // With COUNT 2 the second answer ends the practice, so the result must open with 2
        // questions, 1 right and 1 wrong.
        practice.openedResult("10以内加法", 2, 1, 1, binding.timer)
    }

    @Test
    fun everyTypeOffersItsAnswerWithinItsRange() {
        // The largest operand or result each type may show.
        val types = mapOf(
            "10以内加减法" to 9, "10以内加法" to 9, "10以内减法" to 9,
            "20以内加减法" to 19, "20以内加法" to 19, "20以内减法" to 19,
            "100以内加减法" to 100, "自定义加减法" to 30, "混合运算" to 100,
            "10以内乘除法" to 81, "100以内乘除法" to 99, "九九乘法表" to 81,
            "一位数除以一位数" to 9, "一位数乘除混合" to 81, "自定义乘除法" to 144
        )
        for ((type, max) in types) {
            // MIN and MAX matter only for the custom types; with MAX 12 the custom multiplication
            // tops out at 12×12 = 144, its bound in the map.
            val practice = launch<ActivityPractice01>("TYPE" to type, "COUNT" to 100, "MIN" to 5, "MAX" to if (type == "自定义加减法") 30 else 12)
            repeat(25) {
                val (a, b, answer) = question(practice)
                // Both operands and the answer must lie within the type's bound; a failure message
                // shows the equation followed by its answer.
                for (n in listOf(a, b, answer)) assertTrue("$type: ${practice.binding.content.text}$answer", n in 0..max)
                val right = options(practice).filter { it.text.toString() == answer.toString() }
                // Exactly one of the four options may equal the answer, so no question offers two
                // right choices or none.
                assertEquals(type, 1, right.size)
                right[0].performClick()
                assertEquals(type, "正确", toast())
            }
        }
        // With MIN above half of MAX no sum stays within MAX, so subtractions alone are asked.
        val narrow = launch<ActivityPractice01>("TYPE" to "自定义加减法", "COUNT" to 100, "MIN" to 20, "MAX" to 30)
        repeat(10) {
            val (a, b, _) = question(narrow)
            assertTrue(narrow.binding.content.text.toString(), narrow.binding.content.text.contains("-") && a in 20..30 && b in 20..30)
            // The first option is tapped whatever it says, only to move on to the next question.
            options(narrow)[0].performClick()
        }
    }
}

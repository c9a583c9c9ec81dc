/*
 * Tests jieduan_activity, which asks questions of the form "a op b = ?" for the stage given by the
 * "stage" extra and takes answers typed on a RecyclerView digit pad. answer parses the question on
 * screen and computes the expected result. type taps pad rows by digit. The first test covers
 * typing, deleting the last digit, grading and skipping. The second runs all seven stages with 20
 * correct answers each.
 */
package com.evraria.module_main.fragment.activity

import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StagedPracticeTest {
    /**
     * Used as a regex alternation, so a toast that contains any one of these words counts as
     * praise.
     */
    private val praise = "太棒了|完美|厉害|满分|优秀|答对啦|真不错|答对了|好厉害|超棒"

    /** The answer of "a op b = ?" in questionText. */
    private fun answer(stage: jieduan_activity): Int {
        // matchEntire needs the whole text in exactly this form, so any other wording makes the !!
        // throw and fails the test.
        val (a, op, b) = Regex("(\\d+) ([+\\-×÷]) (\\d+) = \\?").matchEntire(stage.binding.questionText.text)!!.destructured
        val x = a.toInt()
        val y = b.toInt()
        // For division the test also asserts that the quotient is exact.
        return when (op) { "+" -> x + y; "-" -> x - y; "×" -> x * y; else -> x / y.also { assertEquals(0, x % y) } }
    }

    /** Taps the digit cells of the pad, as the user enters a number. */
    private fun type(stage: jieduan_activity, number: String) {
        // digit - '0' turns the character into the pad row position, so '7' taps row 7. The tap
        // lands on that row's shuzi cell.
        for (digit in number) stage.binding.shuruRv.row(digit - '0').findViewById<android.view.View>(R.id.shuzi).performClick()
    }

    @Test
    fun digitsAreEnteredJudgedAndSkipped() {
        val stage = launch<jieduan_activity>("stage" to 2)
        val binding = stage.binding
        assertEquals("第二阶段 · 10以内减法", binding.stageInfo.text.toString())
        val answer = answer(stage).toString()
        // One extra digit is typed so the next step can delete it.
        type(stage, answer + "7")
        assertEquals(answer + "7", binding.hintText.text.toString())
        // Tapping hintText removes the last digit, which leaves exactly the answer.
        binding.hintText.performClick()
        assertEquals(answer, binding.hintText.text.toString())
        binding.submitBtn.performClick()
        assertTrue(toast()!!.contains(Regex(praise)))
        // yidadui counts the questions dealt with and zhengque counts the correct answers. Both
        // reach 1 here.
        assertEquals("已答题数:1", binding.yidadui.text.toString())
        assertEquals("已答题数:1", binding.zhengque.text.toString())

        // The test expects 9 to be rejected here, so zhengque must stay at 1.
        type(stage, "9")
        binding.submitBtn.performClick()
        assertTrue(!toast()!!.contains(Regex(praise)))
        assertEquals("已答题数:1", binding.zhengque.text.toString())

        // Skipping clears the entry and counts another question as dealt with. Calling answer
        // afterwards checks that the next question still parses.
        binding.skipBtn.performClick()
        assertEquals("", binding.hintText.text.toString())
        assertEquals("已答题数:2", binding.yidadui.text.toString())
        answer(stage)
    }

    @Test
    fun everyStageAsksQuestionsTheDigitPadCanAnswer() {
        val names = listOf("10以内加法", "10以内减法", "20以内加减法", "50以内加减法", "200以内加减法", "表内乘法", "表内除法")
        for (number in 1..7) {
            val stage = launch<jieduan_activity>("stage" to number)
            assertTrue(stage.binding.stageInfo.text.endsWith(names[number - 1]))
            repeat(20) { asked ->
                val answer = answer(stage)
                // The pad enters only digits, so every answer must be zero or more.
                assertTrue("stage $number: ${stage.binding.questionText.text}", answer >= 0)
                type(stage, answer.toString())
                stage.binding.submitBtn.performClick()
                assertEquals("已答题数:${asked + 1}", stage.binding.zhengque.text.toString())
                // Skipping after each correct answer moves on to the next question.
                stage.binding.skipBtn.performClick()
            }
        }
    }
}

/*
 * Tests two practice screens by reading each question from its views, working out the right
 * answer, and tapping buttons in a fixed pattern of right and wrong so the final tallies are known
 * in advance. ActivityPractice03 asks which operator completes "a ? b = c", and ActivityPractice04
 * asks whether one expression is greater than, less than or equal to another. Each test runs 50
 * questions, checks the toast after every tap, and ends by checking the extras of the result
 * screen through openedResult.
 */
package com.evraria.module_main.fragment.activity

import android.view.View
import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OperatorCompareTest {
    @Test
    fun fillInTheOperatorCountsAndOpensTheResult() {
        // COUNT is passed as an Int extra, and it sets the number of questions to 50.
        val practice = launch<ActivityPractice03>("COUNT" to 50)
        val binding = practice.binding
        // The map keys are the button labels. The minus label is the full-width sign, not the
        // ASCII hyphen.
        val buttons = mapOf("+" to binding.result01, "－" to binding.result02, "×" to binding.result03, "÷" to binding.result04)
        for ((sign, button) in buttons) assertEquals(sign, button.text.toString())
        var right = 0
        for (i in 1..50) {
            val a = binding.content.text.toString().toInt()
            // content2 holds "b = c", so splitting on " = " yields both numbers.
            val (b, c) = binding.content2.text.split(" = ").map { it.toInt() }
            // Signs that make "a ? b = c" true: every question has one, and any of them counts,
            // as + and － both do for 7 ? 0 = 7.
            val fits = buttons.keys.filter {
                // Division fits only when b is not 0 and b * c equals a. For example, 6 ÷ 4 = 1
                // does not fit, because 4 × 1 is not 6.
                when (it) { "+" -> a + b == c; "－" -> a - b == c; "×" -> a * b == c; else -> b != 0 && a == b * c }
            }
            assertTrue("$a ? ${binding.content2.text}", fits.isNotEmpty())
            // Questions 5, 10, …, 50 are answered wrongly on purpose, which gives 10 errors and 40
            // right answers.
            if (i % 5 != 0) {
                // When several signs fit, i % fits.size rotates through them, so each of them gets
                // accepted at some point.
                buttons.getValue(fits[i % fits.size]).performClick()
                assertEquals("正确", toast())
                right++
            } else {
                buttons.getValue(buttons.keys.first { it !in fits }).performClick()
                assertEquals("错误", toast())
            }
            // The right counter must reflect every tap at once, not only the tally at the end.
            assertEquals("$right", binding.right.text.toString())
        }
        // After the loop right is 40, so 10 errors are expected, along with the timer text shown
        // at that moment.
        practice.openedResult("数字分解", 50, right, 50 - right, binding.timer)
    }

    private fun value(expression: CharSequence): Int {
        val (a, op, b) = expression.split(" ").let { Triple(it[0].toInt(), it[1], it[2].toInt()) }
        // A "-" here is ASCII, and any other operator is treated as integer division, so "7 ÷ 2"
        // gives 3.
        return when (op) { "+" -> a + b; "-" -> a - b; "×" -> a * b; else -> a / b }
    }

    @Test
    fun compareCountsFiftyAnswersAndOpensTheResult() {
        val practice = launch<ActivityPractice04>()
        val binding = practice.binding
        val buttons = mapOf(">" to binding.result01, "<" to binding.result02, "=" to binding.result03)
        val signs = mapOf(">" to R.drawable.sign_greater, "<" to R.drawable.sign_less, "=" to R.drawable.sign_equal)
        for ((sign, button) in buttons) {
            // Each compare button must be built from the drawable of its own sign.
            assertEquals(signs[sign], shadowOf(button.drawable).createdFromResId)
            assertEquals(View.VISIBLE, button.visibility)
        }
        assertEquals("50题", binding.total.text.toString())
        repeat(50) {
            val left = value(binding.content.text)
            val other = value(binding.content2.text)
            val sign = if (left > other) ">" else if (left < other) "<" else "="
            // Even rounds are answered correctly and odd rounds wrongly, which gives 25 of each.
            if (it % 2 == 0) {
                buttons.getValue(sign).performClick()
                assertEquals("正确", toast())
            } else {
                // The first sign that differs from the true one is always a wrong answer.
                buttons.getValue(buttons.keys.first { key -> key != sign }).performClick()
                assertEquals("错误", toast())
            }
        }
        practice.openedResult("大小比较", 50, 25, 25, binding.timer)
    }
}

/*
 * Plays the 24 game screen under Robolectric. cards reads the four dealt numbers, dealUntil
 * redeals until they suit a check, solve searches for an expression that makes 24, and verify
 * types an expression and reads back the message and its colour. The tests then check which
 * message each kind of right or wrong expression gets.
 */
package com.evraria.module_main.fragment.activity

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Game24Test {
    private lateinit var game: Game24Activity

    private fun cards() = game.binding.llCards.children.map { (it as TextView).text.toString().toInt() }.toList()

    /** Types the expression, taps verify and returns the message with whether it is green. */
    private fun verify(expression: String): Pair<String, Boolean> {
        game.binding.etExpression.setText(expression)
        game.binding.btnVerify.performClick()
        val result = game.binding.tvResult
        assertEquals(View.VISIBLE, result.visibility)
        // Colour is compared with both resources, so any third colour fails; green marks the one
        // right case.
        val green = game.getColor(R.color.green)
        assertTrue(result.currentTextColor in listOf(green, game.getColor(R.color.red)))
        return result.text.toString() to (result.currentTextColor == green)
    }

    /** An expression over the cards that makes 24 in whole numbers, each step not negative. */
    private fun solve(terms: List<Pair<Int, String>>): String? {
        // With one term left, its expression is the answer only if its value is 24.
        if (terms.size == 1) return terms[0].second.takeIf { terms[0].first == 24 }
        // Both orders of each pair are tried, since subtraction and division depend on order.
        for (i in terms.indices) for (j in terms.indices) {
            if (i == j) continue
            val (a, ea) = terms[i]
            val (b, eb) = terms[j]
            val rest = terms.filterIndexed { k, _ -> k != i && k != j }
            // Subtraction is kept only when it stays non-negative and division only when exact: 6
            // and 4 give 10, 24 and 2, but no quotient, since 6 % 4 is 2.
            val next = listOfNotNull(
                a + b to "($ea+$eb)", a * b to "($ea*$eb)",
                if (a >= b) a - b to "($ea-$eb)" else null, if (b != 0 && a % b == 0) a / b to "($ea/$eb)" else null
            )
            // The combined term replaces its two inputs and the search recurses, returning the
            // first full expression found, with every step bracketed.
            for (term in next) solve(rest + term)?.let { return it }
        }
        return null
    }

    /** Deals new cards until they suit the check. */
    private fun dealUntil(suits: (List<Int>) -> Boolean): List<Int> {
        // Up to 500 deals are tried, each by tapping xaiyiti, before the test gives up.
        repeat(500) {
            if (suits(cards())) return cards()
            game.binding.xaiyiti.performClick()
        }
        throw AssertionError("no suitable cards dealt")
    }

    @Test
    fun aSolutionOverTheCardsIsToldGreenAndOthersRed() {
        game = launch()
        assertEquals(4, cards().size)
        assertTrue(cards().all { it in 1..10 } && cards().max() >= 6)
        val first = cards()
        // Waiting for a different hand shows that xaiyiti deals anew; after a deal the message
        // must be hidden.
        dealUntil { it != first }
        assertEquals(View.INVISIBLE, game.binding.tvResult.visibility)

        val cards = dealUntil { solve(it.map { n -> n to "$n" }) != null }
        val solution = solve(cards.map { it to "$it" })!!
        assertEquals("恭喜你，算对了！结果是24" to true, verify(solution))
        val (sum, sumText) = cards.sum() to cards.joinToString("+")
        // The plain sum is a wrong answer unless it happens to be 24, in which case it is skipped.
        if (sum != 24) assertEquals("计算结果应为24，但你的表达式结果是$sum" to false, verify(sumText))
        // Swapping the first card for 11, a value no card can hold, breaks the rule of using
        // exactly the given four.
        assertEquals("必须使用且仅使用给定的4个数字，不能多也不能少" to false, verify(cards.drop(1).joinToString("+") + "+11"))
        assertEquals("请输入表达式" to false, verify("  "))
        assertEquals("只能输入数字、+ - * / 和括号" to false, verify(cards.joinToString("+") + "a"))
    }

    @Test
    fun validatorAndEvaluatorFollowArithmeticRules() {
        game = launch()
        // Four distinct cards sorted give a < b < c < d, so a - d is always negative and b + c
        // exceeds a; one pair must leave a remainder for the division case.
        val (a, b, c, d) = dealUntil { cards -> cards.toSet().size == 4 && cards.any { x -> cards.any { y -> x % y != 0 } } }.sorted()
        fun told(value: Int) =
            if (value == 24) "恭喜你，算对了！结果是24" to true else "计算结果应为24，但你的表达式结果是$value" to false
        // Multiplication before addition, spaces ignored, brackets first, left to right within a group.
        assertEquals(told(a + b * c + d), verify("$a + $b * $c + $d"))
        // With cards 1, 2, 3, 5 this expects 14, while the line above expects 1 + 6 + 5 = 12.
        assertEquals(told((a + b) * c + d), verify("($a+$b)*$c+$d"))
        assertEquals(told(d - c + b + a), verify("$d-$c+$b+$a"))
        assertEquals("括号不匹配" to false, verify("($a+$b*$c+$d"))
        // A negative difference, written between two cards or reached by the evaluator.
        assertEquals("减法运算可能产生负数，请调整表达式" to false, verify("$a-$d+$b+$c"))
        assertEquals("减法结果不能为负数" to false, verify("$a-($b+$c)+$d"))
        // A division that leaves a remainder.
        val (x, y) = listOf(a, b, c, d).let { cards -> cards.flatMap { x -> cards.map { x to it } }.first { (x, y) -> x % y != 0 } }
        // remove takes the value here, and x differs from y because x % x is 0, so exactly the two
        // other cards remain.
        val others = listOf(a, b, c, d).toMutableList().apply { remove(x); remove(y) }
        assertEquals("除法不能整除" to false, verify("$x/$y+${others[0]}+${others[1]}"))
    }
}

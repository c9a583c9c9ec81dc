/*
 * Drives the memory-card screen under Robolectric and moves through its timed phases by advancing
 * the main looper with idle. The screen first shows all 16 cards face up, then turns them face
 * down after 2 seconds in all. The player then taps pairs, and a pair counts only when its two
 * values make 24. The first test follows one whole game through a match, a miss, a double tap, the
 * timeout and the restart. The second test closes the screen during the face-up preview and checks
 * that no later step still runs.
 */
package com.evraria.module_main.fragment.activity

import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.children
import com.evraria.module_main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemoryCardTest {
    /**
     * Reads the drawable resource that the background was created from through its Robolectric
     * shadow, so front and back faces can be told apart without inspecting pixels.
     */
    private fun TextView.face() = shadowOf(background).createdFromResId

    /**
     * The quotient cases are written as multiplications, so only exact quotients count: 48 and 2
     * match through 48 == 24 * 2, while 49 and 2 do not.
     */
    private fun makes24(a: Int, b: Int) =
        a + b == 24 || a - b == 24 || b - a == 24 || a * b == 24 || a == 24 * b || b == 24 * a

    @Test
    fun pairsThatMake24StayUpAndOthersTurnBack() {
        val game = launch<MemoryCardActivity>()
        // The cards keep grid order, so the indices i, j, k and l below refer to positions in the
        // grid.
        val cards = game.findViewById<GridLayout>(R.id.memoryGrid).children.map { it as TextView }.toList()
        val status = game.findViewById<TextView>(R.id.statusTextView)
        val matched = game.findViewById<TextView>(R.id.matchedPairsTextView)
        assertEquals(16, cards.size)
        assertTrue(cards.all { it.face() == R.drawable.card_front })
        assertEquals("0/8", matched.text.toString())

        // 1 600 plus 400 ms makes 2 seconds since launch, after which every card must show its
        // back.
        idle(1_600)
        idle(400)
        assertTrue(cards.all { it.face() == R.drawable.card_back })
        assertEquals(game.getColor(R.color.sdaf), cards[0].currentTextColor)
        val timer = game.findViewById<TextView>(R.id.timerTextView)
        // The remaining-time text must show a number from 50 to 59, so the countdown has started.
        assertTrue(timer.text.matches(Regex("剩余时间：5\\d秒")))

        val values = cards.map { it.text.toString().toInt() }
        // Pairs that contain a 12 are excluded, so the first 12 stays unpaired for the double-tap
        // check further down. Calling first throws if no pair qualifies.
        val (i, j) = cards.indices.flatMap { i -> cards.indices.map { i to it } }
            .first { (i, j) -> i < j && makes24(values[i], values[j]) && 12 !in listOf(values[i], values[j]) }
        cards[i].performClick()
        idle(400)
        cards[j].performClick()
        idle(400)
        assertEquals("配对成功：${values[i]} 和 ${values[j]} 能算出24", status.text.toString())
        assertEquals("1/8", matched.text.toString())

        val (k, l) = cards.indices.flatMap { k -> cards.indices.map { k to it } }
            .first { (k, l) -> k < l && k != i && k != j && l != i && l != j && !makes24(values[k], values[l]) }
        cards[k].performClick()
        idle(400)
        cards[l].performClick()
        idle(400)
        assertEquals("配对失败：${values[k]} 和 ${values[l]} 算不出24", status.text.toString())
        // 1.5 s later the missed pair must be face down again, while the matched pair stays face
        // up.
        idle(1_500)
        assertEquals("1/8", matched.text.toString())
        assertEquals(listOf(R.drawable.card_front, R.drawable.card_front), listOf(cards[i].face(), cards[j].face()))
        assertEquals(listOf(R.drawable.card_back, R.drawable.card_back), listOf(cards[k].face(), cards[l].face()))

        // 12 + 12 makes 24, but a card tapped twice is not its own pair.
        val twelve = cards[values.indexOf(12)]
        // The same view is tapped twice, so even though 12 + 12 is 24 the count must stay at 1/8.
        twelve.performClick()
        twelve.performClick()
        idle(400)
        assertEquals("1/8", matched.text.toString())

        // When the time runs out the cards show, unpaired, and the pick of 12 is dropped; a new
        // game starts.
        idle(57_000)
        // The looper has now advanced 62.5 s since launch, which is 60.5 s after the cards turned
        // face down, and that is past the countdown.
        assertEquals("时间到！游戏结束", status.text.toString())
        assertEquals("1/8", matched.text.toString())
        assertTrue(cards.all { it.face() == R.drawable.card_front })
        // 5 s after the timeout a fresh game must show 0/8, the start message and a new countdown
        // of 50 to 59 seconds.
        idle(5_000)
        assertEquals("0/8", matched.text.toString())
        assertEquals("开始游戏！尝试找到可以计算为24的数字对", status.text.toString())
        assertTrue(timer.text.matches(Regex("剩余时间：5\\d秒")))
        // A tap during the new face-up preview must leave the status unchanged.
        game.findViewById<GridLayout>(R.id.memoryGrid).getChildAt(0).performClick()
        idle(400)
        assertEquals("开始游戏！尝试找到可以计算为24的数字对", status.text.toString())
    }

    @Test
    fun aScreenClosedBeforeTheGameStartsStartsNoTimer() {
        // setup runs create, start and resume, and the screen is then closed inside its 2-second
        // preview.
        val controller = Robolectric.buildActivity(MemoryCardActivity::class.java).setup()
        controller.pause().stop().destroy()
        // 3 s is past the moment the preview would have ended, yet the status keeps its memorise
        // text and the timer stays blank.
        idle(3_000)
        assertEquals("记住这些数字...", controller.get().findViewById<TextView>(R.id.statusTextView).text.toString())
        assertEquals("", controller.get().findViewById<TextView>(R.id.timerTextView).text.toString())
    }
}

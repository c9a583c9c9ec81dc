/*
 * Runs a timed memory game on a 4x4 grid: sixteen cards hold the values of eight predefined pairs,
 * and the two values of each pair can reach 24 with one arithmetic operation. The values are shown
 * for 1.5 seconds, then startGame turns every card face down and starts a countdown. Clicks flip
 * cards one at a time, and after two are open checkIfCanMake24 either keeps them as matched or
 * turns them back after a second. The state shared by the click handler, the animation callbacks
 * and the delayed callbacks is firstSelectedCard, secondSelectedCard, isProcessing and
 * isGameStarted. Clearing every deck starts a new one, and a timeout reveals the cards and
 * restarts after three seconds.
 */
package com.evraria.module_main.fragment.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evraria.module_main.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MemoryCardActivity extends AppCompatActivity {

    private TextView timerTextView, statusTextView, matchedPairsTextView;
    private ImageView closeImageView;
    private GridLayout memoryGrid;

    private CountDownTimer countDownTimer;
    /**
     * Bound to the main looper so delayed callbacks can touch views and game state directly;
     * onDestroy removes all of its pending work.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Carries over between decks, because only resetGame restores the value to 60000. A new deck
     * after a win therefore keeps the time that was left.
     */
    private long timeLeftInMillis = 60000; // 60秒倒计时
    private boolean timerRunning;

    private List<MemoryCard> cards;
    private MemoryCard firstSelectedCard, secondSelectedCard;
    /**
     * Set while two open cards are being judged or flipped back; the click handler ignores all
     * clicks while it is true.
     */
    private boolean isProcessing = false;  // 控制点击逻辑
    private boolean isGameStarted = false;
    private int pairsMatched = 0;
    private int totalPairs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_card);

        // 初始化UI组件
        timerTextView = findViewById(R.id.timerTextView);
        closeImageView = findViewById(R.id.s);
        memoryGrid = findViewById(R.id.memoryGrid);
        statusTextView = findViewById(R.id.statusTextView);
        matchedPairsTextView = findViewById(R.id.matchedPairsTextView); // 初始化 TextView

        // 设置点击关闭按钮返回
        closeImageView.setOnClickListener(v -> finish());

        // 初始化卡片
        initCards();

        // 开始游戏
        handler.postDelayed(this::startGame, 1500);
    }

    private void initCards() {
        // 生成适合游戏的数字对（确保可以组成24）
        List<Integer[]> pairs = generateValidNumberPairs(8);

        // 将数字对展平成一个列表，并打乱
        List<Integer> cardValues = new ArrayList<>();
        for (Integer[] pair : pairs) {
            cardValues.add(pair[0]);
            cardValues.add(pair[1]);
        }

        // 打乱卡片
        Collections.shuffle(cardValues, new Random(System.currentTimeMillis()));

        cards = new ArrayList<>();

        // Old views are removed so that a rebuild after a win or a timeout does not add a second
        // set of cards.
        memoryGrid.removeAllViews();

        // 设置 GridLayout
        memoryGrid.setRowCount(4);
        memoryGrid.setColumnCount(4);

        for (int i = 0; i < 16; i++) {
            int value = cardValues.get(i);

            // 创建卡片视图
            TextView cardView = new TextView(this);

            // 使用 GridLayout.LayoutParams 设置布局
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Sizes and margins are raw pixel values.
            params.width = 120;
            params.height = 120;
            params.setMargins(10, 10, 10, 10);  // 设置卡片之间的间距

            cardView.setLayoutParams(params);
            cardView.setGravity(Gravity.CENTER);
            cardView.setTextSize(24);
            cardView.setBackgroundResource(R.drawable.card_front);
            cardView.setText(String.valueOf(value));
            cardView.setTextColor(getResources().getColor(R.color.sdaf));
            cardView.setRotationY(0); // 初始显示卡片正面

            final int position = i;

            // 卡片点击事件
            cardView.setOnClickListener(v -> {
                // Clicks are ignored before the start, while a pair is being judged, and on
                // matched cards. A second click on the first open card is also dropped, so one
                // card cannot count twice.
                if (!isGameStarted || isProcessing || cards.get(position).isMatched()) return;

                if (!(firstSelectedCard != null && position == firstSelectedCard.getPosition())) {
                    flipCard(cards.get(position));
                }
            });

            // 创建卡片对象并保存
            MemoryCard card = new MemoryCard(i, value, cardView);
            cards.add(card);
            memoryGrid.addView(cardView);
        }

        // 设置总匹配对数
        totalPairs = cardValues.size() / 2;
        statusTextView.setText( "记住这些数字...");

        // 更新匹配结果文本
        updateMatchedPairsText();
    }

    private void startGame() {
        isGameStarted = true;
        statusTextView.setText("开始游戏！尝试找到可以计算为24的数字对");

        // 开始计时
        startTimer();

        // 将所有卡片翻到背面
        for (MemoryCard card : cards) {
            flipCardBack(card);
        }
    }

    /**
     * Turns the card to edge-on, swaps in the front face, then jumps to 270 and finishes at 360 so
     * the face appears to turn. The selection is recorded only after the first half-turn ends,
     * about 150 ms after the click.
     */
    private void flipCard(MemoryCard card) {
        // 播放翻转动画
        TextView cardView = card.getCardView();
        cardView.animate()
                .rotationY(90)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        cardView.setBackgroundResource(R.drawable.card_front);
                        cardView.setRotationY(270);
                        cardView.animate()
                                .rotationY(360)
                                .setDuration(150)
                                .setInterpolator(new AccelerateDecelerateInterpolator())
                                .setListener(null)
                                .start();

                        // 如果是第一张卡片
                        if (firstSelectedCard == null) {
                            firstSelectedCard = card;
                        }
                        // 否则作为第二张卡片（同一张卡片点两次不算）
                        else if (firstSelectedCard != card) {
                            secondSelectedCard = card;
                            isProcessing = true; // 设置处理标志，阻止其他点击动作
                            checkIfCanMake24(); // 检查两张卡片能否组成24
                        }
                    }
                }).start();
    }

    // 将卡片翻回背面
    private void flipCardBack(MemoryCard card) {
        TextView cardView = card.getCardView();
        cardView.animate()
                .rotationY(90)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The background is swapped only when the card is edge-on at 90 degrees,
                        // which hides the swap; the view then turns from -90 back to 0.
                        cardView.setBackgroundResource(R.drawable.card_back); // 设置背面
                        cardView.setRotationY(-90);
                        cardView.animate()
                                .rotationY(0) // 使卡片回到水平位置并显示背面
                                .setDuration(150)
                                .setInterpolator(new AccelerateDecelerateInterpolator())
                                .setListener(null)
                                .start();
                    }
                }).start();
    }

    // 检查两张卡片能否组成24
    private void checkIfCanMake24() {
        // 确保 firstSelectedCard 和 secondSelectedCard 都不为空
        if (firstSelectedCard == null || secondSelectedCard == null) {
            isProcessing = false;  // 重置标志，允许继续操作
            Log.d("MemoryCard", "checkIfCanMake24: 卡片未完全选中，跳过检查");
            return;
        }

        int value1 = firstSelectedCard.getValue();
        int value2 = secondSelectedCard.getValue();
        Log.d("MemoryCard", "checkIfCanMake24: 选中数字 " + value1 + "" + value2);

        // 检查能否组成24
        if (canMake24WithTwoNumbers(value1, value2)) {
            // 匹配成功，标记为已匹配
            firstSelectedCard.setMatched(true);
            secondSelectedCard.setMatched(true);
            pairsMatched++;
            Log.d("MemoryCard", "checkIfCanMake24: 匹配成功，当前匹配数 " + pairsMatched);

            // 更新状态信息
            statusTextView.setText("配对成功：" + value1 + " 和 " + value2 + " 能算出24");

            // 更新匹配结果文本
            updateMatchedPairsText();

            // 检查是否所有的卡片都被匹配完成
            if (pairsMatched == totalPairs) {
                statusTextView.setText("恭喜你完成了所有匹配！准备新题目...");
                Log.d("MemoryCard", "");

                // 延迟调用 initCards
                handler.postDelayed(() -> {
                    pairsMatched = 0;  // 重置已匹配的对数
                    initCards();       // 打乱并生成新的卡片
                    handler.postDelayed(this::startGame, 1000); // 延迟 1 秒后开始新游戏
                }, 2000); // 显示胜利信息后再延迟 2 秒
            }

            // 重置选中的卡片和处理标志
            firstSelectedCard = null;
            secondSelectedCard = null;
            isProcessing = false;  // 重置标志，允许继续操作
        } else {
            // 不能组成24，两张卡片翻回背面
            statusTextView.setText("配对失败：" + value1 + " 和 " + value2 + " 算不出24");
            Log.d("MemoryCard", "");

            // handler 绑定主线程的 Looper，回调在主线程上运行，销毁时一并移除
            handler.postDelayed(() -> {
                // 确保在延迟回调时卡片仍然存在
                if (firstSelectedCard != null) {
                    Log.d("MemoryCard", "翻回第一张卡片：" + firstSelectedCard.getValue());
                    flipCardBack(firstSelectedCard);
                }
                if (secondSelectedCard != null) {
                    Log.d("MemoryCard", "" + secondSelectedCard.getValue());
                    flipCardBack(secondSelectedCard);
                }
                // 延迟后重置状态，允许继续操作
                firstSelectedCard = null;
                secondSelectedCard = null;
                isProcessing = false;  // 确保状态重置
                Log.d("MemoryCard", "");
            }, 1000);  // 1 秒后翻回卡片
        }
    }


    // 更新匹配结果的 TextView
    private void updateMatchedPairsText() {
        if (matchedPairsTextView != null) {
            matchedPairsTextView.setText("" + pairsMatched + "/" + totalPairs);
        }
    }

    /**
     * Tries sum, both differences, product and both quotients; each quotient is accepted only when
     * the division is exact and the divisor is non-zero.
     */
    private boolean canMake24WithTwoNumbers(int a, int b) {
        return a + b == 24 || a - b == 24 || b - a == 24 ||
                a * b == 24 || (b != 0 && a % b == 0 && a / b == 24) ||
                (a != 0 && b % a == 0 && b / a == 24);
    }


    // 生成有效的数字对，确保每对都能组成24
    private List<Integer[]> generateValidNumberPairs(int numPairs) {
        List<Integer[]> pairs = new ArrayList<>();
        Random random = new Random();

        // 预定义一些能组成24的数对
        Integer[][] validPairs = {
                {6, 4}, {8, 3}, {12, 2}, {24, 1}, {25, 1},
                {48, 2}, {28, 4}, {30, 6}
        };

        // 随机选择预定义的数对
        List<Integer[]> availablePairs = Arrays.asList(validPairs);
        // Arrays.asList returns a fixed-size list backed by the array, and shuffling it only
        // reorders the elements, so the call is valid here.
        Collections.shuffle(availablePairs, random);

        // 取所需数量的数对
        pairs.addAll(availablePairs.subList(0, Math.min(numPairs, availablePairs.size())));

        return pairs;
    }

    // 开始倒计时
    private void startTimer() {
        // 停止上一轮仍在运行的计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Starts from the stored remaining time and writes every tick back into timeLeftInMillis,
        // so the next timer that is created resumes from the last tick.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateTimerText();
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                gameOver();
            }
        }.start();

        timerRunning = true;
    }

    // 更新倒计时显示
    private void updateTimerText() {
        // Integer division truncates, so 10999 ms remaining shows as 10 seconds and the text
        // already turns red.
        int seconds = (int) (timeLeftInMillis / 1000);
        timerTextView.setText("剩余时间：" + seconds + "秒");

        // 当剩余10秒时改变颜色
        if (seconds <= 10) {
            timerTextView.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            timerTextView.setTextColor(getResources().getColor(android.R.color.black));
        }
    }

    // 游戏结束
    private void gameOver() {
        isGameStarted = false;
        isProcessing = false;
        statusTextView.setText("时间到！游戏结束");
        firstSelectedCard = null;
        secondSelectedCard = null;

        // 显示所有未匹配的卡片
        for (MemoryCard card : cards) {
            if (!card.isMatched()) {
                // Only the background is restored to the front face; the rotation is left as it
                // is.
                card.getCardView().setBackgroundResource(R.drawable.card_front);
            }
        }

        // 延迟几秒后重置游戏
        handler.postDelayed(this::resetGame, 3000);
    }

    // 重置游戏
    private void resetGame() {
        // Cancels any timer still running before the round restarts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        pairsMatched = 0;
        // Restores the full 60 seconds and refreshes the counters before the new deck is dealt.
        timeLeftInMillis = 60000;
        timerRunning = false;

        updateMatchedPairsText();
        updateTimerText();

        // 重新初始化卡片
        initCards();

        // 开始新游戏
        handler.postDelayed(this::startGame, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Passing null removes every pending runnable, including a pending startGame, resetGame or
        // flip-back, so none can run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    // 记忆卡片类
    private static class MemoryCard {
        /**
         * The grid index, which the click handler compares to detect a repeated click on the first
         * open card.
         */
        private int position;
        private int value;
        private TextView cardView;
        private boolean isMatched;

        public MemoryCard(int position, int value, TextView cardView) {
            this.position = position;
            this.value = value;
            this.cardView = cardView;
            this.isMatched = false;
        }

        public int getPosition() {
            return position;
        }

        public int getValue() {
            return value;
        }

        public TextView getCardView() {
            return cardView;
        }

        public boolean isMatched() {
            return isMatched;
        }

        public void setMatched(boolean matched) {
            isMatched = matched;
        }
    }
}

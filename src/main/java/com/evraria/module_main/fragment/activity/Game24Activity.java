/*
 * Runs a "make 24" puzzle: it deals four random numbers from 1 to 10 as card views and checks the
 * expression the player types against them. initGame deals a hand and resets the input.
 * verifyExpression first passes the text through ExpressionValidator, which checks the allowed
 * characters, the use of the numbers and literal subtractions. It then passes the text to
 * ExpressionEvaluator, which reduces the string step by step to one integer. Any exception from
 * either step becomes the red message in tvResult, and only a result of exactly 24 is shown in
 * green.
 */
package com.evraria.module_main.fragment.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evraria.lib_base.model.BaseViewModel;
import com.evraria.lib_base.model.BaseViewModelActivity;
import com.evraria.module_main.R;
import com.evraria.module_main.databinding.Activity24Binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Game24Activity extends BaseViewModelActivity<Activity24Binding, BaseViewModel> {

    /**
     * The current hand, kept in ascending order because isValidCombination sorts the list in
     * place; verifyExpression hands this same list to the validator.
     */
    private List<Integer> numbers;
    private LinearLayout llCards;
    private List<TextView> cardViews;

    @Override
    public BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public Activity24Binding createViewBinding() {
        return Activity24Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Must be assigned before initGame runs, because initGame clears and refills this
        // container.
        llCards = binding.llCards;

        initGame();

        binding.btnVerify.setOnClickListener(v -> verifyExpression());
        // The second button simply deals a fresh hand; the old input and result are cleared by
        // initGame.
        binding.xaiyiti.setOnClickListener(v -> initGame());
    }

    private void initGame() {
        // 清空现有卡片
        llCards.removeAllViews();

        // 生成4个在1-10范围内的随机数字
        numbers = generateValidNumbers();
        cardViews = new ArrayList<>();

        for (int num : numbers) {
            TextView cardView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The raw ints are pixels, not dp, so card spacing varies with screen density.
            params.setMargins(16, 16, 16, 16); // 设置边距
            cardView.setLayoutParams(params);

            cardView.setText(String.valueOf(num));
            cardView.setPadding(24, 16, 24, 16);
            cardView.setBackgroundResource(R.drawable.border_round);
            cardView.setTextSize(24);
            cardView.setTextColor(ContextCompat.getColor(this, R.color.gray));
            cardView.setGravity(android.view.Gravity.CENTER);
            llCards.addView(cardView);
            cardViews.add(cardView);
        }

        // Clears the previous answer and hides the old verdict so it does not appear to belong to
        // the new hand.
        binding.etExpression.setText("");
        binding.tvResult.setVisibility(View.INVISIBLE);
    }

    /**
     * Redraws whole four-number hands until one passes isValidCombination; for example [3, 8, 2,
     * 5] is sorted to [2, 3, 5, 8] and accepted because 8 >= 6.
     */
    private List<Integer> generateValidNumbers() {
        Random random = new Random();
        List<Integer> temp;
        do {
            temp = new ArrayList<>();
            while (temp.size() < 4) {
                // nextInt(10) yields 0..9, so adding 1 gives 1..10, and duplicates are allowed.
                temp.add(random.nextInt(10) + 1); // 数字1-10
            }
        } while (!isValidCombination(temp));
        return temp;
    }


    /**
     * Side effect: the caller's list is sorted ascending, which is why the cards appear in
     * increasing order.
     */
    private boolean isValidCombination(List<Integer> nums) {
        // 先排序
        Collections.sort(nums);
        return nums.get(3) >= 6; // 最大值至少大于等于6
    }

    private void verifyExpression() {
        String expr = binding.etExpression.getText().toString().trim();
        if (expr.isEmpty()) {
            showResult("请输入表达式", false);
            return;
        }

        try {
            // Validation runs before evaluation, so format, number-usage and subtraction errors
            // are reported before any arithmetic is attempted.
            ExpressionValidator validator = new ExpressionValidator(numbers);
            validator.validate(expr);

            ExpressionEvaluator evaluator = new ExpressionEvaluator();
            int result = evaluator.evaluate(expr);

            if (result == 24) {
                showResult("恭喜你，算对了！结果是24", true);
            } else {
                showResult("计算结果应为24，但你的表达式结果是" + result, false);
            }
        } catch (Exception e) {
            // Shows the exception's own message, so every message thrown by the validator or the
            // evaluator reaches the player directly.
            showResult(e.getMessage(), false);
        }
    }

    private void showResult(String message, boolean isSuccess) {
        binding.tvResult.setText(message);
        binding.tvResult.setVisibility(View.VISIBLE);
        binding.tvResult.setTextColor(ContextCompat.getColor(this, isSuccess ? R.color.green : R.color.red));
    }

    // 表达式验证器类
    private static class ExpressionValidator {
        private final List<Integer> numbers;

        public ExpressionValidator(List<Integer> numbers) {
            this.numbers = numbers;
        }

        public void validate(String expr) throws Exception {
            // Whitespace is stripped first so the whitelist regex and the digit-pair checks see a
            // compact string.
            expr = expr.replaceAll("\\s+", "");

            // 检查基本格式
            if (!expr.matches("[0-9+\\-*/()]+")) {
                throw new IllegalArgumentException("只能输入数字、+ - * / 和括号");
            }

            // Maximal digit runs become numbers, so "12" counts as one number 12, not as 1 and 2.
            List<Integer> usedNumbers = extractNumbers(expr);
            if (!isValidNumberUsage(usedNumbers)) {
                throw new IllegalArgumentException("必须使用且仅使用给定的4个数字，不能多也不能少");
            }

            // 检查减法结果是否为负数
            if (!isValidSubtraction(expr)) {
                throw new IllegalArgumentException("减法运算可能产生负数，请调整表达式");
            }
        }

        private List<Integer> extractNumbers(String expr) {
            List<Integer> nums = new ArrayList<>();
            Matcher m = Pattern.compile("\\d+").matcher(expr);
            while (m.find()) {
                nums.add(Integer.parseInt(m.group()));
            }
            return nums;
        }

        /**
         * Compares sorted copies as multisets. With the hand [2, 3, 5, 8], the input "8*3*(5-2)"
         * yields [8, 3, 5, 2], which sorts to the same list and passes. "8*3" fails because it
         * uses too few numbers.
         */
        private boolean isValidNumberUsage(List<Integer> usedNumbers) {
            List<Integer> temp1 = new ArrayList<>(usedNumbers), temp2 = new ArrayList<>(this.numbers);
            Collections.sort(temp1);
            Collections.sort(temp2);
            return temp1.equals(temp2);
        }

        private boolean isValidSubtraction(String expr) {
            // Only a number directly followed by '-' and another number is checked, so "3-8" is
            // rejected here, while a subtraction whose operands are parenthesised groups is left
            // to the evaluator's own negative check.
            Matcher m = Pattern.compile("(\\d+)-(\\d+)").matcher(expr);
            while (m.find()) {
                int left = Integer.parseInt(m.group(1));
                int right = Integer.parseInt(m.group(2));
                if (left < right) return false;
            }
            return true;
        }
    }

    // 表达式计算器类
    private static class ExpressionEvaluator {
        /**
         * Works purely on strings: parentheses are collapsed first, then * and / are applied, then
         * + and -, and the remaining text must parse as a single integer.
         */
        public int evaluate(String expr) throws Exception {
            expr = expr.replaceAll("\\s+", "");

            // 处理括号
            while (expr.contains("(")) {
                // The last '(' is always an innermost group. For "(2+3)*(8-4)", "8-4" is evaluated
                // first, giving "(2+3)*4", then "5*4" and finally 20. A '(' with no ')' after it
                // raises the mismatch error.
                int start = expr.lastIndexOf("(");
                int end = expr.indexOf(")", start);
                if (start == -1 || end == -1) {
                    throw new IllegalArgumentException("括号不匹配");
                }

                String subExpr = expr.substring(start + 1, end);
                int subResult = evaluate(subExpr);
                expr = expr.substring(0, start) + subResult + expr.substring(end + 1);
            }

            // 按运算符组从左到右依次计算
            expr = processOperators(expr, new char[]{'*', '/'});
            expr = processOperators(expr, new char[]{'+', '-'});

            return Integer.parseInt(expr);
        }

        private String processOperators(String expr, char[] operators) throws Exception {
            int pos = 0;
            while (pos < expr.length()) {
                // 同组运算符按出现的先后从左到右计算
                int opPos = -1;
                char op = 0;
                for (char c : operators) {
                    int found = expr.indexOf(c, pos);
                    // Among the operators in the group, the one that occurs first at or after pos
                    // is chosen, so "8/2*3" computes 8/2 before *3.
                    if (found != -1 && (opPos == -1 || found < opPos)) {
                        opPos = found;
                        op = c;
                    }
                }
                if (opPos == -1) break;

                // 获取操作数
                int left = extractLeftNumber(expr, opPos);
                int right = extractRightNumber(expr, opPos);

                // 计算结果
                int result;
                switch (op) {
                    case '+': result = left + right; break;
                    case '-':
                        // Intermediate results may not go negative, matching the validator's rule
                        // for literal subtractions.
                        if (left < right) throw new IllegalArgumentException("减法结果不能为负数");
                        result = left - right;
                        break;
                    case '*': result = left * right; break;
                    case '/':
                        if (right == 0) throw new ArithmeticException("除数不能为零");
                        // Only exact division is allowed, so every intermediate value stays an
                        // integer; 7/2 is rejected instead of truncated.
                        if (left % right != 0) throw new IllegalArgumentException("除法不能整除");
                        result = left / right;
                        break;
                    default: throw new IllegalArgumentException("" + op);
                }

                // 构建新表达式
                String leftStr = String.valueOf(left);
                String rightStr = String.valueOf(right);
                String midPart = String.valueOf(result);

                // Splices the result over "left op right". For "2+12*2", the '*' at index 4 gives
                // startPos 2 and endPos 6, producing "2+24".
                int startPos = opPos - leftStr.length();
                int endPos = opPos + rightStr.length() + 1;

                expr = expr.substring(0, startPos) + midPart + expr.substring(endPos);
                // Resumes the search just after the inserted result, which is the correct place
                // for the next left-to-right operator.
                pos = startPos + midPart.length();
            }
            return expr;
        }

        private int extractLeftNumber(String expr, int opPos) {
            int start = opPos - 1;

            // Walks back over digits only, so the left operand is the whole digit run ending just
            // before the operator.
            while (start >= 0 && Character.isDigit(expr.charAt(start))) {
                start--;
            }
            start++;

            return Integer.parseInt(expr.substring(start, opPos));
        }

        private int extractRightNumber(String expr, int opPos) {
            int start = opPos + 1;
            int end = start;

            // Scans forward to the first non-digit or the end of the string; if no digit follows
            // the operator, parseInt of the empty substring throws, and that message is shown to
            // the player.
            while (end < expr.length() && Character.isDigit(expr.charAt(end))) {
                end++;
            }

            return Integer.parseInt(expr.substring(start, end));
        }
    }
}

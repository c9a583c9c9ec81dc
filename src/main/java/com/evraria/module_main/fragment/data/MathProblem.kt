package com.evraria.module_main.fragment.data

/**
 * equals and hashCode include the mutable userAnswer and isCorrect, so they change once an answer
 * is recorded.
 */
data class MathProblem(
    val operand1: Int,
    val operand2: Int,
    val operator: String, // 运算符
    val result: Int? = null, // 计算结果
    var userAnswer: String? = null, // 用户输入的答案
    var isCorrect: Boolean = false, // 是否回答正确
    val difficulty: Difficulty = Difficulty.EASY, // 难度级别
    val problemType: Type = Type.NORMAL // 题型
) {
    // 难度级别枚举
    enum class Difficulty {
        EASY,    // 简单
        MEDIUM,  // 中等
        HARD     // 困难
    }
    
    // 题型枚举
    enum class Type {
        NORMAL,      // 普通计算
        FIND_ADDEND, // 求加数
        FIND_SUM     // 求和
    }
}

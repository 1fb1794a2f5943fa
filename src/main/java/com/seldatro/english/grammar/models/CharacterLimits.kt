/*
 * Holds integer character limits for each feature, split into free and premium tiers for correct,
 * translate, write, para and summ, all required at construction.
 */
package com.seldatro.english.grammar.models

data class CharacterLimits(
    val character_free_correct : Int,
    val character_free_translate: Int,
    val character_free_write: Int,
    val character_premium_correct: Int,
    val character_premium_translate: Int,
    val character_premium_write: Int,

    val character_free_para : Int,
    val character_free_summ : Int,
    val character_premium_para :Int,
    val character_premium_summ :Int,

)

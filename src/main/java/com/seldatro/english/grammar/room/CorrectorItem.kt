/*
 * Room entity: one corrector input and its response; id 0 means unassigned.
 */
package com.seldatro.english.grammar.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "corrector")
data class CorrectorItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val input: String,
    val response: String
)

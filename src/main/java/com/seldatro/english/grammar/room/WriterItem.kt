/*
 * Writer-table row: input text, its response, and a SQLite-assigned id.
 */
package com.seldatro.english.grammar.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "writer")
data class WriterItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val input: String,
    val response: String
)

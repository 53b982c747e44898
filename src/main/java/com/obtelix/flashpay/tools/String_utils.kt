/*
 * Picks the Russian singular or plural noun form for a count and strips formatting characters from
 * phone numbers.
 */
package com.obtelix.flashpay.tools

import kotlin.math.abs

fun getStringBonus(index: Int): String =
	choosePluralMerge(index.toLong(), "Балл", "Балла", "Баллов")

fun getStringLiters(index: Int): String =
	choosePluralMerge(index.toLong(), "Литр", "Литра", "Литров")

fun getStringCards(index: Int): String =
	choosePluralMerge(index.toLong(), "Карта", "Карты", "Карт")

private fun choosePluralMerge(number: Long, caseOne: String, caseTwo: String, caseFive: String): String {
	val n = abs(number)
	var result = ""
	// Form one is used for endings in 1 except 11, form two for endings 2–4 outside 12–14, and
	// form five otherwise. For example, 21 gives Балл, 23 gives Балла and 12 gives Баллов.
	result += if (n % 10 != 1L || n % 100 == 11L) if (n % 10 in 2..4 && (n % 100 < 10 || n % 100 >= 20)) caseTwo else caseFive else caseOne
	return result
}

/**
 * Removes spaces, parentheses and dashes, so "+7 (900) 123-45-67" becomes "+79001234567". Null
 * gives an empty string.
 */
fun formatPhone(phone: String?) = phone?.replace(" ", "")
	?.replace(")", "")
	?.replace("(", "")
	?.replace("-", "")
	?: ""

@JvmName("formatPhoneExt")
fun String?.formatPhone() = formatPhone(this)

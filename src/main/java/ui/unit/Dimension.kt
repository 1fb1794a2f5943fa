/*
 * Holds a dimension's optional unit, which defaults to DP, and its optional value, and shares a
 * preference whose validator rejects anything that is not a DimensionUnit.
 */
package ui.unit

import function.Predicate
import model.Dimensioned
import preference.Preference
import util.Enums
import value.Option

class Dimension(
    @JvmField val unit: Option<DimensionUnit> = defaultValue,
    @JvmField val value: Option<Long>? = null,
) : Dimensioned {

    @JvmField
    var cachedValue: Int? = null

    companion object {

        @JvmField
        val defaultPreference = Preference(
            Enums.first(DimensionUnit.values()),
            UnitValidator
        )

        @JvmField
        val defaultValue = Option.of(DimensionUnit.DP)

        // Accepts only DimensionUnit values.
        object UnitValidator : Predicate<Any> {
            override fun invoke(it: Any): Boolean = it is DimensionUnit
        }
    }
}

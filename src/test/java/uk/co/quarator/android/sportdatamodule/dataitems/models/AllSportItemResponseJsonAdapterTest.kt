package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AllSportItemResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(AllSportItemResponse::class.java)

    @Test
    fun aDocumentIsReadWithItsValues() {
        val withHint = """{"label":"Football","rank":3,"url":"/sport/football","disambiguationHint":"Men's"}"""
        val withoutHint = """{"url":"/sport/cricket","label":"Cricket"}"""

        assertEquals(AllSportItemResponse("Football", "/sport/football", "Men's"), adapter.fromJson(withHint))
        assertEquals(AllSportItemResponse("Cricket", "/sport/cricket", null), adapter.fromJson(withoutHint))
    }

    @Test
    fun aDocumentWithoutItsLabelFails() {
        val failure = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"url":"/sport/football","disambiguationHint":null}""")
        }

        assertEquals("Required value 'label' missing at \$", failure.message)
    }
}

/*
 * Holds one module's name, flag value, comma-joined integer list and timing fields, built
 * directly, from a ResultTable or from a RecordListReader. The pages getter parses the comma list
 * back into ints. toContentValues packs the fields into a row with short column keys, first
 * passing the name through Base64CodecXor, whose decode reverses encode.
 */
package app.data2

import android.content.ContentValues
import android.text.TextUtils
import android.util.Base64

class ModuleRecord {
    companion object {
        const val MODULE_TAG = "module_m_b_a"

        @JvmStatic
        fun getModuleTag(): String {
            return MODULE_TAG
        }
    }

    val moduleName: String?

    var c3: Int = 0

    var data: String?

    var lastSeenTime: Long = 0

    var moduleIndex: Int = 0

    var timestamp: Long = 0

    constructor(moduleName: String?) {
        this.moduleName = moduleName
        data = ""
    }

    constructor(
        moduleName: String?,
        c3: Int,
        data: String?,
        lastSeenTime: Long,
        moduleIndex: Int
    ) {
        this.moduleName = moduleName
        this.c3 = c3
        this.data = data
        this.lastSeenTime = lastSeenTime
        this.moduleIndex = moduleIndex
    }



    /**
     * Joins the items with commas in index order, so items 4, 7, 9 give "4,7,9" and zero items
     * leave data empty, which makes pages return null; lastSeenTime stays 0 here.
     */
    constructor(resultTab: ResultTable) {
        moduleName = resultTab.getName()
        c3 = resultTab.getFlags()
        moduleIndex = resultTab.getIndex()
        timestamp = resultTab.getTimestamp()
        val count = resultTab.getCount()
        val stringBuilder = StringBuilder()
        for (i in 0..<count) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(",")
            }
            stringBuilder.append(resultTab.getItem(i))
        }
        data = stringBuilder.toString()
    }

    /**
     * The reader's name goes into data, not moduleName.
     */
    constructor(recordList: RecordListReader) {
        this.moduleName = MODULE_TAG
        this.c3 = 0
        this.moduleIndex = 0
        this.timestamp = 0L
        this.data = recordList.getName()
    }

    override fun toString(): String {
        return super.toString()
    }

    val pages: IntArray?
        get() {
            if (TextUtils.isEmpty(data)) {
                return null
            }
            val split = data!!.split(",")
            // Trailing empty entries are dropped before parsing.
            val endIndex: Int = split.indexOfLast { it.isNotEmpty() }.let { idx: Int ->
                if (idx >= 0) idx + 1 else 0
            }
            val takeValue: List<String> =
                split.take((endIndex))
            val intArray: IntArray = takeValue.map { Integer.parseInt(it) }.toIntArray()
            return intArray
        }


    fun toContentValues(): ContentValues {
        val contentValues = ContentValues()
        // moduleName must be non-null or the !! throws; timestamp is not written to the row.
        contentValues.put("m_n", Base64CodecXor.encode(moduleName!!))
        contentValues.put("c3", c3)
        contentValues.put("d", data)
        contentValues.put("l_s_t", lastSeenTime)
        contentValues.put("m_i", moduleIndex)
        return contentValues
    }

    object Base64CodecXor {
        fun xor(bytes: ByteArray) :ByteArray{
            // Changes the given array in place and returns it, so applying it twice restores the
            // original bytes.
            for(i in bytes.indices){
                bytes[i] = (bytes[i].toInt() xor 0x23).toByte()
            }
            return bytes
        }

        fun encode(input: String): String {
            // Flag 0 is Base64.DEFAULT, which adds line breaks to the output.
            val encode = Base64.encode(xor(input.toByteArray(Charsets.UTF_8)), 0)
            return String(encode)
        }

        fun decode(input: String): String {
            val decodeData = Base64.decode(input, 0)
            val bytes = xor(decodeData)
            return String(bytes, Charsets.UTF_8)
        }
    }

}

/*
 * Carries the report reasons that Gson reads from JSON, exposed through getList.
 */
package com.dravanex.model.server.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ReportReasonListResponse : BaseResponse() {

    /**
     * Gson fills this private field by key; it stays empty when the key is absent.
     */
    @SerializedName("callReportReasonList")
    private val list: ArrayList<Reason> = arrayListOf()
    fun getList(): ArrayList<Reason> = list

    class Reason {
        val text: String = ""
        var reasonId : Int = 0
            private set
    }
}
